/*
 * Composable content object that renders SpecEditor with the spec and key fixed at construction,
 * so the pair travels as one no-argument slot.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolFormulaSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class SpecEditorWrapper(
    val spec: ToolFormulaSpec,
    val key: Int,
    val changedFlags: Int
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        SpecEditor(
            forwardSpecWrapper = spec,
            key = key)
    }
}
