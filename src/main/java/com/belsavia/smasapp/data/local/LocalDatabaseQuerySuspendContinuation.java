/*
 * Holds the saved state of a suspended LocalStoreSuspendKt.flushPendingRecords call. On resume it
 * stores the delivered value in result and sets label's top bit to mark a resumption, and L$0 and
 * L$1 keep two locals.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocalDatabaseQuerySuspendContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object L$0;
    Object L$1;

    public LocalDatabaseQuerySuspendContinuation(Continuation<? super LocalDatabaseQuerySuspendContinuation> completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= 0x80000000;
        return LocalStoreSuspendKt.flushPendingRecords(null, null, this);
    }
}
