/*
 * Coroutine frame for OfflineExamRepository.getMarks. Resuming stores the delivered value in
 * result and re-enters getMarks with this frame, passing null as the first argument, so the call
 * continues from label.
 */
package com.belsavia.smasapp.data.local;

import com.belsavia.smasapp.data.local.SuspendContinuation;

public final class SyncStateSuspendContinuation extends coroutinesjvm.SuspendFrame {
    int label;
    Object result;
    final OfflineExamRepository repository;

    public SyncStateSuspendContinuation(OfflineExamRepository repository, SuspendContinuation<? super SyncStateSuspendContinuation> continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as being resumed
        label |= 0x80000000;
        return repository.getMarks(null, this);
    }
}
