/*
 * Carries a suspended loadTos call: w stores its argument in result, sets the sign bit of label,
 * and calls loadTos again with itself as the last argument.
 */
package com.belsavia.smasapp.ui.admin.tos;

// Suspend state for AiQuestionsKt.loadTos.
public final class JobContinuation extends v6.c_2 {
    Object result;
    int label;
    Object L$0;
    Object L$1;
    Object L$2;

    public JobContinuation(t6.d_2<? super JobContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AiQuestionsKt.loadTos(0, null, null, null, this);
    }
}
