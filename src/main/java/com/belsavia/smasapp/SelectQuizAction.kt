/*
 * Stores the chosen quiz and the admin username passed with it, then sets the loading message. All
 * three state values are written in one call, and a null admin username is stored as given.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class SelectQuizAction(
    private val selectedQuizAction: MutableState<Quiz?>,
    private val quizActionAdminUsername: MutableState<String?>,
    private val loadingQuizMessage: MutableState<String?>
) : Function2<Quiz, String?, Unit> {
    override fun invoke(
        quiz: Quiz,
        adminUsername: String?
    ) {
        selectedQuizAction.value = quiz
        quizActionAdminUsername.value = adminUsername
        loadingQuizMessage.value = "Loading Quiz..."
    }
}
