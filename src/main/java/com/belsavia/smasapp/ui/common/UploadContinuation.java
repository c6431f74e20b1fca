/*
 * w saves the result, sets label's sign bit, and calls ClassPostHelper2.submitClassPost with four
 * null arguments and this object, which keeps spill0 to spill2 across the call.
 */
package com.belsavia.smasapp.ui.common;

// Continuation state for ClassPostHelper2.submitClassPost.
public final class UploadContinuation extends v6.c_2 {
    Object spill0;
    Object spill1;
    Object spill2;
    int label;
    Object result;

    public UploadContinuation(t6.d_2<? super UploadContinuation> completion) {
        super(completion);
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ClassPostHelper2.submitClassPost(null, null, null, null, this);
    }
}
