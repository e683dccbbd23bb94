/*
 * Play services client whose service interface is a ServiceStub around the raw binder, so each
 * call goes out as a parcel stamped with ServiceStub's descriptor.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.common.internal.BaseGmsClient;

public class ServiceClient extends BaseGmsClient {
    public ServiceClient(IBinder service) {
        super(service);
    }

    @Override
    protected Object createServiceInterface(IBinder service) {
        return new ServiceStub(service);
    }
}
