/*
 * Suspended state of OfflineSyncManager.getStaleSourceId. invokeSuspend records the result and
 * calls that method again with this object.
 */
package com.belsavia.smasapp.ui.student.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadOfflineContinuation extends ContinuationImpl {
    /* synthetic */ Object result;
    int label;
    final OfflineSyncManager outer;
    
    public UploadOfflineContinuation(OfflineSyncManager outer, Continuation<? super UploadOfflineContinuation> completion) {
        super((Continuation<Object>) completion);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Label's sign bit marks the call as a resumption, not a fresh start.
        this.label |= 0x80000000;
        return this.outer.getStaleSourceId(null, null, null, this);
    }
}
