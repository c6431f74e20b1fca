/*
 * Holds the quiz data, effect scope and activity given at construction; dispose() calls
 * stopLockTask on the activity only when getExamFileRequirePin() is true and the activity is not
 * null.
 */
package com.belsavia.smasapp.ui.quiz;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.DisposableEffectResult;
import app.dto.QuizData;

import android.app.Activity;

/**
 * On dispose, leaves lock task mode when the quiz requires it.
 */
public final class ExamLockDisposable implements DisposableEffectResult {
    final QuizData quizData;
    final DisposableEffectScope disposableEffectScope;
    final Activity examActivity;

    public ExamLockDisposable(QuizData quizData, DisposableEffectScope disposableEffectScope, Activity examActivity) {
        this.quizData = quizData;
        this.disposableEffectScope = disposableEffectScope;
        this.examActivity = examActivity;
    }

    @Override
    public final void dispose() {
        if (quizData.getExamFileRequirePin()) {
            // Any Throwable from stopLockTask is caught and discarded, so dispose returns normally
            // and teardown continues.
            try {
                Activity activity = examActivity;
                if (activity != null) {
                    activity.stopLockTask();
                }
            } catch (Throwable e) {
            }

        }
    }
}
