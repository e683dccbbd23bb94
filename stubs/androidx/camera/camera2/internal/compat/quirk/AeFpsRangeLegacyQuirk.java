// Stand-in for CameraX's AeFpsRangeLegacyQuirk, which no registry serves: holds the AE fps range.
package androidx.camera.camera2.internal.compat.quirk;

import android.util.Range;

public class AeFpsRangeLegacyQuirk {
    private final Range<Integer> range;

    public AeFpsRangeLegacyQuirk(Range<Integer> range) {
        this.range = range;
    }

    public Range<Integer> getRange() {
        return range;
    }
}
