/*
 * Holds the suspended state of BannerStore.saveBannerPhoto so that call can be resumed.
 * invokeSuspend records the delivered result, flags resumption and re-enters that method with this
 * object.
 */
package com.belsavia.smasapp.ui.student.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BannerContinuation extends ContinuationImpl {
    /* synthetic */ Object result;
    int label;
    final BannerStore outer;
    
    public BannerContinuation(BannerStore outer, Continuation<? super BannerContinuation> completion) {
        super((Continuation<Object>) completion);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label tells saveBannerPhoto it is being resumed, so it continues
        // from the state kept in this object.
        this.label |= 0x80000000;
        Object outcome = this.outer.saveBannerPhoto(null, null, null, 0.0F, 0.0F, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // A suspension marker is passed straight up; any other outcome is wrapped in p6.h_2.
        return new p6.h_2(outcome);
    }
}
