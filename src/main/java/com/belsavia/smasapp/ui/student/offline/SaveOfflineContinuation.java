/*
 * Suspended state of OfflineSyncManager.loadCachedOfficialGrades, with four object locals kept in
 * L$0 to L$3 across suspensions.
 */
package com.belsavia.smasapp.ui.student.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveOfflineContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    /* synthetic */ Object result;
    int label;
    final OfflineSyncManager outer;
    
    public SaveOfflineContinuation(OfflineSyncManager outer, Continuation<? super SaveOfflineContinuation> completion) {
        super((Continuation<Object>) completion);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting label's sign bit marks the re-entry as a resumption that reads this saved state.
        this.label |= 0x80000000;
        return this.outer.loadCachedOfficialGrades(null, null, this);
    }
}
