/*
 * Holds only a label and the last result for OfflineExamRepository.loadCachedItems. On resume it
 * stores the result, sets label's sign bit, and calls loadCachedItems again with itself as the
 * continuation.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendB0Continuation extends ContinuationImpl {
    int label;
    Object result;
    final OfflineExamRepository repository;

    public SuspendB0Continuation(OfflineExamRepository offlineExamRepository, Continuation<? super SuspendB0Continuation> continuation) {
        super(continuation);
        this.repository = offlineExamRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadCachedItems(null, this);
    }
}
