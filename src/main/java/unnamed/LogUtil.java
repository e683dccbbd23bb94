/*
 * Logs the message and the throwable's stack trace at error level under tag through
 * android.util.Log.
 */
package unnamed;

import android.util.Log;

public class LogUtil {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
