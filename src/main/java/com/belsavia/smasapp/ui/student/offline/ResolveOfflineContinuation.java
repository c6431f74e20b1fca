/*
 * Suspended state of OfflineSyncManager.resolveResultFromCache, keeping five object locals in L$0
 * to L$4 between suspensions.
 */
package com.belsavia.smasapp.ui.student.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveOfflineContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    /* synthetic */ Object result;
    int label;
    final OfflineSyncManager outer;
    
    public ResolveOfflineContinuation(OfflineSyncManager outer, Continuation<? super ResolveOfflineContinuation> completion) {
        super((Continuation<Object>) completion);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks this call as a resumption, so resolveResultFromCache
        // continues from the saved fields.
        this.label |= 0x80000000;
        return this.outer.resolveResultFromCache(null, null, null, null, this);
    }
}
