/*
 * Composes QuizList again with the captured quizzes and the take-quiz callback.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class QuizListContent(
    private val quizzes: List<Quiz>,
    private val onTakeQuiz: (Quiz) -> Unit,
    private val changedFlags: Int,
) : @Composable () -> Unit {
    /**
     * ORing 1 into changedFlags sets the low bit before updateChangedFlags runs, so the restarted
     * call is treated as forced.
     */
    @Composable
    override fun invoke(): Unit = QuizList(
        quizzes,
        onTakeQuiz,
        composer,
        updateChangedFlags(changedFlags or 1),
    )
}
