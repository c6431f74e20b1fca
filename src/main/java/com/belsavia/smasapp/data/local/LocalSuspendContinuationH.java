/*
 * Holds the saved state of a suspended OfflineExamRepository.loadItems call, with L$0 through L$3
 * keeping four locals. invokeSuspend stores the resumed value in result, sets label's top bit to
 * mark a resumption, and calls loadItems again with this continuation.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocalSuspendContinuationH extends ContinuationImpl {
    int label;
    Object result;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    final OfflineExamRepository this$0;

    public LocalSuspendContinuationH(OfflineExamRepository this$0, Continuation<? super LocalSuspendContinuationH> completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= 0x80000000;
        return this.this$0.loadItems(null, null, null, this);
    }
}
