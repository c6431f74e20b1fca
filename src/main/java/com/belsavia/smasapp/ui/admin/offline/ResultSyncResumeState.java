/*
 * Holds the paused state of OfflineResultSync.syncPendingResults: a label, the last result and
 * five saved objects, with owner being the instance that resumes.
 */
package com.belsavia.smasapp.ui.admin.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultSyncResumeState extends ContinuationImpl {
    final OfflineResultSync owner;
    Object savedState0;
    Object savedState1;
    Object savedState2;
    Object savedState3;
    Object savedState4;
    int label;
    Object result;

    public ResultSyncResumeState(OfflineResultSync owner, Continuation<? super ResultSyncResumeState> completion) {
        super((Continuation<Object>) completion);
        this.owner = owner;
    }

    /**
     * Stores the outcome, sets label's top bit, then re-enters syncPendingResults on the same
     * owner, passing this object as continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.syncPendingResults(null, null, this);
    }
}
