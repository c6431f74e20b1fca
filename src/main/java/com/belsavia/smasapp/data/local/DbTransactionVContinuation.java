/*
 * Holds the suspended state of LocalStoreSuspendKt.linkTripleRecords, with two saved locals and
 * the resume point.
 */
package com.belsavia.smasapp.data.local;

public final class DbTransactionVContinuation extends kotlin.coroutines.Continuation {
    Object L$0;
    Object L$1;
    int label;
    Object result;

    public DbTransactionVContinuation(kotlin.coroutines.Continuation<? super DbTransactionVContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        // The sign bit tells linkTripleRecords to resume from this object's saved label.
        this.label |= Integer.MIN_VALUE;
        return LocalStoreSuspendKt.linkTripleRecords(null, null, null, null, null, this);
    }
}
