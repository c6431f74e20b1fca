/*
 * Holds the pause point of EducatorOfflineSync.loadAttendanceTally: a label, the last result and
 * one saved object, tied to a single owner.
 */
package com.belsavia.smasapp.ui.admin.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OfflineSaveAllResumeState extends ContinuationImpl {
    final EducatorOfflineSync owner;
    Object savedState0;
    int label;
    Object result;

    public OfflineSaveAllResumeState(EducatorOfflineSync owner, Continuation<? super OfflineSaveAllResumeState> completion) {
        super((Continuation<Object>) completion);
        this.owner = owner;
    }

    /**
     * Stores the outcome, flags label with its top bit, then re-enters loadAttendanceTally on
     * owner with this object as continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.loadAttendanceTally(null, null, null, this);
    }
}
