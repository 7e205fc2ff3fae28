import java.io.IOException;

/**
 * Prints the tokens of the program on standard input, one a line.
 * Run after the build: java -cp target/classes example/PrintTokens.java < program.txt
 */
public class PrintTokens {

    public static void main(String[] args) throws IOException {
        Scanner scanner = new Scanner(System.in);
        try {
            for (Token token = scanner.getNextToken(); token != null; token = scanner.getNextToken()) {
                System.out.println(token);
            }
        }
        catch (ScannerError e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }
}
