package com.belsavia.smasapp.ui.admin.reports;

/**
 * Holds the suspended state of ReportPdfExporter.exportStudentResult; w stores the result, sets
 * the top bit of label and calls that method again with three nulls and this object.
 */
public final class ReportMergeContinuation extends v6.c_2 {
    int label;
    Object result;
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;
    Object spill4;

    public ReportMergeContinuation(t6.d_2<? super ReportMergeContinuation> completion) {
        super(completion);
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ReportPdfExporter.exportStudentResult(null, null, null, this);
    }
}
