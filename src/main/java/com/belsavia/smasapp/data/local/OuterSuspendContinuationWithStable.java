/*
 * Resumes OfflineExamRepository.fetchLatestRecord: w keeps the resumed value in result, then calls
 * fetchLatestRecord on the stored repository with a null argument and this object.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;

public final class OuterSuspendContinuationWithStable extends c_2 {
    Object L$0;
    int label;
    final OfflineExamRepository this$0;
    Object result;

    public OuterSuspendContinuationWithStable(OfflineExamRepository offlineExamRepository, d_2<? super OuterSuspendContinuationWithStable> continuation) {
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
        // label is negative by now, e.g. 1 becomes -2147483647, and fetchLatestRecord's return
        // value goes straight back to w's caller.
        return offlineExamRepository.fetchLatestRecord(null, this);
    }
}
