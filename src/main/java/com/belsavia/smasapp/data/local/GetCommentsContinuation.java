/*
 * Holds the suspended state of OfflineExamRepository.getComments: four saved values, the label
 * that records where the call stopped, and the value it resumes with. invokeSuspend stores that
 * value and calls getComments again with this continuation so it can carry on.
 */
package com.belsavia.smasapp.data.local;

public final class GetCommentsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final OfflineExamRepository this$0;

    public GetCommentsContinuation(OfflineExamRepository offlineExamRepository, kotlin.coroutines.Continuation<? super GetCommentsContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = offlineExamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getComments(null, null, null, this);
    }
}
