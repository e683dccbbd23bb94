// Stand-in for CameraX's AeFpsRangeLegacyQuirk, which no registry serves: holds the AE fps range.
package androidx.camera.camera2.internal.compat.quirk;

import android.util.Range;

public class AeFpsRangeLegacyQuirk {
    public final Range<Integer> a;

    public AeFpsRangeLegacyQuirk(Range<Integer> a) {
        this.a = a;
    }
}
