// Stand-in for the Play services client base: holds the service's binder and hands out the
// service interface that the subclass builds from it.
package com.google.android.gms.common.internal;

import android.os.IBinder;

public abstract class BaseGmsClient {
    public final IBinder service;

    public BaseGmsClient(IBinder service) {
        this.service = service;
    }

    public Object getService() {
        // Wraps anew per call; Play services instead returns its connected instance.
        return createServiceInterface(service);
    }

    protected abstract Object createServiceInterface(IBinder service);
}
