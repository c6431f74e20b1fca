/*
 * Keeps the pause point of BrandingCache.loadPrintSettings as a label and last result, always
 * resuming the owner given at construction.
 */
package com.belsavia.smasapp.ui.admin.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExamLoadResumeState extends ContinuationImpl {
    final BrandingCache owner;
    int label;
    Object result;

    public ExamLoadResumeState(BrandingCache owner, Continuation<? super ExamLoadResumeState> completion) {
        super((Continuation<Object>) completion);
        this.owner = owner;
    }

    /**
     * Stores the outcome, flags label with its top bit, then calls loadPrintSettings on owner
     * again with this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.loadPrintSettings(null, null, this);
    }
}
