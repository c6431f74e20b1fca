/*
 * Defers saving one question's score until it is called, capturing the result item, the question
 * index and the score.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminStudentQuizResultItem

internal class SaveScoreOnConfirm(private val scoreToSave: Double?,
                                  private val onSaveQuestionScore: (AdminStudentQuizResultItem, Int, Double) -> Unit,
                                  private val resultItem: AdminStudentQuizResultItem,
                                  private val questionIndex: Int) : Function0<Unit> {
    override fun invoke() {
        // A null score makes the call a no-op, so the callback only ever receives a real value.
        scoreToSave?.let { onSaveQuestionScore(resultItem, questionIndex, it) }
    }
}
