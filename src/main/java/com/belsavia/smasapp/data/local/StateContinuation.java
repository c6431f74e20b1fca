/*
 * Carries the suspended state of LocalDataRepository.saveState: the repository, three saved slots,
 * the latest result and the resume label.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final LocalDataRepository this$0;

    public StateContinuation(LocalDataRepository repository, Continuation<? super StateContinuation> continuation) {
        super(continuation);
        this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of this continuation.
        label |= 0x80000000;
        // Re-enters saveState with this object as its continuation and null in place of both
        // arguments.
        return this$0.saveState(null, null, this);
    }
}
