/*
 * Serves as a DisposableEffect body: each run returns a new ExamLockDisposable built from the quiz
 * data, the effect scope and the activity, which may be null.
 */
package com.belsavia.smasapp.ui.quiz

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.dto.QuizData

internal class ExamPinDisposableEffect(
    private val quizData: QuizData,
    private val examActivity: Activity?,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        return ExamLockDisposable(quizData, disposableEffectScope, examActivity)
    }
}
