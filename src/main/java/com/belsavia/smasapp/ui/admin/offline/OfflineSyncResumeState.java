/*
 * Holds the suspended state of the static EducatorOfflineSync.syncClassContent: a label, the last
 * result, seven saved objects kept across its suspensions, and the owner instance.
 */
package com.belsavia.smasapp.ui.admin.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OfflineSyncResumeState extends ContinuationImpl {
    final EducatorOfflineSync owner;
    Object savedState0;
    Object savedState1;
    Object savedState2;
    Object savedState3;
    Object savedState4;
    Object savedState5;
    Object savedState6;
    int label;
    Object result;

    public OfflineSyncResumeState(EducatorOfflineSync owner, Continuation<? super OfflineSyncResumeState> completion) {
        super((Continuation<Object>) completion);
        this.owner = owner;
    }

    /**
     * Records the outcome and sets label's top bit, then re-enters syncClassContent, passing owner
     * explicitly because that method is static, plus this object as continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return EducatorOfflineSync.syncClassContent(owner, null, null, null, null, this);
    }
}
