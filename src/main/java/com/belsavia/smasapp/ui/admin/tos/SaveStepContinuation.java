/*
 * Keeps loadTosList's progress between suspensions: a label, the last result and five saved slots.
 */
package com.belsavia.smasapp.ui.admin.tos;

// Suspension state for TosListKt.loadTosList.
public final class SaveStepContinuation extends v6.c_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;

    public SaveStepContinuation(t6.d_2<? super SaveStepContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object w(Object result) {
        // Stores the result and sets label's sign bit, which by the usual Kotlin convention marks
        // a resumption rather than a first call, then re-enters loadTosList with this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TosListKt.loadTosList(null, null, null, null, null, this);
    }
}
