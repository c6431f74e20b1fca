/*
 * Suspended state of OfflineSyncManager.purge. invokeSuspend saves the delivered result, flags
 * resumption and calls purge again with this object as its continuation.
 */
package com.belsavia.smasapp.ui.student.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurgeOfflineContinuation extends ContinuationImpl {
    /* synthetic */ Object result;
    int label;
    final OfflineSyncManager outer;
    
    public PurgeOfflineContinuation(OfflineSyncManager outer, Continuation<? super PurgeOfflineContinuation> completion) {
        super((Continuation<Object>) completion);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // With label's sign bit set, purge resumes at its saved step instead of starting over.
        this.label |= 0x80000000;
        OfflineSyncManager manager = this.outer;
        OfflineSyncManager instance = OfflineSyncManager.INSTANCE;
        return manager.purge(null, null, null, this);
    }
}
