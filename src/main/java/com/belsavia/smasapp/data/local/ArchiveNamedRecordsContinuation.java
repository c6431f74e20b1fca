/*
 * Holds the suspended state of archiveNamedRecords, which is two saved locals, the resume label
 * and the last result, and re-enters that function when the coroutine resumes.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArchiveNamedRecordsContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;

    public ArchiveNamedRecordsContinuation(Continuation<? super ArchiveNamedRecordsContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label tells the function it is resuming rather than being called
        // anew.
        label |= Integer.MIN_VALUE;
        return LocalStoreSuspendKt.archiveNamedRecords(null, null, null, this);
    }
}
