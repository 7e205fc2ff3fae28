import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class Scanner
{
    public static final int YYEOF = -1;

    private static final int YY_BUFFERSIZE = 16384;

    public static final int YYINITIAL = 0;

    /** maps input characters below 128 to character classes; all others are in class 0 */
    private static final char[] yycmap = {'\0', '\0', '\0', '\0', '\0', '\0', '\0', '\0', '\0', '\'', '&', '\0', '\'',
            '\'', '\0', '\0', '\0', '\0', '\0', '\0', '\0', '\0', '\0', '\0', '\0', '\0', '\0', '\0', '\0', '\0', '\0',
            '\0', '\'', '\0', '%', '\0', '\0', '\0', '\u001d', '\0', '\u0012', '\u0013', '\u0018', '\u0016', ' ',
            '\u0017', '\0', '\u0019', '#', '#', '#', '#', '#', '#', '#', '#', '#', '#', '\u001f', '\u001e', '\u001a',
            '\u001c', '\u001b', '\0', '\0', '"', '"', '"', '"', '"', '"', '"', '"', '"', '"', '"', '"', '"', '"', '"',
            '"', '"', '"', '"', '"', '"', '"', '"', '"', '"', '"', '\u0014', '\0', '\u0015', '\0', '$', '\0', '\u0007',
            '"', '\n', '\u0001', '\u0003', '\u0006', '"', '\u000f', '\f', '"', '"', '\u0004', '"', '\t', '\u0002', '\r',
            '"', '\u000e', '\u0005', '\u000b', '\b', '\u0010', '\u0011', '"', '"', '"', '\0', '\0', '\0', '!', '\0'};

    /** row offsets of the DFA states in the transition table */
    private static final int[] yy_rowMap = {0, 40, 80, 120, 160, 200, 240, 280, 320, 360, 400, 440, 40, 40, 40, 40, 40,
            480, 40, 520, 560, 40, 600, 40, 40, 40, 40, 40, 640, 680, 720, 760, 120, 800, 840, 880, 920, 960, 1000, 120,
            1040, 1080, 1120, 1160, 1200, 40, 40, 40, 1240, 40, 1280, 1320, 1360, 1400, 1440, 1480, 120, 120, 1520, 120,
            1560, 1600, 120, 120, 1640, 1680, 120, 1720, 1760, 120, 1800, 1840, 1880, 1920, 120, 1960, 120};

    /** run-length encoded transition table: pairs of (count, value + 1) */
    private static final String yy_packed0 = "\u0001\u0002\u0001\u0003\u0001\u0004\u0001\u0005\u0002\u0004\u0001\u0006\u0004\u0004\u0001\u0007\u0001\b\u0001\t\u0001\n\u0001\u0004\u0001\u000b\u0001\f\u0001\r\u0001\u000e\u0001\u000f\u0001\u0010\u0001\u0011\u0001\u0012\u0001\u0013\u0001\u0014\u0001\u0015\u0001\u0016\u0001\u0017\u0001\u0018\u0001\u0019\u0001\u001a\u0001\u001b\u0001\u001c\u0001\u0004\u0001\u001d\u0001\u001e\u0001\u001f\u0002 )\0\u0001\u0004\u0001!\u000f\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\u0011\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\u0003\u0004\u0001#\r\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\u0006\u0004\u0001$\u0001%\t\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\r\u0004\u0001&\u0001'\u0002\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\u0005\u0004\u0001(\u000b\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\r\u0004\u0001)\u0003\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\u0002\u0004\u0001*\u000e\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\u0006\u0004\u0001+\n\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\u000e\u0004\u0001,\u0002\u0004\u0010\0\u0002\u0004\u0001\"\u001a\0\u0001-,\0\u0001.\"\0\u0001/,\0\u00010.\0\u0001\u001d\u0005\0\u0011\u001e\u0010\0\u0003\u001e\u0003\0%\u001f\u00011\u00012\u0001\u001f&\0\u0002 \u0001\0\u0011\u0004\u0010\0\u0002\u0004\u0001\u001e\u0004\0\u0004\u0004\u00013\f\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\u0003\u0004\u00014\r\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\b\u0004\u00015\b\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\u0007\u0004\u00016\t\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\u0002\u0004\u00017\u000e\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\u0001\u0004\u00018\u000f\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\u0005\u0004\u00019\u000b\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\r\u0004\u0001:\u0003\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\u000b\u0004\u0001;\u0005\u0004\u0010\0\u0002\u0004\u0001\"\u0003\0&-\u0001\0\u0001-%\0\u0001\u001f\u0003\0\u0002\u0004\u0001<\u000e\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\u0004\u0004\u0001=\f\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\t\u0004\u0001>\u0007\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\u0002\u0004\u0001?\u000e\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\b\u0004\u0001@\b\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\t\u0004\u0001A\u0007\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\u0003\u0004\u0001B\r\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\u0002\u0004\u0001C\u000e\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\n\u0004\u0001D\u0006\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\u0002\u0004\u0001E\u000e\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\u0002\u0004\u0001F\u000e\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\u000b\u0004\u0001G\u0005\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\u0001H\u0010\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\u0001\u0004\u0001I\u000f\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\u0007\u0004\u0001J\t\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\b\u0004\u0001K\b\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\r\u0004\u0001L\u0003\u0004\u0010\0\u0002\u0004\u0001\"\u0004\0\u0002\u0004\u0001M\u000e\u0004\u0010\0\u0002\u0004\u0001\"\u0003\0";

    private static final int[] yytrans = yy_unpack();

    /* error codes */
    private static final int YY_UNKNOWN_ERROR = 0;
    private static final int YY_ILLEGAL_STATE = 1;
    private static final int YY_NO_MATCH = 2;
    private static final int YY_PUSHBACK_2BIG = 3;

    /* error messages for the codes above */
    private static final String[] YY_ERROR_MSG = {"Unkown internal scanner error", "Internal error: unknown state",
            "Error: could not match input", "Error: pushback value was too large"};

    /** per-state flags: bit 1 = accepting state, bit 8 = no further transitions */
    private static final byte[] YY_ATTRIBUTE = {0, 9, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 9, 9, 9, 9, 9, 1, 9, 1, 1, 9, 1, 9,
            9, 9, 9, 9, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 9, 9, 9, 1, 9, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};

    /** the input device */
    private Reader yy_reader;
    private int yy_state;
    private int yy_lexical_state = YYINITIAL;
    /** contains characters read, but not yet processed */
    private char[] yy_buffer = new char[YY_BUFFERSIZE];
    private int yy_markedPos;
    private int yy_pushbackPos;
    private int yy_currentPos;
    private int yy_startRead;
    private int yy_endRead;
    private int yyline;
    private int yychar;
    private int yycolumn;

    /** Whether the scanner is at the beginning of a line. */
    private boolean yy_atBOL = true;
    /** Specifies whether or not we've already hit EOF. */
    private boolean yy_atEOF;

    private String fixStringLiteral(String s)
    {
        //strip leading and trailing quotes, and replace internal "" with "
        return s.substring(1, s.length()-1).replaceAll("\"\"", "\"");
    }


    public Scanner(Reader reader)
    {
        this.yy_reader = reader;
    }

    public Scanner(InputStream stream)
    {
        this(new InputStreamReader(stream));
    }

    private static int [] yy_unpack()
    {
        int [] result = new int[2000];
        int offset = 0;
        offset = yy_unpack(yy_packed0, offset, result);
        return result;
    }
    private static int yy_unpack(String packed, int offset, int [] result)
    {
        int i = 0; /* index in packed string  */
        int j = offset; /* index in unpacked array */
        int l = packed.length();
        while (i < l) {
            int count = packed.charAt(i++);
            int value = packed.charAt(i++);
            value--;
            do result[j++] = value; while (--count > 0);
        }
        return j;
    }
    private boolean yy_refill() throws IOException
    {
        /* first: make room (if you can) */
        if (yy_startRead > 0)
            {
                System.arraycopy(yy_buffer, yy_startRead, 
                        yy_buffer, 0, yy_endRead-yy_startRead);
                yy_endRead-= yy_startRead;
                yy_currentPos-= yy_startRead;
                yy_markedPos-= yy_startRead;
                yy_pushbackPos-= yy_startRead;
                yy_startRead = 0;
            }
        /* is the buffer big enough? */
        if (yy_currentPos >= yy_buffer.length)
            {
                char newBuffer[] = new char[yy_currentPos*2];
                System.arraycopy(yy_buffer, 0, newBuffer, 0, yy_buffer.length);
                yy_buffer = newBuffer;
            }
        /* finally: fill the buffer with new input  */
        int numRead = yy_reader.read(yy_buffer, yy_endRead, 
                yy_buffer.length - yy_endRead);
        if (numRead < 0)
            return true;
        else {
            yy_endRead+= numRead;
            return false;
        }
    }
    public final void yyclose() throws IOException
    {
        yy_atEOF = true;            /* indicate end of file */
        yy_endRead = yy_startRead;  /* invalidate buffer    */
        if (yy_reader != null)
            yy_reader.close();
    }
    /**
     * Resets the scanner to read from a new input stream.
     * Closes the old reader.
     *
     * All internal variables are reset, the old input stream 
     * <b>cannot</b> be reused (internal buffer is discarded and lost).
     * Lexical state is set to <tt>YYINITIAL</tt>.
     *
     * @param reader   the new input stream 
     */
    public final void yyreset(Reader reader) throws IOException
    {
        yyclose();
        this.yy_reader = reader;
        this.yy_atBOL  = true;
        this.yy_atEOF  = false;
        this.yy_startRead = 0;
        this.yy_endRead = 0;
        this.yy_pushbackPos = 0;
        this.yy_markedPos = 0;
        this.yy_currentPos = 0;
        this.yycolumn = 0;
        this.yychar = 0;
        this.yyline = 0;
        this.yy_lexical_state = YYINITIAL;
    }
    public final int yystate()
    {
        return yy_lexical_state;
    }
    public final void yybegin(int newState)
    {
        yy_lexical_state = newState;
    }
    public final String yytext()
    {
        return new String( yy_buffer, yy_startRead, yy_markedPos-yy_startRead );
    }
    public final char yycharat(int pos)
    {
        return yy_buffer[yy_startRead+pos];
    }
    public final int yylength()
    {
        return yy_markedPos-yy_startRead;
    }
    private void yy_ScanError(int errorCode)
    {
        String message;
        try {
            message = YY_ERROR_MSG[errorCode];
        }
        catch (ArrayIndexOutOfBoundsException e) {
            message = YY_ERROR_MSG[YY_UNKNOWN_ERROR];
        }
        throw new Error(message);
    } 
    private void yypushback(int number)
    {
        if ( number > yylength() )
            yy_ScanError(YY_PUSHBACK_2BIG);
        yy_markedPos -= number;
    }
    public Token getNextToken() throws IOException, ScannerError
    {
        int yy_input;
        int yy_action;
        int yy_currentPos_l;
        int yy_markedPos_l;
        int yy_endRead = this.yy_endRead;
        char [] yy_buffer = this.yy_buffer;
        char [] yycmap = Scanner.yycmap;
        int [] yytrans = Scanner.yytrans;
        int [] yy_rowMap = Scanner.yy_rowMap;
        byte [] yy_attr = YY_ATTRIBUTE;
        while (true) {
            yy_markedPos_l = yy_markedPos;
            // update line and column counters for the previous match
            boolean yy_r = false;
            for (yy_currentPos_l = yy_startRead; yy_currentPos_l < yy_markedPos_l;
                    yy_currentPos_l++) {
                switch (yy_buffer[yy_currentPos_l]) {
                    case '\u000B':
                    case '\u000C':
                    case '\u0085':
                    case '\u2028':
                    case '\u2029':
                        yyline++;
                        yycolumn = 0;
                        yy_r=false;
                        break;
                    case '\r':
                        yyline++;
                        yycolumn = 0;
                        yy_r = true;
                        break;
                    case '\n':
                        if (yy_r)
                            yy_r = false;
                        else {
                            yyline++;
                            yycolumn = 0;
                        }
                        break;
                    default:
                        yy_r = false;
                        yycolumn ++;
                }
            }
            // a trailing \r followed by \n counts as a single line break
            if (yy_r) {
                boolean yy_peek;
                if (yy_markedPos_l < yy_endRead)
                    yy_peek = yy_buffer[yy_markedPos_l] == '\n';
                else if (yy_atEOF)
                    yy_peek = false;
                else {
                    boolean eof = yy_refill();
                    yy_markedPos_l = yy_markedPos;
                    yy_buffer = this.yy_buffer;
                    yy_endRead = this.yy_endRead;
                    if (eof) 
                        yy_peek = false;
                    else 
                        yy_peek = yy_buffer[yy_markedPos_l] == '\n';
                }
                if (yy_peek) yyline--;
            }
            yy_action = -1;
            yy_startRead = yy_currentPos = yy_currentPos_l = yy_markedPos_l;
            yy_state = yy_lexical_state;
            while (true) {
                if (yy_currentPos_l < yy_endRead)
                    yy_input = yy_buffer[yy_currentPos_l++];
                else if (yy_atEOF) {
                    yy_input = YYEOF;
                    break;
                }
                else {
                    // store back cached positions
                    yy_currentPos  = yy_currentPos_l;
                    yy_markedPos   = yy_markedPos_l;
                    boolean eof = yy_refill();
                    // get translated positions and possibly new buffer
                    yy_currentPos_l  = yy_currentPos;
                    yy_markedPos_l   = yy_markedPos;
                    yy_buffer        = this.yy_buffer;
                    yy_endRead       = this.yy_endRead;
                    if (eof) {
                        yy_input = YYEOF;
                        break;
                    }
                    else {
                        yy_input = yy_buffer[yy_currentPos_l++];
                    }
                }
                int yy_next = yytrans[ yy_rowMap[yy_state] + (yy_input < yycmap.length ? yycmap[yy_input] : 0) ];
                if (yy_next == -1) break;
                yy_state = yy_next;
                int yy_attributes = yy_attr[yy_state];
                if ( (yy_attributes & 1) == 1 ) {
                    yy_action = yy_state; 
                    yy_markedPos_l = yy_currentPos_l; 
                    if ((yy_attributes & 8) == 8) break;
                }
            }
            // store back cached position
            this.yy_markedPos = yy_markedPos_l;
            switch (yy_action) {
                case 1: 
                case 22: 
                    {
                        throw new ScannerError("Invalid character found: " + yytext().charAt(0), yyline+1, yycolumn+1);
                    }
                case 2: 
                case 3: 
                case 4: 
                case 5: 
                case 6: 
                case 7: 
                case 8: 
                case 9: 
                case 10: 
                case 11: 
                case 34: 
                case 35: 
                case 36: 
                case 37: 
                case 38: 
                case 40: 
                case 41: 
                case 42: 
                case 43: 
                case 50: 
                case 51: 
                case 52: 
                case 53: 
                case 54: 
                case 55: 
                case 58: 
                case 60: 
                case 61: 
                case 64: 
                case 65: 
                case 67: 
                case 68: 
                case 70: 
                case 71: 
                case 72: 
                case 73: 
                case 75: 
                    {
                        return new Token(Token.IDENTIFIER, yytext(), yyline+1, yycolumn+1);
                    }
                case 12: 
                    {
                        return new Token(Token.LEFT_PAREN, yyline+1, yycolumn+1);
                    }
                case 13: 
                    {
                        return new Token(Token.RIGHT_PAREN, yyline+1, yycolumn+1);
                    }
                case 14: 
                    {
                        return new Token(Token.LEFT_BRACKET, yyline+1, yycolumn+1);
                    }
                case 15: 
                    {
                        return new Token(Token.RIGHT_BRACKET, yyline+1, yycolumn+1);
                    }
                case 16: 
                    {
                        return new Token(Token.ADDITION_OP, yyline+1, yycolumn+1);
                    }
                case 17: 
                    {
                        return new Token(Token.SUBTRACTION_OP, yyline+1, yycolumn+1);
                    }
                case 18: 
                    {
                        return new Token(Token.MULTIPLICATION_OP, yyline+1, yycolumn+1);
                    }
                case 19: 
                    {
                        return new Token(Token.DIVISION_OP, yyline+1, yycolumn+1);
                    }
                case 20: 
                    {
                        return new Token(Token.LESS_THAN_OP, yyline+1, yycolumn+1);
                    }
                case 21: 
                    {
                        return new Token(Token.GREATER_THAN_OP, yyline+1, yycolumn+1);
                    }
                case 23: 
                    {
                        return new Token(Token.CONCATENATION_OP, yyline+1, yycolumn+1);
                    }
                case 24: 
                    {
                        return new Token(Token.SEMICOLON, yyline+1, yycolumn+1);
                    }
                case 25: 
                    {
                        return new Token(Token.COLON, yyline+1, yycolumn+1);
                    }
                case 26: 
                    {
                        return new Token(Token.COMMA, yyline+1, yycolumn+1);
                    }
                case 27: 
                    {
                        return new Token(Token.INTEGER_NEGATION_OP, yyline+1, yycolumn+1);
                    }
                case 28: 
                    {
                        try {
                            return new Token(Token.INTEGER_LITERAL, Integer.parseInt(yytext()), yyline+1, yycolumn+1);
                        } catch (NumberFormatException nfe) {
                            throw new ScannerError("Integer literal too large: "
                                    + yytext(), yyline + 1, yycolumn + 1);
                        }
                    }
                case 29: 
                case 33: 
                    {
                        throw new ScannerError("Invalid identifier: " + yytext(), yyline + 1, yycolumn + 1);
                    }
                case 30: 
                    {
                        throw new ScannerError("End-of-file found in string literal", yyline+1, yycolumn+1);
                    }
                case 31: 
                case 44: 
                case 78: 
                case 79: 
                case 80: 
                case 81: 
                case 82: 
                case 83: 
                case 84: 
                case 85: 
                case 86: 
                case 87: 
                case 88: 
                case 89: 
                case 90: 
                case 91: 
                case 92: 
                case 93: 
                case 94: 
                case 95: 
                case 96: 
                case 97: 
                case 98: 
                case 99: 
                case 100: 
                case 101: 
                case 102: 
                case 103: 
                case 104: 
                case 105: 
                case 106: 
                case 107: 
                case 108: 
                case 109: 
                case 110: 
                case 111: 
                case 112: 
                case 113: 
                case 114: 
                case 115: 
                    // nothing to return, continue scanning
                    break;
                case 32: 
                    {
                        return new Token(Token.DO, yyline+1, yycolumn+1);
                    }
                case 39: 
                    {
                        return new Token(Token.IF, yyline+1, yycolumn+1);
                    }
                case 45: 
                    {
                        return new Token(Token.NOT_EQUAL_OP, yyline+1, yycolumn+1);
                    }
                case 46: 
                    {
                        return new Token(Token.ASSIGNMENT_OP, yyline+1, yycolumn+1);
                    }
                case 47: 
                    {
                        return new Token(Token.EQUAL_OP, yyline+1, yycolumn+1);
                    }
                case 48: 
                    {
                        return new Token(Token.STRING_LITERAL, fixStringLiteral(yytext()), yyline+1, yycolumn+1);
                    }
                case 49: 
                    {
                        throw new ScannerError("End-of-line found in string literal", yyline+1, yycolumn+1);
                    }
                case 56: 
                    {
                        return new Token(Token.REF, yyline+1, yycolumn+1);
                    }
                case 57: 
                    {
                        return new Token(Token.VAR, yyline+1, yycolumn+1);
                    }
                case 59: 
                    {
                        return new Token(Token.ELSE, yyline+1, yycolumn+1);
                    }
                case 62: 
                    {
                        return new Token(Token.TRUE, yyline+1, yycolumn+1);
                    }
                case 63: 
                    {
                        return new Token(Token.THEN, yyline+1, yycolumn+1);
                    }
                case 66: 
                    {
                        return new Token(Token.FALSE, yyline+1, yycolumn+1);
                    }
                case 69: 
                    {
                        return new Token(Token.WHILE, yyline+1, yycolumn+1);
                    }
                case 74: 
                    {
                        return new Token(Token.FUNCTION, yyline+1, yycolumn+1);
                    }
                case 76: 
                    {
                        return new Token(Token.PROCEDURE, yyline+1, yycolumn+1);
                    }
                default: 
                    if (yy_input == YYEOF && yy_startRead == yy_currentPos) {
                        yy_atEOF = true;
                        return null;
                    }
                    else {
                        yy_ScanError(YY_NO_MATCH);
                    }
            }
        }
    }
}
