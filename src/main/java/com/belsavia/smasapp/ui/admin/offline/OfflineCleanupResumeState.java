/*
 * Keeps where EducatorOfflineSync.saveActivityLogs paused, as a label and the last result, with
 * owner fixed as the instance to resume.
 */
package com.belsavia.smasapp.ui.admin.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OfflineCleanupResumeState extends ContinuationImpl {
    final EducatorOfflineSync owner;
    int label;
    Object result;

    public OfflineCleanupResumeState(EducatorOfflineSync owner, Continuation<? super OfflineCleanupResumeState> completion) {
        super((Continuation<Object>) completion);
        this.owner = owner;
    }

    /**
     * Stores the outcome, sets label's top bit, and calls saveActivityLogs on owner again with
     * this object as continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.saveActivityLogs(null, null, null, this);
    }
}
