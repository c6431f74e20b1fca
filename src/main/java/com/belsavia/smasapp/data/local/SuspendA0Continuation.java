/*
 * Carries the suspended state of OfflineExamRepository.getTasks in four state slots, a label and
 * the last result. invokeSuspend stores the result, sets label's sign bit, and re-enters getTasks
 * with this object as its continuation.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendA0Continuation extends ContinuationImpl {
    Object state0;
    Object state1;
    Object state2;
    Object state3;
    int label;
    Object result;
    final OfflineExamRepository repository;

    public SuspendA0Continuation(OfflineExamRepository offlineExamRepository, Continuation<? super SuspendA0Continuation> continuation) {
        super(continuation);
        this.repository = offlineExamRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getTasks(null, null, this);
    }
}
