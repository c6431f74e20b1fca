/*
 * Holds the paused state of ListHolder.uploadPicture, including one saved int; invokeSuspend saves
 * the result, sets label's top bit and calls uploadPicture again with this object.
 */
package com.belsavia.smasapp.ui.tools;

public final class UploadPictureContinuation extends v6.ContinuationImpl {
    int I$0;
    Object result;
    int label;
    Object L$0;

    public UploadPictureContinuation(t6.Continuation<? super UploadPictureContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return ListHolder.uploadPicture(null, null, 0, null, this);
    }
}
