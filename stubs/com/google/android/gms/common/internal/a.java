// Stand-in for the Play services client base: holds the service's binder and hands out the
// service interface that the subclass builds from it.
package com.google.android.gms.common.internal;

import android.os.IBinder;

public abstract class a {
    public final IBinder service;

    public a(IBinder service) {
        this.service = service;
    }

    public Object h() {
        return createInterface(service);
    }

    protected abstract Object createInterface(IBinder service);
}
