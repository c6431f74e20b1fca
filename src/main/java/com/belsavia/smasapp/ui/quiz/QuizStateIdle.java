/*
 * Singleton subclass of CalcResult. The private constructor passes null to the superclass, so
 * INSTANCE, made at class load, is the only instance.
 */
package com.belsavia.smasapp.ui.quiz;

public final class QuizStateIdle extends CalcResult {
    public static final QuizStateIdle INSTANCE;
    public static final int $stable;

    static {
        QuizStateIdle quizStateIdle = new QuizStateIdle();
        $stable = 0;
        INSTANCE = quizStateIdle;
    }

    private QuizStateIdle() {
        super(null);
    }
}
