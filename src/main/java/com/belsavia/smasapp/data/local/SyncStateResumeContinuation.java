/*
 * Coroutine frame for a suspended call into OfflineExamRepository. When resumed, it keeps the
 * delivered value in result and calls getLessonDetails again with itself as the continuation, so
 * that method can continue from the step stored in label.
 */
package com.belsavia.smasapp.data.local;

import com.belsavia.smasapp.data.local.SuspendContinuation;

public final class SyncStateResumeContinuation extends coroutinesjvm.SuspendFrame {
    Object savedState;
    int label;
    Object result;
    final OfflineExamRepository repository;

    public SyncStateResumeContinuation(OfflineExamRepository repository, SuspendContinuation<? super SyncStateResumeContinuation> continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as being resumed
        label |= 0x80000000;
        return repository.getLessonDetails(0, this);
    }
}
