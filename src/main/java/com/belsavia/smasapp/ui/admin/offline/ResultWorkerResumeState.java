/*
 * Keeps where OfflineResultSyncWorker.doWork paused, as a label and the last result, with the
 * worker fixed as owner at construction.
 */
package com.belsavia.smasapp.ui.admin.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultWorkerResumeState extends ContinuationImpl {
    final OfflineResultSyncWorker owner;
    int label;
    Object result;

    public ResultWorkerResumeState(OfflineResultSyncWorker owner, Continuation<? super ResultWorkerResumeState> completion) {
        super((Continuation<Object>) completion);
        this.owner = owner;
    }

    /**
     * Records the outcome, sets the top bit of label, and calls doWork on the same worker with
     * this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.doWork(this);
    }
}
