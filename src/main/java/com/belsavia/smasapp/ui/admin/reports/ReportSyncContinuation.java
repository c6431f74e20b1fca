package com.belsavia.smasapp.ui.admin.reports;

/**
 * Holds the suspended state of ReportPdfExporter.printDocument; w stores the result, sets the top
 * bit of label and calls that method again with six nulls and this object.
 */
public final class ReportSyncContinuation extends v6.c_2 {
    int label;
    Object result;
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;
    Object spill4;

    public ReportSyncContinuation(t6.d_2<? super ReportSyncContinuation> completion) {
        super(completion);
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ReportPdfExporter.printDocument(null, null, null, null, null, null, this);
    }
}
