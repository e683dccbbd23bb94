/*
 * Demo that uses three TypedHolder jobs and prints the results instead of asserting them: scaling
 * by the last sheet detent, barcode bounds from corner points, and a callable run on another
 * thread. Each value follows the same path that TypedHolderTest checks.
 */
package unnamed;

import static java.util.concurrent.TimeUnit.SECONDS;

import android.graphics.Point;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Uses a few jobs as a caller would and prints what comes back. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        TypedHolder sheet = new TypedHolder(Arrays.asList(0.5, 0.75));
        // With detents 0.5 and 0.75, the last one scales 800 px to 0.75 × 800 = 600.
        System.out.println("detents " + sheet.target + ": 800 px scales to " + sheet.scaleLastDetent(800));

        BarcodeData barcode = new BarcodeData();
        barcode.points = new Point[] {new Point(10, 20), new Point(50, 5), new Point(30, 40)};
        // Points (10,20), (50,5) and (30,40) span Rect(10, 5, 50, 40): the smallest and largest x
        // and y.
        System.out.println("barcode bounds: " + new TypedHolder(0, barcode).computeBounds());

        PendingTask task = TypedHolder.submitCallable(() -> "computed on " + Thread.currentThread().getName());
        // The timed get throws TimeoutException after 5 s instead of hanging if the task never
        // completes.
        System.out.println("background call: " + task.get(5, SECONDS));
    }
}
