/*
 * Stand-in for the logging.util.log.LogUtil helper, which no registry serves. Written from the
 * app's callers: JSON (indented when it parses) and errors go to the platform log, split into
 * lines that fit it.
 */
package logging.util.log;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LogUtil {
    private static final String TAG = "LogUtil";
    private static final int MAX = 3000;

    private LogUtil() {
    }

    public static void json(String json) {
        if (json == null) {
            Log.d(TAG, "null");
            return;
        }
        String text = json.trim();
        try {
            if (text.startsWith("{")) {
                text = new JSONObject(text).toString(2);
            } else if (text.startsWith("[")) {
                text = new JSONArray(text).toString(2);
            }
        } catch (JSONException notJson) {
            // logged as it is
        }
        for (int i = 0; i < text.length(); i += MAX) {
            Log.d(TAG, text.substring(i, Math.min(text.length(), i + MAX)));
        }
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
