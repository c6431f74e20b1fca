/*
 * Quiz callback that does nothing with the quiz it receives.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

internal object IgnoreResultHandler : (QuizItem) -> Unit {
    override fun invoke(quiz: QuizItem) {
    }
}
