/*
 * Acts as the resume hook for LocalCacheStore.getTimetable. w records the result, sets the sign
 * bit of label to mark re-entry, and calls getTimetable again with this object and 0.
 */
package com.belsavia.smasapp.data.local;

public final class GetTimetableContinuation extends kotlin.coroutines.Continuation {
    int label;
    Object result;
    final LocalCacheStore store;

    public GetTimetableContinuation(LocalCacheStore store, kotlin.coroutines.Continuation<? super GetTimetableContinuation> continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.getTimetable(0, this);
    }
}
