/*
 * Returns a quiz result callback that ignores both of its arguments.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

@Suppress("FunctionName")
private fun NoOpResultHandler(): (QuizItem, Int) -> Unit = { _, _ -> }
