/*
 * Checks Stub.asInterface on the device id Binder interface. A binder holding a local
 * implementation under the interface descriptor gives back that object, a plain binder is wrapped
 * in a Proxy, and null stays null.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IDeviceidInterfaceTest {
    @Test
    public void asInterfaceGivesLocalOrProxy() {
        IDeviceidInterface.Stub local = new IDeviceidInterface.Stub() {
            public IBinder asBinder() { return this; }
        };
        // Attaching under this descriptor is what lets asInterface hand back the local object
        // instead of a Proxy.
        local.attachInterface(local, "com.zui.deviceidservice.IDeviceidInterface");
        assertSame(local, IDeviceidInterface.Stub.asInterface(local));
        Binder remote = new Binder();
        IDeviceidInterface proxy = IDeviceidInterface.Stub.asInterface(remote);
        assertTrue(proxy instanceof IDeviceidInterface.Stub.Proxy);
        assertSame(remote, proxy.asBinder());
        assertNull(IDeviceidInterface.Stub.asInterface(null));
    }
}
