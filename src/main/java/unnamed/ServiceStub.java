/*
 * BinderProxy fixed to one descriptor; the remote side must check for the same string, or it
 * refuses the call.
 */
package unnamed;

import android.os.IBinder;

public class ServiceStub extends BinderProxy {
    public static final String DESCRIPTOR = "unnamed.ServiceStub";

    public ServiceStub(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
