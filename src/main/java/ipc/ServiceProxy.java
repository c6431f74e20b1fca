/*
 * Client side of a binder interface: it wraps an IBinder and sends request parcels that the caller
 * has already filled through it.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy implements ApiProvider, IInterface {

   public final IBinder binder;

   public ServiceProxy(IBinder binder) {
      this.binder = binder;
   }

   /**
    * Makes a synchronous call (flags 0) and always recycles the request; the caller owns the
    * returned reply and must recycle it. On a RuntimeException, including one that readException
    * rethrows for a remote failure, the reply is recycled before the exception propagates.
    */
   public final Parcel transact(Parcel parcel, int transactionCode) throws RemoteException {
      Parcel reply = Parcel.obtain();
      try {
         binder.transact(transactionCode, parcel, reply, 0);
         reply.readException();
      } catch (RuntimeException e) {
         reply.recycle();
         throw e;
      } finally {
         parcel.recycle();
      }
      return reply;
   }

   @Override // android.os.IInterface
   public final IBinder asBinder() {
      return this.binder;
   }
}
