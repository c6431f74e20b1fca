/*
 * Carries the suspended state of OfflineExamRepository.getCachedTaskDetail in one state slot, a
 * label and the last result. invokeSuspend stores the result, sets label's sign bit, and re-enters
 * getCachedTaskDetail with itself as the continuation.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendD0Continuation extends ContinuationImpl {
    Object state0;
    int label;
    Object result;
    final OfflineExamRepository repository;

    public SuspendD0Continuation(OfflineExamRepository offlineExamRepository, Continuation<? super SuspendD0Continuation> continuation) {
        super(continuation);
        this.repository = offlineExamRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getCachedTaskDetail(null, null, null, this);
    }
}
