/*
 * Saved state for a suspended fetchOverviewPage call: four object slots, one int slot, a label and
 * the result.
 */
package com.belsavia.smasapp.ui.admin;

public final class FetchOverviewPageContinuation extends v6.c_2 {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;

    public FetchOverviewPageContinuation(t6.d_2<? super FetchOverviewPageContinuation> completion) {
        super(completion);
    }

    @Override
    public final Object w(Object $result) {
        this.result = $result;
        // The top bit of label is set before fetchOverviewPage is re-entered with nulls, 0 and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return AdminComposablesKt.fetchOverviewPage(null, null, 0, null, null, this);
    }
}
