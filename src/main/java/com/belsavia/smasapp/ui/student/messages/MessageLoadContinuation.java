/*
 * Suspended state of MessagesCache.getOrFetch. The L$ fields keep saved object locals, J$0 a long
 * and I$0 an int across a suspension.
 */
package com.belsavia.smasapp.ui.student.messages;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageLoadContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    long J$0;
    /* synthetic */ Object result;
    int I$0;
    int label;
    final MessagesCache outer;
    
    public MessageLoadContinuation(MessagesCache outer, Continuation<? super MessageLoadContinuation> completion) {
        super((Continuation<Object>) completion);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks this call as a resumption, so getOrFetch reuses these saved
        // values.
        this.label |= 0x80000000;
        return this.outer.getOrFetch(0, null, this);
    }
}
