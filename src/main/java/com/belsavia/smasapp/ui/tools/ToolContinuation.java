/*
 * A continuation object for PickerScreenKt.loadClass, built around the caller's continuation and
 * handed back to loadClass when w runs. Six untyped slots, an int label and the last result are
 * stored as plain fields on the instance.
 */
package com.belsavia.smasapp.ui.tools;

public final class ToolContinuation extends v6.c_2 {
    Object saved0;
    Object saved1;
    Object saved2;
    Object saved3;
    Object saved4;
    Object saved5;
    int label;
    Object result;

    public ToolContinuation(t6.d_2<? super ToolContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        // Setting the sign bit marks label before loadClass is re-entered; the low bits are left
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return PickerScreenKt.loadClass(null, null, null, null, null, null, null, this);
    }
}
