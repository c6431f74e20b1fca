/*
 * w stores the incoming value, sets the sign bit of label and calls
 * QuizScreenUtils.scrollToQuestion again, passing itself as last argument.
 */
package com.belsavia.smasapp.ui.quiz;

public final class QuizLoadContinuation extends v6.c_2 {
    int i0;
    Object l0;
    int label;
    Object result;

    public QuizLoadContinuation(t6.d_2<? super QuizLoadContinuation> completion) {
        super(completion);
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return QuizScreenUtils.scrollToQuestion(0, null, false, this);
    }
}
