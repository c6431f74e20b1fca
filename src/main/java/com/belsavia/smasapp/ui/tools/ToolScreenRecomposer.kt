package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that lets Compose re-run FormEditor with the same arguments when this scope is
 * invalidated.
 */
private class ToolScreenRecomposer(
    private val role: String,
    private val state: SettingsState,
    private val toolId: Int?,
    private val changed: Int,
    private val defaultMask: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Setting bit 0 of the changed flags makes the rerun recompose instead of skipping;
        // defaultMask is passed through untouched.
        FormEditor(role, state, toolId, p1, updateChangedFlags(changed or 1), defaultMask)
    }
}
