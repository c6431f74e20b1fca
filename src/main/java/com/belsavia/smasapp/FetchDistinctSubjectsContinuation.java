/*
 * Resumption object for AssignmentScreensKt.fetchDistinctSubjects: w stores the resumed value in
 * result, sets the sign bit of label while keeping its low bits, and calls the function again with
 * this object.
 */
package com.belsavia.smasapp;

public final class FetchDistinctSubjectsContinuation extends v6.c_2 {
    Object savedState0;
    Object savedState1;
    Object savedState2;
    int label;
    Object result;

    public FetchDistinctSubjectsContinuation(t6.d_2<? super FetchDistinctSubjectsContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.label = label | 0x80000000;
        return AssignmentScreensKt.fetchDistinctSubjects(this);
    }
}
