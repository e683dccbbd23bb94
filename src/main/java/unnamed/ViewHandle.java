/*
 * Pairs a fixed int tag with a View reference that can be replaced later.
 */
package unnamed;

import android.view.View;

public class ViewHandle {
    public final int tag;
    public View view;

    public ViewHandle(int tag, View view) {
        this.tag = tag;
        this.view = view;
    }
}
