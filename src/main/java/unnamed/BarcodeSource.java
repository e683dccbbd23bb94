/*
 * Read-only view of one detected barcode: its bounding Rect, title, count, corner points and
 * format.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

public interface BarcodeSource {
    Rect computeBounds();

    String getTitle();

    int getCount();

    Point[] getPoints();

    int getFormat();
}
