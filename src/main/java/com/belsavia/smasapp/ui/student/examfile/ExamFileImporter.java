package com.belsavia.smasapp.ui.student.examfile;

import android.content.Context;

/**
 * Runs the exam file import block on another dispatcher and suspends until it finishes.
 */
public final class ExamFileImporter {

    public static final int $stable = 0;
    public static final ExamFileImporter INSTANCE = new ExamFileImporter();

    private ExamFileImporter() {
    }

    /**
     * Returns COROUTINE_SUSPENDED while the import runs on the N6.M_2.b dispatcher, and otherwise
     * returns the unit result.
     */
    public static Object importExamFile(Context context, String text, v6.c_2 continuation) {
        Object result = N6.E_2.E(N6.M_2.b, new PendingAttemptSync(text, context, null), continuation);
        return result == u6.a_2.COROUTINE_SUSPENDED ? result : p6.l_2.a;
    }
}
