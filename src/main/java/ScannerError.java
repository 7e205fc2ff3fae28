public class ScannerError extends RuntimeException {

    public ScannerError(String message, int line, int column) {
        // The super call needs the finished text, so a static helper builds it, because no
        // instance exists yet.
        super(buildErrorMessage(message, line, column));
    }

    /**
     * Builds a message for when a lexical error occurs.
     * @param message - the explanation of the error
     * @param line - the line of the error
     * @param column - the column of the error
     * @return an error message
     */
    private static String buildErrorMessage(String message, int line, int column) {
        StringBuffer sb = new StringBuffer();
        // For example, line 3, column 7 and "bad char" give "Lexical error @ line 3, col 7: bad
        // char".
        sb.append("Lexical error @ line ").append(line).append(", col ").append(column);
        sb.append(": ").append(message);

        return sb.toString();
    }
}
