/*
 * A quiz item callback that ignores both the item and the index.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

private val noOpCallback: (QuizItem, Int) -> Unit = { _, _ -> }
