/*
 * Acts as a setter callback that writes the chosen exam quiz into the offline quiz state, so
 * Compose readers of that state recompose.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import exam.ExamQuiz

internal class OfflineExamQuizSetter(private val adminOfflineExamQuiz: MutableState<ExamQuiz?>) : (ExamQuiz) -> Unit {
    override fun invoke(it: ExamQuiz) {
        adminOfflineExamQuiz.value = it
    }
}
