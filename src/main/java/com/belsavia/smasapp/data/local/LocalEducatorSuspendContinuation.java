/*
 * Holds the saved state of a suspended OfflineExamRepository.loadRecords call. invokeSuspend
 * stores the resumed value in result, sets label's top bit to mark a resumption, and calls
 * loadRecords again on the same repository with this continuation.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocalEducatorSuspendContinuation extends ContinuationImpl {
    int label;
    Object result;
    final OfflineExamRepository this$0;

    public LocalEducatorSuspendContinuation(OfflineExamRepository this$0, Continuation<? super LocalEducatorSuspendContinuation> completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= 0x80000000;
        return this.this$0.loadRecords(null, null, this);
    }
}
