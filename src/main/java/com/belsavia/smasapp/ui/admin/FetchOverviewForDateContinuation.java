/*
 * Saved state for a suspended fetchOverviewForDate call: three object slots, a label and the
 * result.
 */
package com.belsavia.smasapp.ui.admin;

public final class FetchOverviewForDateContinuation extends v6.c_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;

    public FetchOverviewForDateContinuation(t6.d_2<? super FetchOverviewForDateContinuation> completion) {
        super(completion);
    }

    @Override
    public final Object w(Object $result) {
        this.result = $result;
        // The top bit of label is set before fetchOverviewForDate is re-entered with this object
        // as its last argument.
        this.label |= Integer.MIN_VALUE;
        return AdminComposablesKt.fetchOverviewForDate(null, null, null, null, this);
    }
}
