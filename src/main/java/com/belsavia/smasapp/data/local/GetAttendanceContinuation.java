/*
 * Keeps the suspended state of getAttendance on one repository, which is a single saved local, the
 * resume label and the last result.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetAttendanceContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    /**
     * This field is kept so that resuming re-enters the same repository.
     */
    final OfflineExamRepository repository;

    public GetAttendanceContinuation(OfflineExamRepository offlineExamRepository, Continuation<? super GetAttendanceContinuation> continuation) {
        super(continuation);
        this.repository = offlineExamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks the call as a resume, not a fresh start.
        label |= Integer.MIN_VALUE;
        return repository.getAttendance(null, null, this);
    }
}
