/*
 * Receives binder calls for a ResultHolder and hands each deliver call to that holder's
 * deliverResult, after reading the result code and an optional Bundle from the parcel.
 */
package ipc2;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultStub extends Binder implements ResultCallback {
    public static final int TRANSACTION_DELIVER = 0;
    public final ResultHolder owner;

    public ResultStub(ResultHolder resultHolder) {
        this.owner = resultHolder;
        attachInterface(this, ResultCallback.DESCRIPTOR);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        String str = ResultCallback.DESCRIPTOR;
        // Codes in the call range 1 to 16777215 must carry the interface token first, or
        // enforceInterface throws.
        if (code >= 1 && code <= 16777215) {
            parcel.enforceInterface(str);
        }
        // This code equals IBinder.INTERFACE_TRANSACTION, and the reply is the descriptor string.
        if (code == 1598968902) {
            reply.writeString(str);
            return true;
        }
        if (code != 1) {
            return super.onTransact(code, parcel, reply, flags);
        }
        int resultCode = parcel.readInt();
        // A nonzero int before the Bundle means a Bundle follows; zero yields null.
        Bundle bundle = parcel.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null;
        ResultHolder resultHolder = this.owner;
        resultHolder.deliverResult(resultCode, bundle);
        return true;
    }
}
