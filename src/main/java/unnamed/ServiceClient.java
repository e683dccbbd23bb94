package unnamed;

import android.os.IBinder;

public class ServiceClient extends com.google.android.gms.common.internal.a {
    public ServiceClient(IBinder service) {
        super(service);
    }

    @Override
    protected Object createInterface(IBinder service) {
        return new ServiceStub(service);
    }
}
