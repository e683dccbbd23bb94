/*
 * Handler bound to the given looper with no callback; async true makes its messages asynchronous,
 * so sync barriers do not hold them back.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper, int kind, boolean async) {
        super(looper, null, async);
    }
}
