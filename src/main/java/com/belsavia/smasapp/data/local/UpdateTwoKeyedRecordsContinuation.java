package com.belsavia.smasapp.data.local;

/**
 * Suspend frame for LocalStoreSuspendKt.updateTwoKeyedRecords. Two spilled locals survive across
 * suspension.
 */
public final class UpdateTwoKeyedRecordsContinuation extends v6.c_2 {
    Object L$0;
    Object L$1;
    int label;
    Object result;

    public UpdateTwoKeyedRecordsContinuation(t6.d_2<? super UpdateTwoKeyedRecordsContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LocalStoreSuspendKt.updateTwoKeyedRecords(null, null, null, null, this);
    }
}
