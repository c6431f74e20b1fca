package com.belsavia.smasapp.ui.admin.reports;

/**
 * Holds the suspended state of ReportScreensKt.awaitWithTimeout; w stores the result, sets the top
 * bit of label and calls that method again with two nulls.
 */
public final class ReportPrintContinuation extends v6.c_2 {
    int label;
    Object result;
    Object spill0;

    public ReportPrintContinuation(t6.d_2<? super ReportPrintContinuation> completion) {
        super(completion);
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ReportScreensKt.awaitWithTimeout(null, null, this);
    }
}
