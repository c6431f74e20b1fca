/*
 * Holds label, result, three value slots and a long timestamp for HomeDashboard.measurePing; w
 * saves the result, sets label's sign bit and calls measurePing with three nulls and itself.
 */
package com.belsavia.smasapp.ui.admin;

public final class TimedRequestContinuation extends v6.c_2 {
    int label;
    Object result;
    Object value0;
    Object value1;
    Object value2;
    long timestamp;

    public TimedRequestContinuation(t6.d_2<? super TimedRequestContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return HomeDashboard.measurePing(null, null, null, this);
    }
}
