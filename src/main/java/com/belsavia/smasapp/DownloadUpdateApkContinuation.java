/*
 * Resumption object for AssignmentScreensKt.downloadUpdateApk: w stores the resumed value in
 * result, sets the sign bit of label, and calls the function again with this object.
 */
package com.belsavia.smasapp;

import java.io.IOException;

public final class DownloadUpdateApkContinuation extends v6.c_2 {
    Object savedState0;
    Object savedState1;
    Object savedState2;
    int label;
    Object result;

    public DownloadUpdateApkContinuation(t6.d_2<? super DownloadUpdateApkContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object w(Object result) throws IOException {
        this.result = result;
        // The OR leaves the low bits of label unchanged.
        this.label = label | 0x80000000;
        return AssignmentScreensKt.downloadUpdateApk(null, null, null, this);
    }
}
