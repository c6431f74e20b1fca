/*
 * Serves as the coroutine continuation for LocalStoreSuspendKt.replaceTripleKeyed, keeping its
 * state machine label, resume value and two saved arguments across suspensions.
 */
package com.belsavia.smasapp.data.local;

public final class TaskAttachmentsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    Object savedArg0;
    Object savedArg1;

    public TaskAttachmentsContinuation(kotlin.coroutines.Continuation<? super TaskAttachmentsContinuation> continuation) {
        super((kotlin.coroutines.Continuation<Object>) continuation);
    }

    @Override
    protected Object invokeSuspend(Object obj) {
        return w(obj);
    }

    public final Object w(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters replaceTripleKeyed with null arguments and this continuation, from which the
        // resumed call recovers its progress.
        return LocalStoreSuspendKt.replaceTripleKeyed(null, null, null, null, null, this);
    }
}
