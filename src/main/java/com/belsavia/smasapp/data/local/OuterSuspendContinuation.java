/*
 * Resumes OfflineExamRepository.getClassRoster: w keeps the resumed value in result and calls
 * getClassRoster again with null arguments and this object.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;

public final class OuterSuspendContinuation extends c_2 {
    Object L$0;
    Object L$1;
    int label;
    final OfflineExamRepository this$0;
    Object result;

    public OuterSuspendContinuation(OfflineExamRepository offlineExamRepository, d_2<? super OuterSuspendContinuation> continuation) {
        super(continuation);
        this.this$0 = offlineExamRepository;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        // Flag the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // After the OR, label is negative, e.g. 1 becomes -2147483647; the call's return value
        // goes straight back to w's caller.
        return this.this$0.getClassRoster(null, null, this);
    }
}
