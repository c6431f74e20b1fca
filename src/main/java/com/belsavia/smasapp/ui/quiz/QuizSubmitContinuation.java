/*
 * w stores the incoming value, sets label's sign bit and calls QuizScreenUtils.syncAnswers again
 * with itself as last argument.
 */
package com.belsavia.smasapp.ui.quiz;

public final class QuizSubmitContinuation extends v6.c_2 {
    Object l0;
    Object l1;
    Object l2;
    Object l3;
    Object l4;
    int label;
    Object result;

    public QuizSubmitContinuation(t6.d_2<? super QuizSubmitContinuation> completion) {
        super(completion);
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        // Sets only the top bit: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return QuizScreenUtils.syncAnswers(null, null, null, null, null, 
            null, null, null, 0, this);
    }
}
