/*
 * Suspended state of OfflineSyncManager.syncOfficialGrades, saving five object locals in L$0 to
 * L$4 while the call is suspended.
 */
package com.belsavia.smasapp.ui.student.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncOfflineContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    /* synthetic */ Object result;
    int label;
    final OfflineSyncManager outer;
    
    public SyncOfflineContinuation(OfflineSyncManager outer, Continuation<? super SyncOfflineContinuation> completion) {
        super((Continuation<Object>) completion);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label flags resumption, so syncOfficialGrades picks up from these
        // fields.
        this.label |= 0x80000000;
        return this.outer.syncOfficialGrades(null, null, null, this);
    }
}
