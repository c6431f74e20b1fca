/*
 * Holds the saved state of a suspended OfflineExamRepository.saveClasses2 call, with L$0 and L$1
 * keeping two locals. invokeSuspend stores the resumed value in result, sets label's top bit to
 * mark a resumption, and calls saveClasses2 again with this continuation.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocalEducatorYearSuspendContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object L$0;
    Object L$1;
    final OfflineExamRepository this$0;

    public LocalEducatorYearSuspendContinuation(OfflineExamRepository this$0, Continuation<? super LocalEducatorYearSuspendContinuation> completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= 0x80000000;
        return this.this$0.saveClasses2(null, null, this);
    }
}
