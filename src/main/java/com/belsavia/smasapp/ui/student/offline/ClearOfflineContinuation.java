/*
 * Suspended state of OfflineSyncManager.saveSyncTimestamp. invokeSuspend keeps the result and
 * re-enters that method with this object.
 */
package com.belsavia.smasapp.ui.student.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearOfflineContinuation extends ContinuationImpl {
    /* synthetic */ Object result;
    int label;
    final OfflineSyncManager outer;
    
    public ClearOfflineContinuation(OfflineSyncManager outer, Continuation<? super ClearOfflineContinuation> completion) {
        super((Continuation<Object>) completion);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks a resumption rather than a fresh call.
        this.label |= 0x80000000;
        return this.outer.saveSyncTimestamp(null, this);
    }
}
