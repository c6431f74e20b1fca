/*
 * Holds the suspended state of PendingResultUploader.uploadPending: a label, the last result and
 * three saved objects, with owner being the uploader to resume.
 */
package com.belsavia.smasapp.ui.admin.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OfflineRepositoryResumeState extends ContinuationImpl {
    final PendingResultUploader owner;
    Object savedState0;
    Object savedState1;
    Object savedState2;
    int label;
    Object result;

    public OfflineRepositoryResumeState(PendingResultUploader uploader, Continuation<? super OfflineRepositoryResumeState> continuation) {
        super((Continuation<Object>) continuation);
        this.owner = uploader;
    }

    /**
     * Stores the outcome, sets the top bit of label, and calls uploadPending on the same uploader
     * again, passing this object as continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.uploadPending(null, this);
    }
}
