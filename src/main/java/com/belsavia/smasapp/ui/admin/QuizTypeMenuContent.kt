/*
 * Emits one dropdown item for each quiz type option from AdminColors, each with a remembered click
 * handler.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Suppress("FunctionName")
@Composable
private fun ColumnScope.QuizTypeMenuContent(
    quizType: MutableState<String>,
    expanded: MutableState<Boolean>
) {
    for (opt in AdminColors.quizTypeOptions()) {
        // The key is only the type state and the option, so the same handler is reused across
        // recompositions while those two stay the same.
        val onOptClick = remember(quizType, opt) { ApplyPresetAction(opt, quizType, expanded) }
        DropdownMenuItem(
            text = { PresetTextContent(opt) },
            onClick = onOptClick
        )
    }
}
