/*
 * Binder interface for a remote device-id service. Stub.asInterface turns an IBinder into an
 * IDeviceidInterface: it returns null for a null binder, the in-process object when one is
 * registered under the descriptor, and otherwise a Proxy that only holds the remote binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IDeviceidInterface
  extends IInterface
{
  public static abstract class Stub
    extends Binder
    implements IDeviceidInterface
  {
    public static IDeviceidInterface asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
      // A local object of another type falls through to a Proxy.
      if ((localInterface != null) && ((localInterface instanceof IDeviceidInterface))) {
        return (IDeviceidInterface)localInterface;
      }
      return new Proxy(binder);
    }
    
    public static class Proxy
      implements IDeviceidInterface
    {
      public IBinder remote;
      
      public Proxy(IBinder remote)
      {
        this.remote = remote;
      }
      
      @Override
      public IBinder asBinder()
      {
        return this.remote;
      }
    }
  }
}
