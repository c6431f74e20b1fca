/*
 * Resumes OfflineExamRepository.fetchRecordsByKey: w keeps the resumed value in result and calls
 * it again with three null arguments and this object.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;

public final class OuterSuspendContinuationFour extends c_2 {
    Object L$0;
    Object L$1;
    int label;
    final OfflineExamRepository this$0;
    Object result;

    public OuterSuspendContinuationFour(OfflineExamRepository offlineExamRepository, d_2<? super OuterSuspendContinuationFour> continuation) {
        super(continuation);
        this.this$0 = offlineExamRepository;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        // Flag the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // label now has its top bit set, e.g. 2 becomes -2147483646; the return value of
        // fetchRecordsByKey passes straight back to w's caller.
        return this.this$0.fetchRecordsByKey(null, null, null, this);
    }
}
