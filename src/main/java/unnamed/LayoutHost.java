/*
 * FrameLayout that records, in call order, every AttachableLayout passed to attach. The list does
 * no checks, so attaching the same layout twice stores it twice. The tests expect a layout to
 * attach to the nearest such host above it.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class LayoutHost extends FrameLayout {
    public final List<AttachableLayout> attached = new ArrayList<>();

    public LayoutHost(Context context) {
        super(context);
    }

    public void attach(AttachableLayout layout) {
        attached.add(layout);
    }
}
