package app.parcel;

import android.os.Parcel;

import p7.L;

/**
 * Unchecked exception with extra constructors that build messages from Parcel positions and from a
 * response object.
 */
public class ParcelException extends RuntimeException {
    public ParcelException(String message, Parcel parcel) {
        // Example: message "bad" at position 8 of 16 gives "bad Parcel: pos=8 size=16".
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }

    public ParcelException() {
        super();
    }

    /**
     * The code argument is ignored, and no message or cause is set.
     */
    public ParcelException(int code) {

    }

    public ParcelException(Throwable cause) {
        super(cause);
    }

    public ParcelException(String message) {
        super(message);
    }

    public ParcelException(String message, Throwable cause) {
        super(message, cause);
    }

    public ParcelException(L resp) {
        // The message is "HTTP " followed by resp.a.z, a space, and resp.a.y.
        super("HTTP " + resp.a.z + " " + resp.a.y);
    }
}
