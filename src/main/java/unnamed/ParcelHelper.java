/*
 * Writes a binder object into a parcel so that the receiving side can call back through it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public class ParcelHelper {
    public static void writeBinder(Parcel data, IBinder binder) {
        data.writeStrongBinder(binder);
    }
}
