/*
 * Holds the paused state of EducatorOfflineSync.loadClassSnapshot: a label, the last result and
 * two saved objects kept across suspensions, bound to one owner.
 */
package com.belsavia.smasapp.ui.admin.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OfflineExportResumeState extends ContinuationImpl {
    final EducatorOfflineSync owner;
    Object savedState0;
    Object savedState1;
    int label;
    Object result;

    public OfflineExportResumeState(EducatorOfflineSync owner, Continuation<? super OfflineExportResumeState> completion) {
        super((Continuation<Object>) completion);
        this.owner = owner;
    }

    /**
     * Records the outcome and sets label's top bit before re-entering loadClassSnapshot on owner
     * with this object as continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.loadClassSnapshot(null, null, this);
    }
}
