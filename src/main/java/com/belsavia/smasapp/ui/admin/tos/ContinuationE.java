/*
 * Carries a suspended processTos call: w records the value it is resumed with and calls processTos
 * again, passing itself as the last argument.
 */
package com.belsavia.smasapp.ui.admin.tos;

// Suspend state for AiQuestionsKt.processTos.
public final class ContinuationE extends v6.c_2 {
    Object result;
    int label;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object L$5;

    public ContinuationE(t6.d_2<? super ContinuationE> continuation) {
        super(continuation);
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return AiQuestionsKt.processTos(0, null, null, null, null, null, null, this);
    }
}
