/*
 * Suspended state of OfflineSyncManager.fetchOfficialGrades, which invokeSuspend re-enters with
 * this object after storing the resumed result.
 */
package com.belsavia.smasapp.ui.student.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchOfflineContinuation extends ContinuationImpl {
    /* synthetic */ Object result;
    int label;
    final OfflineSyncManager outer;
    
    public FetchOfflineContinuation(OfflineSyncManager outer, Continuation<? super FetchOfflineContinuation> completion) {
        super((Continuation<Object>) completion);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label flags that re-entry as a resumption.
        this.label |= 0x80000000;
        return this.outer.fetchOfficialGrades(null, null, null, this);
    }
}
