/*
 * Opens the "font" panel, or closes it if it is already open; any other open panel is replaced by
 * it.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ToggleFontPanel(private val openPanel: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        openPanel.value = if (openPanel.value == "font") null else "font"
    }

}
