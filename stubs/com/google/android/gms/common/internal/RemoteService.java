// Stand-in for a Play services service: reads transaction 63 in the order the client writes it
// (interface token, the 1 marker, the request, the callback binder, a null string) and calls the
// callback back with the request it read.
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.ParcelableRequest;

public class RemoteService extends Binder {
    public final String descriptor;

    public RemoteService(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 63) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        ParcelableRequest request = data.readTypedObject(ParcelableRequest.CREATOR);
        IBinder callback = data.readStrongBinder();
        data.readString();
        Parcel result = Parcel.obtain();
        result.writeTypedObject(request, 0);
        callback.transact(1, result, null, 0);
        result.recycle();
        reply.writeNoException();
        return true;
    }
}
