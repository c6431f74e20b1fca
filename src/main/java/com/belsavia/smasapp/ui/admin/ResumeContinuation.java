/*
 * Holds the saved state of a suspended AdminColors.loadScreen call: three object slots, a label
 * for the resume step and the last result.
 */
package com.belsavia.smasapp.ui.admin;

import coroutines.Continuation;
import coroutinesjvm.ContinuationImpl;

// Suspension state for AdminColors.loadScreen.
public final class ResumeContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label, then re-enters loadScreen with null arguments and this
        // object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return AdminColors.loadScreen(null, null, null, this);
    }

    public ResumeContinuation(Continuation<? super ResumeContinuation> continuation) {
        super(continuation);
    }
}
