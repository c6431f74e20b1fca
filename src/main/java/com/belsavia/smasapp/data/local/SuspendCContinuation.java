/*
 * Carries the suspended state of OfflineExamRepository.saveHiddenMessages in three state slots, a
 * label and the last result. On resume, invokeSuspend records the incoming result and sets the
 * sign bit of label. It then calls saveHiddenMessages again with this object as the continuation,
 * so that call can carry on from its saved state.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCContinuation extends ContinuationImpl {
    Object state0;
    Object state1;
    Object state2;
    int label;
    Object result;
    final OfflineExamRepository repository;

    public SuspendCContinuation(OfflineExamRepository offlineExamRepository, Continuation<? super SuspendCContinuation> continuation) {
        super(continuation);
        this.repository = offlineExamRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        OfflineExamRepository offlineExamRepository = this.repository;
        int stable = OfflineExamRepository.$stable;
        return offlineExamRepository.saveHiddenMessages(null, null, this);
    }
}
