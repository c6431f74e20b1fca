/*
 * Holds the suspended state of storeDerivedKeys, which is three saved locals, the resume label and
 * the last result.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreDerivedKeysContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;

    public StoreDerivedKeysContinuation(Continuation<? super StoreDerivedKeysContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label tells storeDerivedKeys it is resuming, not starting.
        label |= Integer.MIN_VALUE;
        return LocalStoreSuspendKt.storeDerivedKeys(null, null, null, this);
    }
}
