/*
 * Holds where EducatorOfflineSync.executeRequest paused: a label, the last result and one saved
 * object, bound to the owner given at construction.
 */
package com.belsavia.smasapp.ui.admin.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OfflineStartResumeState extends ContinuationImpl {
    final EducatorOfflineSync owner;
    Object savedState0;
    int label;
    Object result;

    public OfflineStartResumeState(EducatorOfflineSync owner, Continuation<? super OfflineStartResumeState> completion) {
        super((Continuation<Object>) completion);
        this.owner = owner;
    }

    /**
     * Stores the outcome and sets label's top bit; the call that follows re-enters executeRequest
     * on owner, passing this object as continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        EducatorOfflineSync instance = EducatorOfflineSync.INSTANCE;
        return owner.executeRequest(null, null, this);
    }
}
