/*
 * Holds the pause point of the static EducatorOfflineSync.loadQuizVersions: a label, the last
 * result, one saved object, and the owner instance.
 */
package com.belsavia.smasapp.ui.admin.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OfflineLoadAllResumeState extends ContinuationImpl {
    final EducatorOfflineSync owner;
    Object savedState0;
    int label;
    Object result;

    public OfflineLoadAllResumeState(EducatorOfflineSync owner, Continuation<? super OfflineLoadAllResumeState> completion) {
        super((Continuation<Object>) completion);
        this.owner = owner;
    }

    /**
     * After storing the outcome and setting label's top bit, re-enters loadQuizVersions, handing
     * owner as its first argument because that method is static.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return EducatorOfflineSync.loadQuizVersions(owner, null, null, this);
    }
}
