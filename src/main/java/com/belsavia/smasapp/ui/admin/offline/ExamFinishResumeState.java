/*
 * Holds the paused state of BrandingCache.loadTosList: a label, the last result and one saved
 * object, tied to a single owner.
 */
package com.belsavia.smasapp.ui.admin.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExamFinishResumeState extends ContinuationImpl {
    final BrandingCache owner;
    Object savedState0;
    int label;
    Object result;

    public ExamFinishResumeState(BrandingCache owner, Continuation<? super ExamFinishResumeState> completion) {
        super((Continuation<Object>) completion);
        this.owner = owner;
    }

    /**
     * Records the outcome, sets the top bit of label, and re-enters loadTosList on owner with this
     * object as continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.loadTosList(null, null, this);
    }
}
