/*
 * Each resumption stores the incoming result, flags the call and re-enters loadValue with this
 * same object, so the saved fields can be read back there.
 */
package com.belsavia.smasapp.ui.student.state;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of CachedLoader.loadValue between resumptions.
public final class LoadStateContinuation extends ContinuationImpl {
    int label;
    Object result;
    long savedLong;
    Object savedObject1;
    Object savedObject2;
    boolean savedBoolean;
    final CachedLoader loader;

    public LoadStateContinuation(CachedLoader cachedLoader, Continuation<? super LoadStateContinuation> continuation) {
        super((Continuation) continuation);
        this.loader = cachedLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label to flag a resumption; the lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadValue(false, this);
    }
}
