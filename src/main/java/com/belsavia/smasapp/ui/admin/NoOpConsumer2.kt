package com.belsavia.smasapp.ui.admin

import app.dto.AdminQuizListItem

/** Ignores the given quiz list item. */
object NoOpConsumer2 : (AdminQuizListItem) -> Unit {
    /**
     * Left empty so callers can pass a handler that ignores the item.
     */
    override fun invoke(item: AdminQuizListItem) {}
}
