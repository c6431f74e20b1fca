/*
 * Holds the saved state of a suspended OfflineExamRepository.loadKeyedEntries call. invokeSuspend
 * stores the resumed value in result, sets label's top bit to mark a resumption, and calls
 * loadKeyedEntries again on the same repository with this continuation.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocalNotificationsSuspendContinuation extends ContinuationImpl {
    int label;
    Object result;
    final OfflineExamRepository this$0;

    public LocalNotificationsSuspendContinuation(OfflineExamRepository this$0, Continuation<? super LocalNotificationsSuspendContinuation> completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= 0x80000000;
        return this.this$0.loadKeyedEntries(null, null, null, this);
    }
}
