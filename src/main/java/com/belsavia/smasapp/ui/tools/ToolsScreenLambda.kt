/*
 * Composable wrapper that renders FormsScreen with the captured role, list version, callbacks and
 * default value. This lets the screen be passed wherever a no-argument composable is expected.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class ToolsScreenLambda(
    private val role: String,
    private val listVersion: Int,
    private val onBack: () -> Unit,
    private val onOpen: (String) -> Unit,
    private val onNew: () -> Unit,
    private val pin: (Any?, Any?) -> Unit,
    private val changed: Int,
    private val default: Int
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        FormsScreen(
            role,
            listVersion,
            onBack,
            onOpen,
            onNew,
            pin,
            default
        )
    }
}
