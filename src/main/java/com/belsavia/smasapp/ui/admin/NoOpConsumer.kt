/*
 * Callback that takes a QuizItem and does nothing with it.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

object NoOpConsumer : (QuizItem) -> Unit {

    override fun invoke(it: QuizItem) {
    }
}
