/*
 * Carries the suspended state of IssuedDocumentsScreen.loadDocuments between resumptions: a label,
 * the last result, four saved objects and one saved flag.
 */
package com.belsavia.smasapp.ui.admin.issued;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IssuedResumeState extends ContinuationImpl {
    Object savedState0;
    Object savedState1;
    Object savedState2;
    Object savedState3;
    boolean savedFlag;
    int label;
    Object result;

    public IssuedResumeState(Continuation<? super IssuedResumeState> completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return IssuedDocumentsScreen.loadDocuments(null, null, null, null, null, null, false, this);
    }
}
