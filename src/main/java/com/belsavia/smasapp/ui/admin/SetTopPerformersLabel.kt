/*
 * Single-argument callback that stores each label it receives in the shared selected-label state,
 * replacing the previous value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class SetTopPerformersLabel(
    private val topPerformersSelectedLabel: MutableState<String>
) : (String) -> Unit {
    override fun invoke(label: String) {
        topPerformersSelectedLabel.value = label
    }
}
