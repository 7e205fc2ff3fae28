/*
 * Tests the Scanner by pulling tokens one at a time with getNextToken and checking each token's
 * type, 1-based line and column, and attribute. The tests also check the exact ScannerError
 * messages, and that null marks the end of input. Each test builds its own Scanner from a
 * StringReader, a custom Reader or a byte stream, so no state is shared between tests. After an
 * error is thrown, the next call resumes scanning after the bad text, so errors and good tokens
 * are checked in the order they appear.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ScannerTest {

    private static Scanner scannerOf(String text) {
        return new Scanner(new StringReader(text));
    }

    /**
     * Type and position are joined into one string so a failed assertion shows expected and actual
     * side by side; the token is returned so callers can check its attribute.
     */
    private static Token expect(Scanner scanner, int type, int line, int column) throws IOException {
        Token token = scanner.getNextToken();
        assertEquals(Token.getTokenTypeString(type) + " @ " + line + ":" + column,
                Token.getTokenTypeString(token.getTokenType()) + " @ " + token.getLine() + ":" + token.getColumn());
        return token;
    }

    private static void expectError(Scanner scanner, String message) {
        // assertThrows returns the thrown error, so its full message, position included, can be
        // compared.
        ScannerError error = assertThrows(ScannerError.class, scanner::getNextToken);
        assertEquals(message, error.getMessage());
    }

    @Test
    public void scansProgram() throws IOException {
        Scanner scanner = scannerOf("do else false function if procedure ref then true var while\r\n"
                + "\tx_1y2 doit 42 \"say \"\"hi\"\"\" -- a comment ( x\n"
                + "( ) [ ] + - * / ~ < > == /= <- & ; : ,");
        int[] reserved = {Token.DO, Token.ELSE, Token.FALSE, Token.FUNCTION, Token.IF, Token.PROCEDURE, Token.REF,
                Token.THEN, Token.TRUE, Token.VAR, Token.WHILE};
        // Each column is one past the end of the previous word plus its space: "do " takes columns
        // 1 to 3, so else starts at 4.
        int[] reservedColumns = {1, 4, 9, 15, 24, 27, 37, 41, 46, 51, 55};
        for (int i = 0; i < reserved.length; i++) {
            expect(scanner, reserved[i], 1, reservedColumns[i]);
        }
        assertEquals("x_1y2", expect(scanner, Token.IDENTIFIER, 2, 2).getStringAttribute());
        assertEquals("doit", expect(scanner, Token.IDENTIFIER, 2, 8).getStringAttribute());
        assertEquals(42, expect(scanner, Token.INTEGER_LITERAL, 2, 13).getIntegerAttribute());
        assertEquals("say \"hi\"", expect(scanner, Token.STRING_LITERAL, 2, 16).getStringAttribute());
        int[] operators = {Token.LEFT_PAREN, Token.RIGHT_PAREN, Token.LEFT_BRACKET, Token.RIGHT_BRACKET,
                Token.ADDITION_OP, Token.SUBTRACTION_OP, Token.MULTIPLICATION_OP, Token.DIVISION_OP,
                Token.INTEGER_NEGATION_OP, Token.LESS_THAN_OP, Token.GREATER_THAN_OP, Token.EQUAL_OP,
                Token.NOT_EQUAL_OP, Token.ASSIGNMENT_OP, Token.CONCATENATION_OP, Token.SEMICOLON, Token.COLON,
                Token.COMMA};
        // Two-character operators take two columns: == sits at 23 and 24, so /= starts at 26 and
        // <- at 29.
        int[] operatorColumns = {1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23, 26, 29, 32, 34, 36, 38};
        for (int i = 0; i < operators.length; i++) {
            expect(scanner, operators[i], 3, operatorColumns[i]);
        }
        // The last operator has no newline after it, yet the scanner still returns it and then
        // null.
        assertNull(scanner.getNextToken());
        String[] chunks = {"x\r", null, "\ny"};
        Scanner resumed = new Scanner(new Reader() {
            private int next;

            public int read(char[] buffer, int offset, int length) {
                // Each call hands over one whole chunk and ignores the requested length; the
                // chunks are small enough to fit.
                String chunk = next < chunks.length ? chunks[next++] : null;
                if (chunk == null) {
                    return -1;
                }
                chunk.getChars(0, chunk.length(), buffer, offset);
                return chunk.length();
            }

            public void close() {
            }
        });
        expect(resumed, Token.IDENTIFIER, 1, 1);
        expect(resumed, Token.IDENTIFIER, 2, 1);
    }

    @Test
    public void reportsLexicalErrorsAndGoesOn() throws IOException {
        // A lone = is invalid, since only == is an operator. Identifiers with a leading, trailing
        // or doubled underscore are rejected. 2147483648 is one past Integer.MAX_VALUE, so it is
        // rejected while 2147483647 scans.
        Scanner scanner = scannerOf("= # _a a_ a__b 2147483648 2147483647\n  \"ab\nx \"cd");
        expectError(scanner, "Lexical error @ line 1, col 1: Invalid character found: =");
        expectError(scanner, "Lexical error @ line 1, col 3: Invalid character found: #");
        expectError(scanner, "Lexical error @ line 1, col 5: Invalid identifier: _a");
        expectError(scanner, "Lexical error @ line 1, col 8: Invalid identifier: a_");
        expectError(scanner, "Lexical error @ line 1, col 11: Invalid identifier: a__b");
        expectError(scanner, "Lexical error @ line 1, col 16: Integer literal too large: 2147483648");
        assertEquals(Integer.MAX_VALUE, expect(scanner, Token.INTEGER_LITERAL, 1, 27).getIntegerAttribute());
        // An unclosed string is reported at its opening quote, column 3, and scanning resumes on
        // the next line.
        expectError(scanner, "Lexical error @ line 2, col 3: End-of-line found in string literal");
        assertEquals("x", expect(scanner, Token.IDENTIFIER, 3, 1).getStringAttribute());
        expectError(scanner, "Lexical error @ line 3, col 3: End-of-file found in string literal");
        assertNull(scanner.getNextToken());
        // é is allowed inside a string but not outside one. In "\"café\" é" the quotes take
        // columns 1 and 6, so the bare é is at column 8.
        Scanner accented = scannerOf("\"caf\u00e9\" \u00e9 x");
        assertEquals("caf\u00e9", expect(accented, Token.STRING_LITERAL, 1, 1).getStringAttribute());
        expectError(accented, "Lexical error @ line 1, col 8: Invalid character found: \u00e9");
        expect(accented, Token.IDENTIFIER, 1, 10);
    }

    @Test
    public void showsTokensAsText() throws IOException {
        // toString gives the type name, then the attribute in parentheses for identifiers and
        // literals, then the line and column.
        Scanner scanner = scannerOf("x \"a\"\"b\" 42\n ,");
        assertEquals("IDENTIFIER (x) @ 1:1", scanner.getNextToken().toString());
        assertEquals("STRING_LITERAL (a\"b) @ 1:3", scanner.getNextToken().toString());
        assertEquals("INTEGER_LITERAL (42) @ 1:10", scanner.getNextToken().toString());
        assertEquals("COMMA @ 2:2", scanner.getNextToken().toString());
        assertEquals("WHILE", Token.getTokenTypeString(Token.WHILE));
        // A type code one past COMMA has no name, so it prints as ???.
        assertEquals("??? @ 4:5", new Token(Token.COMMA + 1, 4, 5).toString());
    }

    @Test
    public void resetsToNewInputAndClosesTheOld() throws IOException {
        StringReader first = new StringReader("a\n  b");
        Scanner scanner = new Scanner(first);
        expect(scanner, Token.IDENTIFIER, 1, 1);
        expect(scanner, Token.IDENTIFIER, 2, 3);
        assertNull(scanner.getNextToken());
        // yyreset closes the old reader, which is why first.ready throws, and restarts positions
        // at 1:1.
        scanner.yyreset(new StringReader("c d"));
        assertThrows(IOException.class, first::ready);
        expect(scanner, Token.IDENTIFIER, 1, 1);
        scanner.yyclose();
        assertNull(scanner.getNextToken());
    }

    @Test
    public void scansInputLongerThanTheBufferFromAStream() throws IOException {
        // The 20000-character literal spans many reads, and its UTF-8 bytes go through the
        // InputStream constructor.
        String longText = "a".repeat(20000);
        String program = "\"" + longText + "\"\n  x";
        Scanner scanner = new Scanner(new ByteArrayInputStream(program.getBytes(StandardCharsets.UTF_8)));
        assertEquals(longText, expect(scanner, Token.STRING_LITERAL, 1, 1).getStringAttribute());
        assertEquals("x", expect(scanner, Token.IDENTIFIER, 2, 3).getStringAttribute());
        assertNull(scanner.getNextToken());
    }
}
