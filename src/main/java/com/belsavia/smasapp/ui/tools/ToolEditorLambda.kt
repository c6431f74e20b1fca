/*
 * Composable content that opens ToolsHost.ToolEditor with the captured role, template, tool id and
 * callbacks.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ToolEditorLambda(
    private val role: String,
    private val template: String,
    private val toolId: Int?,
    private val onBack: (() -> Unit),
    private val onSaved: ((Int?) -> Unit),
    private val changed: Int
) : @Composable () -> Unit {
    /**
     * The call reorders the fields to ToolEditor's parameter order, with the callbacks first.
     */
    @Composable override fun invoke(): Unit =
        ToolsHost.ToolEditor(onBack, onSaved, toolId, role, template)
}
