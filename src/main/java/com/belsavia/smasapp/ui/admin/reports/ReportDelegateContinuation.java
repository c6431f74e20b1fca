package com.belsavia.smasapp.ui.admin.reports;

/**
 * Holds the suspended state of OfflineReportsManager.getSavedAssessment for the manager given at
 * construction; w stores the result, sets the top bit of label and calls it again.
 */
public final class ReportDelegateContinuation extends v6.c_2 {
    int label;
    Object result;
    final OfflineReportsManager manager;

    public ReportDelegateContinuation(OfflineReportsManager manager, t6.d_2<? super ReportDelegateContinuation> completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Passes 0 for the int argument, so the method must get the real value from this object.
        return manager.getSavedAssessment(0, this);
    }
}
