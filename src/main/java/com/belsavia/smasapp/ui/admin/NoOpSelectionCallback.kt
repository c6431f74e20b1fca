/*
 * Returns a quiz-item selection callback that ignores both the item and its index.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminQuizListItem

fun NoOpSelectionCallback(): (AdminQuizListItem, Int) -> Unit = { _, _ -> }
