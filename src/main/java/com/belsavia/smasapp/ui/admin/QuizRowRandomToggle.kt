/*
 * Adapter that binds one quiz to the random-order handler, turning a one-argument switch callback
 * into the two-argument call.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminQuizListItem

internal class QuizRowRandomToggle(
    private val onToggleQuizRandom: (AdminQuizListItem, Boolean) -> Unit,
    private val quiz: AdminQuizListItem,
) : (Boolean) -> Unit {
    override fun invoke(random: Boolean) = onToggleQuizRandom(quiz, random)
}
