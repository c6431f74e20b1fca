/*
 * Resumes OfflineExamRepository.getAnnouncements, which takes only this object: w keeps the
 * resumed value in result before calling it.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;

public final class OuterSuspendContinuationTwo extends c_2 {
    Object L$0;
    int label;
    final OfflineExamRepository this$0;
    Object result;

    public OuterSuspendContinuationTwo(OfflineExamRepository offlineExamRepository, d_2<? super OuterSuspendContinuationTwo> continuation) {
        super(continuation);
        this.this$0 = offlineExamRepository;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        // Flag the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // getAnnouncements' return value goes straight back to w's caller, with label already
        // negative, e.g. 3 becomes -2147483645.
        return this.this$0.getAnnouncements(this);
    }
}
