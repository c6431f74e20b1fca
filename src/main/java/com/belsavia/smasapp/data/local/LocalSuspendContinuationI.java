/*
 * Holds the saved state of a suspended OfflineExamRepository.cacheAndSaveList call, with L$0
 * through L$2 keeping three locals. invokeSuspend stores the resumed value in result, sets label's
 * top bit to mark a resumption, and calls it again.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocalSuspendContinuationI extends ContinuationImpl {
    int label;
    Object result;
    Object L$0;
    Object L$1;
    Object L$2;
    final OfflineExamRepository this$0;

    public LocalSuspendContinuationI(OfflineExamRepository this$0, Continuation<? super LocalSuspendContinuationI> completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= 0x80000000;
        return this.this$0.cacheAndSaveList(null, null, null, this);
    }
}
