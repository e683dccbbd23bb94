/*
 * Client side of a Binder interface. obtainData starts a request parcel, the caller writes its
 * arguments after the token, and transact sends the parcel with a code and reads the reply. The
 * order matters because the receiving side checks the interface token before reading anything
 * else.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        // The token must be the first thing in the parcel, or the receiver's enforceInterface
        // check rejects the call.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends data and rethrows an exception that the reply carries. Both parcels are recycled.
     */
    public void transact(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Turns an exception written into the reply by the remote side into a thrown one; a
            // clean reply passes through silently.
            reply.readException();
        } catch (RemoteException e) {
            // RemoteException is checked, so it is rethrown unchecked and transact can declare no
            // throws.
            throw e.rethrowAsRuntimeException();
        } finally {
            // The caller's data parcel is recycled too, so it must not be touched after transact
            // returns.
            data.recycle();
            reply.recycle();
        }
    }
}
