/*
 * Holds the suspended state of LocalStoreSuspendKt.reindexTriples: two saved locals, the resume
 * point in label, and the value the coroutine resumes with.
 */
package com.belsavia.smasapp.data.local;

public final class DbTransactionSContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;

    public DbTransactionSContinuation(kotlin.coroutines.Continuation<? super DbTransactionSContinuation> continuation) {
        super((kotlin.coroutines.Continuation<Object>) continuation);
    }

    @Override
    protected Object invokeSuspend(Object obj) {
        return w(obj);
    }

    public final Object w(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so reindexTriples continues from this saved state
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return LocalStoreSuspendKt.reindexTriples(null, null, null, null, null, this);
    }
}
