/*
 * Toggles the message directory. It opens the directory when hidden and otherwise hands closing to
 * closePanel, without clearing the flag itself.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ToggleDirectoryPanel(
    private val closePanel: () -> Unit,
    private val showMessageDirectory: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        if (!showMessageDirectory.value) {
            showMessageDirectory.value = true
        } else {
            closePanel()
        }
    }
}
