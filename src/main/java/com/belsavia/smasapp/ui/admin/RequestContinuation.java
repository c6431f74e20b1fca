/*
 * Holds label, result and one value slot for runRequest; w saves the result, sets label's sign bit
 * and calls runRequest with two nulls, 0 and itself.
 */
package com.belsavia.smasapp.ui.admin;

public final class RequestContinuation extends v6.c_2 {
    int label;
    Object result;
    Object value0;

    public RequestContinuation(t6.d_2<? super RequestContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AdminComposablesKt.runRequest(null, null, 0, this);
    }
}
