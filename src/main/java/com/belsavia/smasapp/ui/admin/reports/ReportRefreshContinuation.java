package com.belsavia.smasapp.ui.admin.reports;

/**
 * Holds the suspended state of ReportScreensKt.fetchRosterList; w stores the result, sets the top
 * bit of label and calls that method again with null.
 */
public final class ReportRefreshContinuation extends v6.c_2 {
    int label;
    Object result;
    Object spill0;

    public ReportRefreshContinuation(t6.d_2<? super ReportRefreshContinuation> completion) {
        super(completion);
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ReportScreensKt.fetchRosterList(null, this);
    }
}
