/*
 * Keeps the suspended state of EducatorOfflineSync.loadSyncedAt, a label and the last result, tied
 * to the owner given at construction.
 */
package com.belsavia.smasapp.ui.admin.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OfflineDeleteResumeState extends ContinuationImpl {
    final EducatorOfflineSync owner;
    int label;
    Object result;

    public OfflineDeleteResumeState(EducatorOfflineSync owner, Continuation<? super OfflineDeleteResumeState> completion) {
        super((Continuation<Object>) completion);
        this.owner = owner;
    }

    /**
     * Stores the outcome, flags label with its top bit, then calls loadSyncedAt on owner again,
     * passing this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.loadSyncedAt(null, null, this);
    }
}
