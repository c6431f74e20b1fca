package com.belsavia.smasapp.data.local;

import java.util.ArrayList;

/**
 * One suspend lambda class serving three triple-keyed transaction bodies, chosen by kind.
 */
public final class DispatchingSuspendFunction implements D6.c_2 {
    public final int kind;
    public final Object target;
    public final String first;
    public final String second;
    public final String third;
    public final ArrayList items;

    /**
     * first, second and third go through unchanged as the three key strings, and items as the new
     * row list.
     */
    public DispatchingSuspendFunction(Object target, String first, String second, String third, ArrayList items, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.items = items;
    }

    @Override
    public final Object a(Object continuation) {
        switch (kind) {
            case 0:
                kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) continuation;
                ArrayList items = this.items;
                // kind 0 expects a comment DAO as target; a target of the wrong type throws
                // ClassCastException.
                return LocalStoreSuspendKt.reindexTriples((LocalEducatorClassPostCommentDao) this.target, this.first, this.second, this.third, items, cont);

            case 1:
                kotlin.coroutines.Continuation cont2 = (kotlin.coroutines.Continuation) continuation;
                ArrayList items2 = this.items;
                return LocalStoreSuspendKt.replaceTripleKeyed((TaskSubmissionRowDao) this.target, this.first, this.second, this.third, items2, cont2);

            // Any kind besides 0 and 1 falls through to the student-payload branch.
            default:
                kotlin.coroutines.Continuation cont3 = (kotlin.coroutines.Continuation) continuation;
                ArrayList items3 = this.items;
                return LocalStoreSuspendKt.linkTripleRecords((LocalStudentClassPayloadDao) this.target, this.first, this.second, this.third, items3, cont3);
        }
    }
}
