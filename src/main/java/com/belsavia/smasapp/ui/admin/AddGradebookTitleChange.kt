/*
 * Copies each string it receives into the held title state, replacing the earlier value, so
 * anything reading that state sees the latest text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class AddGradebookTitleChange(
    private val title: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        title.value = value
    }
}
