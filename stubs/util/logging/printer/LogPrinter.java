/*
 * Stand-in for the util.logging.printer.LogPrinter helper, which no registry serves. Written from the app's
 * callers: the same printer as logging.util.printer.LogPrinter (the platform log, in lines that fit it).
 */
package util.logging.printer;

public final class LogPrinter {
    private LogPrinter() {
    }

    public static void print(String message) {
        logging.util.printer.LogPrinter.print(message);
    }
}
