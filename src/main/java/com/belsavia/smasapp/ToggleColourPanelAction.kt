/*
 * Toggles the open panel: "colour" becomes null, while null or any other panel becomes "colour".
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ToggleColourPanelAction(
    private val openPanel: MutableState<String?>,
) : Function0<Unit> {
    override fun invoke() {
        openPanel.value =
            if (openPanel.value == "colour") null else "colour"
    }
}
