/*
 * A Parcelable result receiver that is sent across processes as a binder. Writing it to a parcel
 * creates one ResultStub bound to this holder, and calls that arrive through that stub end in
 * deliverResult.
 */
package ipc2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultHolder implements Parcelable {
    public static final Parcelable.Creator<ResultHolder> CREATOR = new androidx.fragment.app.b_2(6);
    public ResultCallback stub;

    /**
     * Does nothing here; neither the class nor this method is final, so a subclass can override it
     * to handle results.
     */
    public void deliverResult(int resultCode, Bundle bundle) {
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The lock makes concurrent writes share one stub.
        synchronized (this) {
            if (this.stub == null) {
                this.stub = new ResultStub(this);
            }
            parcel.writeStrongBinder(this.stub.asBinder());
        }
    }
}
