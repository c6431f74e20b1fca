/*
 * Holds the suspended state of OfflineExamRepository.getStudent: one saved value, the resume label
 * and the resumed result. invokeSuspend hands off to w, which stores the result and re-enters
 * getStudent with this continuation.
 */
package com.belsavia.smasapp.data.local;

public final class GetStudentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final OfflineExamRepository this$0;

    public GetStudentContinuation(OfflineExamRepository offlineExamRepository, kotlin.coroutines.Continuation<? super GetStudentContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = offlineExamRepository;
    }

    @Override
    protected Object invokeSuspend(Object obj) {
        return w(obj);
    }

    public final Object w(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getStudent(null, null, this);
    }
}
