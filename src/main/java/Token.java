/**
 * Represents one lexical token: an integer type code, its line and column, and an optional string
 * or integer attribute. The three constructors differ only in which attribute they set; whichever
 * attribute is not given defaults to the empty string or zero. toString and getTokenTypeString
 * turn a type code into its name by indexing the name table directly with the code, which is why
 * that table's entry 0 is an empty placeholder.
 */
public class Token {

    /**
     * Equals the highest type code (COMMA), so toString uses it as the inclusive upper bound
     * before indexing the name table, which has 33 entries for indices 0 to 32.
     */
    private static final int NUMBER_OF_TOKEN_TYPES = 32;

    /* public types */
    public static final int IDENTIFIER = 1;
    public static final int INTEGER_LITERAL = 2;
    public static final int STRING_LITERAL = 3;

    /* reserved words */
    public static final int DO = 4;
    public static final int ELSE = 5;
    public static final int FALSE = 6;
    public static final int FUNCTION = 7;
    public static final int IF = 8;
    public static final int PROCEDURE = 9;
    public static final int REF = 10;
    public static final int THEN = 11;
    public static final int TRUE = 12;
    public static final int VAR = 13;
    public static final int WHILE = 14;

    /* special tokens */
    public static final int LEFT_PAREN = 15;
    public static final int RIGHT_PAREN = 16;
    public static final int LEFT_BRACKET = 17;
    public static final int RIGHT_BRACKET = 18;
    public static final int ADDITION_OP = 19;
    public static final int SUBTRACTION_OP = 20;
    public static final int MULTIPLICATION_OP = 21;
    public static final int DIVISION_OP = 22;
    public static final int INTEGER_NEGATION_OP = 23;
    public static final int LESS_THAN_OP = 24;
    public static final int GREATER_THAN_OP = 25;
    public static final int EQUAL_OP = 26;
    public static final int NOT_EQUAL_OP = 27;
    public static final int ASSIGNMENT_OP = 28;
    public static final int CONCATENATION_OP = 29;
    public static final int SEMICOLON = 30;
    public static final int COLON = 31;
    public static final int COMMA = 32;

    /* util */
    private static final String[] tokenTypeNames = {
            "", "IDENTIFIER", "INTEGER_LITERAL", "STRING_LITERAL", "DO", "ELSE", "FALSE", "FUNCTION", "IF",
            "PROCEDURE", "REF", "THEN", "TRUE", "VAR", "WHILE", "LEFT_PAREN", "RIGHT_PAREN", "LEFT_BRACKET",
            "RIGHT_BRACKET", "ADDITION_OP", "SUBTRACTION_OP", "MULTIPLICATION_OP", "DIVISION_OP", "INTEGER_NEGATION_OP",
            "LESS_THAN_OP", "GREATER_THAN_OP", "EQUAL_OP", "NOT_EQUAL_OP", "ASSIGNMENT_OP", "CONCATENATION_OP",
            "SEMICOLON", "COLON", "COMMA"
    };

    /* attributes */
    private int tokenType;
    private int line;
    private int column;
    private String stringAttribute;
    private int integerAttribute;

    public Token(int tokenType, int line, int column) {
        this.tokenType = tokenType;
        // The unused attribute gets the empty string and zero, so getStringAttribute and
        // getIntegerAttribute return those defaults for tokens such as SEMICOLON.
        this.stringAttribute = "";
        this.integerAttribute = 0;
        this.line = line;
        this.column = column;
    }

    public Token(int tokenType, String stringAttribute, int line, int column) {
        this.tokenType = tokenType;
        this.stringAttribute = stringAttribute;
        this.integerAttribute = 0;
        this.line = line;
        this.column = column;
    }

    /**
     * Overload resolution picks this constructor over the three-argument one by argument count;
     * for example, Token(INTEGER_LITERAL, 42, 3, 7) stores 42 as the integer attribute with an
     * empty string attribute.
     */
    public Token(int tokenType, int integerAttribute, int line, int column) {
        this.tokenType = tokenType;
        this.stringAttribute = "";
        this.integerAttribute = integerAttribute;
        this.line = line;
        this.column = column;
    }

    public int getTokenType() {
        return tokenType;
    }

    public static String getTokenTypeString(int tokenType) {
        // There is no range check: a code of 0 yields the empty placeholder, and a code below 0 or
        // above 32 throws ArrayIndexOutOfBoundsException.
        return tokenTypeNames[tokenType];
    }

    public int getLine() {
        return line;
    }

    public int getColumn() {
        return column;
    }

    public String getStringAttribute() {
        return stringAttribute;
    }

    public int getIntegerAttribute() {
        return integerAttribute;
    }

    /**
     * Returns a string representation of the token
     * @return  a string representation of the token
     */
    public String toString() {
        // Guards the table lookup below, so a type outside 1 to 32, such as 0 or 33, falls through
        // to the "???" branch instead of indexing the array.
        if (tokenType >= IDENTIFIER && tokenType <= NUMBER_OF_TOKEN_TYPES) {
            if (tokenType == IDENTIFIER || tokenType == STRING_LITERAL) {
                // Identifiers and string literals show their text, for example "IDENTIFIER (x) @
                // 3:7".
                return new StringBuffer().append(tokenTypeNames[tokenType]).append(" (").append(stringAttribute).append(")")
                        .append(lineColumnToString()).toString();
            }
            else if (tokenType == INTEGER_LITERAL) {
                // Integer literals show their value, for example "INTEGER_LITERAL (42) @ 1:5".
                return new StringBuffer().append(tokenTypeNames[tokenType]).append(" (").append(integerAttribute).append(")")
                        .append(lineColumnToString()).toString();
            }
            else {
                // Reserved words and special tokens print only their name, for example "SEMICOLON
                // @ 2:10".
                return new StringBuffer().append(tokenTypeNames[tokenType]).append(lineColumnToString()).toString();
            }
        }
        else {
            return new StringBuffer().append("???").append(lineColumnToString()).toString();
        }
    }

    /**
     * Returns a string representation of the line and column where this token is
     * @return a string representation of the line and column
     */
    private String lineColumnToString() {
        // The leading space lets each toString branch append this directly after the name or
        // attribute.
        return new StringBuffer().append(" @ ").append(line).append(":").append(column).toString();
    }
}
