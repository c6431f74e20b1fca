/*
 * Holds the suspended state of BrandingCache.loadCachedBranding: a label, the last result and one
 * saved object, bound to one owner.
 */
package com.belsavia.smasapp.ui.admin.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExamSubmitResumeState extends ContinuationImpl {
    final BrandingCache owner;
    Object savedState0;
    int label;
    Object result;

    public ExamSubmitResumeState(BrandingCache owner, Continuation<? super ExamSubmitResumeState> completion) {
        super((Continuation<Object>) completion);
        this.owner = owner;
    }

    /**
     * Records the outcome and sets the top bit of label before re-entering loadCachedBranding on
     * owner with itself as continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.loadCachedBranding(null, null, null, null, this);
    }
}
