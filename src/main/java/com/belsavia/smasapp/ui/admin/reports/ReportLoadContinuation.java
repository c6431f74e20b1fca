package com.belsavia.smasapp.ui.admin.reports;

/**
 * Holds the suspended state of ReportPdfExporter.exportPointers; w stores the result, sets the top
 * bit of label and calls that method again with null, 0 and this object.
 */
public final class ReportLoadContinuation extends v6.c_2 {
    int label;
    Object result;
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;
    Object spill4;

    public ReportLoadContinuation(t6.d_2<? super ReportLoadContinuation> completion) {
        super(completion);
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ReportPdfExporter.exportPointers(null, 0, this);
    }
}
