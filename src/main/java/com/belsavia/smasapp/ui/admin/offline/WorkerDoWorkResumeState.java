/*
 * Holds where EducatorOfflineSyncWorker.doWork paused, as a label and the last result, always
 * resuming the worker given at construction.
 */
package com.belsavia.smasapp.ui.admin.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerDoWorkResumeState extends ContinuationImpl {
    final EducatorOfflineSyncWorker owner;
    int label;
    Object result;

    public WorkerDoWorkResumeState(EducatorOfflineSyncWorker owner, Continuation<? super WorkerDoWorkResumeState> completion) {
        super((Continuation<Object>) completion);
        this.owner = owner;
    }

    /**
     * Stores the outcome and sets label's top bit before calling doWork on the same worker again
     * with this object as continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.doWork(this);
    }
}
