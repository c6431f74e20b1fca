/*
 * Holds the suspended state of EducatorOfflineSync.runSyncIfStale: a label, the last result and
 * three saved objects kept across suspensions, bound to one owner.
 */
package com.belsavia.smasapp.ui.admin.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OfflineUploadResumeState extends ContinuationImpl {
    final EducatorOfflineSync owner;
    Object savedState0;
    Object savedState1;
    Object savedState2;
    int label;
    Object result;

    public OfflineUploadResumeState(EducatorOfflineSync owner, Continuation<? super OfflineUploadResumeState> completion) {
        super((Continuation<Object>) completion);
        this.owner = owner;
    }

    /**
     * Records the outcome and flags label with its top bit before re-entering runSyncIfStale on
     * owner with itself as continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.runSyncIfStale(null, null, false, this);
    }
}
