/*
 * Carries the suspended state of LocalDataRepository.loadSchedules: the repository it belongs to,
 * the latest result and the resume label.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ScheduleContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final LocalDataRepository this$0;

    public ScheduleContinuation(LocalDataRepository repository, Continuation<? super ScheduleContinuation> continuation) {
        super(continuation);
        this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of this continuation.
        label |= 0x80000000;
        // Re-enters loadSchedules with this object as its continuation and null in place of its
        // argument.
        return this$0.loadSchedules(null, this);
    }
}
