package com.belsavia.smasapp.ui.admin.reports;

/**
 * Holds the suspended state of StudentProfilePrinter.printStudentProfiles; w stores the result,
 * sets the top bit of label and calls that method again with five nulls and this object.
 */
public final class ReportPrintJobContinuation extends v6.c_2 {
    int label;
    Object result;
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;

    public ReportPrintJobContinuation(t6.d_2<? super ReportPrintJobContinuation> completion) {
        super(completion);
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return StudentProfilePrinter.printStudentProfiles(null, null, null, null, null, this);
    }
}
