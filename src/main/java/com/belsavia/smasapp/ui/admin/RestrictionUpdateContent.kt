/*
 * Confirmation text that asks whether to apply a new duration or course restriction, reading the
 * current value from state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class RestrictionUpdateContent(private val type: String, private val durationText: MutableState<String>, private val restrictionText: MutableState<String>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only the exact type "duration" picks the duration wording; every other type shows the
        // restriction text.
        androidx.compose.material3.Text(if (type == "duration") "Update duration to \"" + run {
                durationText.value
            } + "\"?" else "Update course restriction to \"" + run {
                restrictionText.value
            } + "\"?")
    }
}
