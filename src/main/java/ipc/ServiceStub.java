/*
 * Abstract Binder base for the service side; transactionCode is 0.
 */
package ipc;

import android.os.Binder;
import android.os.IInterface;

public abstract class ServiceStub extends Binder implements ApiProvider, IInterface {

   public static final int transactionCode = 0;
}
