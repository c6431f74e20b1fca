/*
 * Suspended state of OfflineSyncManager.fetch. invokeSuspend stores the delivered result, flags
 * resumption and re-enters fetch with this object.
 */
package com.belsavia.smasapp.ui.student.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheCheckContinuation extends ContinuationImpl {
    /* synthetic */ Object result;
    int label;
    final OfflineSyncManager outer;
    
    public CacheCheckContinuation(OfflineSyncManager outer, Continuation<? super CacheCheckContinuation> completion) {
        super((Continuation<Object>) completion);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting label's sign bit tells fetch it is resuming, so fetch carries on from the state
        // kept in this object.
        this.label |= 0x80000000;
        OfflineSyncManager manager = this.outer;
        OfflineSyncManager instance = OfflineSyncManager.INSTANCE;
        return manager.fetch(null, this);
    }
}
