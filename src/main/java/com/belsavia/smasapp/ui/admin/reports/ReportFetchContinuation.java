package com.belsavia.smasapp.ui.admin.reports;

/**
 * Holds the suspended state of PrintStyler.resolveDocument; w stores the result, sets the top bit
 * of label and calls that method again with three nulls and this object.
 */
public final class ReportFetchContinuation extends v6.c_2 {
    int label;
    Object result;
    Object spill0;
    Object spill1;
    Object spill2;

    public ReportFetchContinuation(t6.d_2<? super ReportFetchContinuation> completion) {
        super(completion);
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return PrintStyler.resolveDocument(null, null, null, this);
    }
}
