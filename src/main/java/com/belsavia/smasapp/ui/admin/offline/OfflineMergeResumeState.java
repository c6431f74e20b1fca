/*
 * Keeps the suspended state of EducatorOfflineSync.markClassSaved as a label and last result,
 * bound to the owner given at construction.
 */
package com.belsavia.smasapp.ui.admin.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OfflineMergeResumeState extends ContinuationImpl {
    final EducatorOfflineSync owner;
    int label;
    Object result;

    public OfflineMergeResumeState(EducatorOfflineSync owner, Continuation<? super OfflineMergeResumeState> completion) {
        super((Continuation<Object>) completion);
        this.owner = owner;
    }

    /**
     * Records the outcome, flags label with its top bit, then re-enters markClassSaved on owner
     * with this object as continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.markClassSaved(null, null, null, null, this);
    }
}
