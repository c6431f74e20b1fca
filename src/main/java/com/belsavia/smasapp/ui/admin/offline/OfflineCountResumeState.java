/*
 * Holds the pause point of EducatorOfflineSync.loadActivityLogs as a label and last result, always
 * resuming the same owner.
 */
package com.belsavia.smasapp.ui.admin.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OfflineCountResumeState extends ContinuationImpl {
    final EducatorOfflineSync owner;
    int label;
    Object result;

    public OfflineCountResumeState(EducatorOfflineSync owner, Continuation<? super OfflineCountResumeState> completion) {
        super((Continuation<Object>) completion);
        this.owner = owner;
    }

    /**
     * Records the outcome and sets the top bit of label before re-entering loadActivityLogs on
     * owner with itself.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.loadActivityLogs(null, null, this);
    }
}
