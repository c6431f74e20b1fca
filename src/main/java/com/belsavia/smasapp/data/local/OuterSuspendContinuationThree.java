/*
 * Resumes OfflineExamRepository.getKeyedSetting: w keeps the resumed value in result and calls
 * getKeyedSetting again with 0 and this object.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;

public final class OuterSuspendContinuationThree extends c_2 {
    Object L$0;
    int label;
    final OfflineExamRepository this$0;
    Object result;

    public OuterSuspendContinuationThree(OfflineExamRepository offlineExamRepository, d_2<? super OuterSuspendContinuationThree> continuation) {
        super(continuation);
        this.this$0 = offlineExamRepository;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        // Flag the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // With label's top bit set, e.g. 0 becomes -2147483648, the result of getKeyedSetting is
        // returned to w's caller unchanged.
        return this.this$0.getKeyedSetting(0, this);
    }
}
