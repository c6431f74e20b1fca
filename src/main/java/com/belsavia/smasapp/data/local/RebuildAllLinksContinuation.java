/*
 * Keeps the suspended state of rebuildAllLinks, which is five saved locals, the resume label and
 * the last result.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RebuildAllLinksContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;

    public RebuildAllLinksContinuation(Continuation<? super RebuildAllLinksContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit tells rebuildAllLinks it is resuming rather than being called anew.
        label |= Integer.MIN_VALUE;
        return LocalStoreSuspendKt.rebuildAllLinks(null, null, null, null, this);
    }
}
