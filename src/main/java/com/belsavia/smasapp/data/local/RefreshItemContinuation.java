/*
 * Holds the suspended state of refreshItem, which is two saved locals, the resume label and the
 * last result.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshItemContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;

    public RefreshItemContinuation(Continuation<? super RefreshItemContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label marks a resume rather than a fresh call.
        label |= Integer.MIN_VALUE;
        return LocalStoreSuspendKt.refreshItem(null, null, this);
    }
}
