/*
 * Holds the suspended state of OfflineDocumentNumbersWorker.c for the worker given at
 * construction; w stores the delivered result, sets the top bit of label and calls c again with
 * this object.
 */
package com.belsavia.smasapp.ui.admin.reports;

public final class OfflineDocumentNumbersContinuation extends v6.c_2 {
    int label;
    Object result;
    final OfflineDocumentNumbersWorker worker;

    public OfflineDocumentNumbersContinuation(OfflineDocumentNumbersWorker worker, t6.d_2<? super OfflineDocumentNumbersContinuation> completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE makes label negative while keeping its lower 31 bits, so label
        // 1 becomes -2147483647.
        label |= Integer.MIN_VALUE;
        return worker.c(this);
    }
}
