/*
 * Holds suspension state for the static LocalStoreSuspendKt.updateTwoKeyedRecords, with L$0 and
 * L$1 keeping two values across suspension. On resume, w stores the result, sets the sign bit of
 * label to mark re-entry, and calls that function again with four null arguments and this object.
 */
package com.belsavia.smasapp.data.local;

public final class UpdateTwoKeyedRecordsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;

    public UpdateTwoKeyedRecordsContinuation(kotlin.coroutines.Continuation<? super UpdateTwoKeyedRecordsContinuation> continuation) {
        super((kotlin.coroutines.Continuation<Object>) continuation);
    }

    @Override
    protected Object invokeSuspend(Object obj) {
        return w(obj);
    }

    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LocalStoreSuspendKt.updateTwoKeyedRecords(null, null, null, null, this);
    }
}
