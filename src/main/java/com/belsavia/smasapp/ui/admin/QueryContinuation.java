/*
 * Holds label, result and two value slots for OverviewFilterCollector.q; w saves the result, sets
 * label's sign bit and calls q on this$0 with null and itself.
 */
package com.belsavia.smasapp.ui.admin;

public final class QueryContinuation extends v6.c_2 {
    int label;
    Object result;
    final OverviewFilterCollector this$0;
    Object value0;
    Object value1;

    public QueryContinuation(OverviewFilterCollector overviewFilterCollector, t6.d_2 continuation) {
        super(continuation);
        this.this$0 = overviewFilterCollector;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.q(null, this);
    }
}
