/*
 * Quiz item handler that ignores its argument and has no effect.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

internal object BackToDetailsIcon : (QuizItem) -> Unit {
    override fun invoke(it: QuizItem) {}
}
