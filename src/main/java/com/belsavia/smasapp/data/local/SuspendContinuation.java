/*
 * Holds the suspended state of LocalDaoSync.replaceWithSync, meaning the latest result and the
 * resume label, so that the call can continue after it suspends.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;

    public SuspendContinuation(Continuation<? super SuspendContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of this continuation.
        label |= 0x80000000;
        // Re-enters replaceWithSync with this object as its continuation and null in place of the
        // three other arguments.
        return LocalDaoSync.replaceWithSync(null, null, null, this);
    }
}
