/*
 * Holds the suspended state of StudentProfilePrinter.loadRecordsWithFallback; w stores the result,
 * sets the top bit of label and calls that method again, passing this object.
 */
package com.belsavia.smasapp.ui.admin.reports;

public final class ReportBatchContinuation extends v6.c_2 {
    int label;
    Object result;
    Object spill0;
    Object spill1;
    Object spill2;

    public ReportBatchContinuation(t6.d_2<? super ReportBatchContinuation> completion) {
        super(completion);
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Both real arguments are null here, so the method must get what it needs from this
        // object; this class never touches the spill fields.
        return StudentProfilePrinter.loadRecordsWithFallback(null, null, this);
    }
}
