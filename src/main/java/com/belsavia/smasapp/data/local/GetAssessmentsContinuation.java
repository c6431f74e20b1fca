/*
 * Keeps the suspended state of getAssessments on one repository, which is four saved locals, the
 * resume label and the last result.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetAssessmentsContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    /**
     * This field is kept so that resuming calls back into the same repository instance.
     */
    final OfflineExamRepository repository;

    public GetAssessmentsContinuation(OfflineExamRepository offlineExamRepository, Continuation<? super GetAssessmentsContinuation> continuation) {
        super(continuation);
        this.repository = offlineExamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit tells getAssessments it is being resumed rather than called anew.
        label |= Integer.MIN_VALUE;
        return repository.getAssessments(null, null, this);
    }
}
