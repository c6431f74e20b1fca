package com.belsavia.smasapp.ui.admin.reports;

/**
 * Holds the suspended state of ReportScreensKt.generatePdfAndShare; w stores the result, sets the
 * top bit of label and calls that method again with nulls and this object.
 */
public final class ReportCheckContinuation extends v6.c_2 {
    int label;
    Object result;
    Object spill0;

    public ReportCheckContinuation(t6.d_2<? super ReportCheckContinuation> completion) {
        super(completion);
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ReportScreensKt.generatePdfAndShare(null, null, this);
    }
}
