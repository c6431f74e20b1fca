/*
 * Holds the suspended state of replaceBatches, which is three saved locals, the resume label and
 * the last result.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplaceBatchesContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;

    public ReplaceBatchesContinuation(Continuation<? super ReplaceBatchesContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label tells replaceBatches it is resuming, not starting.
        label |= Integer.MIN_VALUE;
        return LocalStoreSuspendKt.replaceBatches(null, null, null, this);
    }
}
