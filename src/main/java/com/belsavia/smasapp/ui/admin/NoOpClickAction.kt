package com.belsavia.smasapp.ui.admin

import app.dto.AdminQuizListItem

// Ignores the clicked item.
internal object NoOpClickAction : (AdminQuizListItem) -> Unit {
    /**
     * Used where a click handler is required but clicking a quiz item should do nothing.
     */
    override fun invoke(it: AdminQuizListItem) = Unit
}
