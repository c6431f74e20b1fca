/*
 * Suspended state of OfflineSyncManager.sync. L$0 to L$4 hold up to five object locals across a
 * suspension, label holds the step to resume, and result holds the value delivered back.
 */
package com.belsavia.smasapp.ui.student.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshOfflineContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    /* synthetic */ Object result;
    int label;
    final OfflineSyncManager outer;
    
    public RefreshOfflineContinuation(OfflineSyncManager outer, Continuation<? super RefreshOfflineContinuation> completion) {
        super((Continuation<Object>) completion);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flagging label's sign bit makes sync reuse these fields instead of starting with fresh
        // state.
        this.label |= 0x80000000;
        OfflineSyncManager manager = this.outer;
        OfflineSyncManager instance = OfflineSyncManager.INSTANCE;
        return manager.sync(null, this);
    }
}
