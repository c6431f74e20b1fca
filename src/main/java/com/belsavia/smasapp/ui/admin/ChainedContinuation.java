/*
 * Carries a label, a result and three value slots for runChainedRequest; w stores the incoming
 * result, sets label's sign bit and calls runChainedRequest again with this object.
 */
package com.belsavia.smasapp.ui.admin;

public final class ChainedContinuation extends v6.c_2 {
    int label;
    Object result;
    Object value0;
    Object value1;
    Object value2;

    public ChainedContinuation(t6.d_2<? super ChainedContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AdminComposablesKt.runChainedRequest(null, null, null, this);
    }
}
