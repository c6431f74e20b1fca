/*
 * Resumes OfflineExamRepository.hasStudentClassPayload: w keeps the resumed value in result, then
 * calls it on the stored repository with three null arguments and this object.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;

public final class StableSuspendContinuation extends c_2 {
    int label;
    Object result;
    final OfflineExamRepository this$0;

    public StableSuspendContinuation(OfflineExamRepository offlineExamRepository, d_2<? super StableSuspendContinuation> continuation) {
        super(continuation);
        this.this$0 = offlineExamRepository;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        // Flag the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        OfflineExamRepository offlineExamRepository = this.this$0;
        int unused = OfflineExamRepository.$stable;
        // label is negative by now, e.g. 2 becomes -2147483646; hasStudentClassPayload's return
        // value is handed straight back to w's caller.
        return offlineExamRepository.hasStudentClassPayload(null, null, null, this);
    }
}
