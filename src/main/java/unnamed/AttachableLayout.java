/*
 * FrameLayout subclass with no added behaviour; LayoutHost collects instances of it through
 * attach.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class AttachableLayout extends FrameLayout {
    public AttachableLayout(Context context) {
        super(context);
    }
}
