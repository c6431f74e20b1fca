package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Apply a preset: update quizType and collapse the menu.
 */
class ApplyPresetAction(
    private val preset: String,
    private val quizType: MutableState<String>,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Both writes happen in one call, so choosing a preset always closes the menu.
        quizType.value = preset
        expanded.value = false
    }
}
