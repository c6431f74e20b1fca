/*
 * Single shared CalcResult subclass. Its constructor is private and passes null up, so only
 * INSTANCE, created when the class loads, exists.
 */
package com.belsavia.smasapp.ui.quiz;

public final class QuizStateLoaded extends CalcResult {
    public static final QuizStateLoaded INSTANCE;
    public static final int $stable;

    static {
        QuizStateLoaded quizStateLoaded = new QuizStateLoaded();
        $stable = 0;
        INSTANCE = quizStateLoaded;
    }

    private QuizStateLoaded() {
        super(null);
    }
}
