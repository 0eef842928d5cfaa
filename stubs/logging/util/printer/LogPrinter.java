/*
 * Stand-in for the logging.util.printer.LogPrinter helper, which no registry serves. Written from the app's
 * callers: prints a message to the platform log, split into lines that fit it.
 */
package logging.util.printer;

import android.util.Log;

public final class LogPrinter {
    private static final String TAG = "LogPrinter";
    private static final int MAX = 3000;

    private LogPrinter() {
    }

    public static void print(String message) {
        String text = String.valueOf(message);
        for (int i = 0; i < text.length(); i += MAX) {
            Log.d(TAG, text.substring(i, Math.min(text.length(), i + MAX)));
        }
        if (text.isEmpty()) {
            Log.d(TAG, text);
        }
    }
}
