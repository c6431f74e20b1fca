/*
 * Resumption object for MainContentLambda.loadSessionAndSync: w stores the resumed value in
 * result, sets the sign bit of label while keeping its low bits, and calls the function again with
 * this object.
 */
package com.belsavia.smasapp;

public final class LoadSessionAndSyncContinuation extends v6.c_2 {
    Object savedState0;
    Object savedState1;
    Object savedState2;
    int label;
    Object result;

    public LoadSessionAndSyncContinuation(t6.d_2<? super LoadSessionAndSyncContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.label = label | 0x80000000;
        return MainContentLambda.loadSessionAndSync(null, null, null, this);
    }
}
