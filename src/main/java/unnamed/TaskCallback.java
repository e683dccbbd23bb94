/*
 * Binder that the remote service calls back. Any incoming transaction, whatever its code,
 * completes the source with a ParcelableRequest read from the data parcel.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcel;

/**
 * Completes the source with the request that the service sends back.
 */
public class TaskCallback extends Binder {
    public final TaskSource source;

    public TaskCallback(int kind, TaskSource source) {
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // readTypedObject expects the presence marker that writeTypedObject writes first; a null
        // marker completes the task with null.
        source.setResult(data.readTypedObject(ParcelableRequest.CREATOR));
        return true;
    }
}
