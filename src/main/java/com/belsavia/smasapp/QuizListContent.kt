package com.belsavia.smasapp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that replays QuizList with its captured quizzes and callback.
 */
class QuizListContent(
    private val quizzes: List<Quiz>,
    private val onTakeQuiz: (Quiz) -> Unit,
    private val changedFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * changedFlags or 1 forces a real recomposition on replay.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ): Unit = QuizList(
        quizzes,
        onTakeQuiz,
        composer,
        updateChangedFlags(changedFlags or 1),
    )
}
