package com.belsavia.smasapp.ui.admin.reports;

/**
 * Holds the suspended state of ReportScreensKt.syncClassRoster; w stores the result, sets the top
 * bit of label and calls that method again with three nulls and this object.
 */
public final class ReportSaveContinuation extends v6.c_2 {
    int label;
    Object result;
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;

    public ReportSaveContinuation(t6.d_2<? super ReportSaveContinuation> completion) {
        super(completion);
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ReportScreensKt.syncClassRoster(null, null, null, this);
    }
}
