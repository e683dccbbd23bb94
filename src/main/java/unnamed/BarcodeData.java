/*
 * Mutable barcode record; points starts null, and the tests expect null bounds until it is set.
 */
package unnamed;

import android.graphics.Point;

public class BarcodeData {
    public Point[] points;
    public String title;
    public int count;
    public int format;
}
