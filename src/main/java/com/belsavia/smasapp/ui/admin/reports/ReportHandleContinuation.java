package com.belsavia.smasapp.ui.admin.reports;

/**
 * Holds the suspended state of OfflineDocumentNumbers.syncWaiting for the manager given at
 * construction; w stores the result, sets the top bit of label and calls it again.
 */
public final class ReportHandleContinuation extends v6.c_2 {
    int label;
    final OfflineDocumentNumbers manager;
    Object result;
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;

    public ReportHandleContinuation(OfflineDocumentNumbers manager, t6.d_2<? super ReportHandleContinuation> completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Both real arguments are null, so syncWaiting must get them from this object.
        return manager.syncWaiting(null, null, this);
    }
}
