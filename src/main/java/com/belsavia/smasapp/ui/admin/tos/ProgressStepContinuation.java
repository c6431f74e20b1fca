/*
 * Keeps loadCorrectionQueue's progress between suspensions: a label, the last result and two saved
 * slots.
 */
package com.belsavia.smasapp.ui.admin.tos;

// Suspension state for AiQuestionsKt.loadCorrectionQueue.
public final class ProgressStepContinuation extends v6.c_2 {
    Object L$0;
    Object L$1;
    int label;
    Object result;

    public ProgressStepContinuation(t6.d_2<? super ProgressStepContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object w(Object result) {
        // Stores the result and sets label's sign bit, which by the usual Kotlin convention marks
        // a resumption rather than a first call, then re-enters loadCorrectionQueue with this
        // object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AiQuestionsKt.loadCorrectionQueue(0, null, null, this);
    }
}
