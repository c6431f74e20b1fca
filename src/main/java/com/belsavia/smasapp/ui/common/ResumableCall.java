/*
 * w saves the incoming result, sets label's sign bit, and calls owner.ensureAccepted again with
 * null and this object, which holds values across the call in spill0 and spill1.
 */
package com.belsavia.smasapp.ui.common;

// Continuation state for TermsConsent.ensureAccepted.
public final class ResumableCall extends v6.c_2 {
    Object spill0;
    Object spill1;
    int label;
    Object result;
    final TermsConsent owner;

    public ResumableCall(TermsConsent owner, t6.d_2<? super ResumableCall> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the low bits; for example,
        // label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.ensureAccepted(null, this);
    }
}
