/*
 * Holds the suspended state of LocalStoreSuspendKt.upsertPairedRecords: two saved slots, the last
 * result and the label.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncRepositoryContinuationN extends ContinuationImpl {
    public SyncRepositoryContinuationN(
            Continuation continuation
    ) {
        super(continuation);
    }

    Object local0;
    Object local1;
    Object result;
    int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags the re-entry, and upsertPairedRecords is then called
        // again with this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return LocalStoreSuspendKt.upsertPairedRecords(
                null, null, null, null, this);
    }
}

// Coroutine state-machine wrapper that resumes the static upsertPairedRecords helper.
