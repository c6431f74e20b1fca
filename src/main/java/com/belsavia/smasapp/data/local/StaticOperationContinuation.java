/*
 * Carries suspension state for LocalStoreSuspendKt.removeByKeyPair in two state slots, a label and
 * the last result. On resume, invokeSuspend stores the result, sets label's sign bit, and calls
 * that function again with itself as the continuation.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StaticOperationContinuation extends ContinuationImpl {
    Object state0;
    Object state1;
    int label;
    Object result;

    public StaticOperationContinuation(Continuation<? super StaticOperationContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LocalStoreSuspendKt.removeByKeyPair(null, null, null, null, this);
    }
}
