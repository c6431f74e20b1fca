/*
 * Keeps loadCurrentClasses' progress between suspensions: a label, the last result and three saved
 * slots.
 */
package com.belsavia.smasapp.ui.admin.tos;

// Suspension state for TosListKt.loadCurrentClasses.
public final class PublishStepContinuation extends v6.c_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;

    public PublishStepContinuation(t6.d_2<? super PublishStepContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object w(Object result) {
        // Stores the result and sets label's sign bit, which by the usual Kotlin convention marks
        // a resumption rather than a first call, then re-enters loadCurrentClasses with this
        // object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TosListKt.loadCurrentClasses(null, null, null, this);
    }
}
