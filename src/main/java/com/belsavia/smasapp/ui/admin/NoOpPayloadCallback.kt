/*
 * Shared quiz item callback that does nothing with the item passed.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

object NoOpPayloadCallback : (QuizItem) -> Unit {
    override fun invoke(item: QuizItem) {}
}
