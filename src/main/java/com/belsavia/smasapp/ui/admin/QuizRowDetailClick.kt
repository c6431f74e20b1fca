/*
 * Forwards the quiz captured at construction to the detail-opening callback when clicked; it adds
 * no logic.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminQuizListItem

internal class QuizRowDetailClick(
    private val onOpenQuizDetail: (AdminQuizListItem) -> Unit,
    private val quiz: AdminQuizListItem,
) : () -> Unit {

    override fun invoke() {

        onOpenQuizDetail(quiz)
    }
}
