/*
 * Saved state for a suspended fetchItems call: one object slot, a label and the stored result.
 */
package com.belsavia.smasapp.ui.admin;

public final class FetchItemsContinuation extends v6.c_2 {
    Object L$0;
    int label;
    Object result;

    public FetchItemsContinuation(t6.d_2<? super FetchItemsContinuation> completion) {
        super(completion);
    }

    @Override
    public final Object w(Object $result) {
        this.result = $result;
        // Sets the top bit of label, then re-enters fetchItems with null arguments and this
        // object.
        this.label |= Integer.MIN_VALUE;
        return AdminComposablesKt.fetchItems(null, null, this);
    }
}
