/*
 * Keeps where EducatorOfflineSync.hasSavedData paused, as a label and the last result, with owner
 * fixed as the instance to resume.
 */
package com.belsavia.smasapp.ui.admin.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OfflineFetchResumeState extends ContinuationImpl {
    final EducatorOfflineSync owner;
    int label;
    Object result;

    public OfflineFetchResumeState(EducatorOfflineSync owner, Continuation<? super OfflineFetchResumeState> completion) {
        super((Continuation<Object>) completion);
        this.owner = owner;
    }

    /**
     * Stores the outcome, sets the top bit of label, and calls hasSavedData on owner again with
     * itself as continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.hasSavedData(null, null, null, null, this);
    }
}
