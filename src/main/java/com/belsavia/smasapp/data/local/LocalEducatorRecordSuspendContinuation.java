/*
 * Holds the saved state of a suspended OfflineExamRepository.saveRecords call, with L$0 and L$1
 * keeping two locals. invokeSuspend stores the resumed value in result, sets label's top bit to
 * mark a resumption, and calls saveRecords again with this continuation.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocalEducatorRecordSuspendContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object L$0;
    Object L$1;
    final OfflineExamRepository this$0;

    public LocalEducatorRecordSuspendContinuation(OfflineExamRepository this$0, Continuation<? super LocalEducatorRecordSuspendContinuation> completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= 0x80000000;
        return this.this$0.saveRecords(null, null, null, this);
    }
}
