/*
 * Keeps where BrandingCache.loadTosDetail paused, as a label and the last result, with owner fixed
 * at construction as the instance to resume.
 */
package com.belsavia.smasapp.ui.admin.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExamAnswerResumeState extends ContinuationImpl {
    final BrandingCache owner;
    int label;
    Object result;

    public ExamAnswerResumeState(BrandingCache owner, Continuation<? super ExamAnswerResumeState> completion) {
        super((Continuation<Object>) completion);
        this.owner = owner;
    }

    /**
     * Stores the outcome and sets label's top bit before calling loadTosDetail on owner again,
     * passing this object as continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.loadTosDetail(null, null, 0, this);
    }
}
