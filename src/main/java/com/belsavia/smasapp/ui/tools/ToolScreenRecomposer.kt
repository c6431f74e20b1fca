/*
 * Composable lambda object that, when invoked, composes FormEditor with role, state, toolId and
 * defaultMask; a null toolId is passed through as is.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private class ToolScreenRecomposer(
    private val role: String,
    private val state: SettingsState,
    private val toolId: Int?,
    private val changed: Int,
    private val defaultMask: Int
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        FormEditor(role, state, toolId, defaultMask)
    }
}
