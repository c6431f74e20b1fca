/*
 * Wraps a Material button in a composable lambda that applies the entered score through
 * ApplyScoreAction and is disabled while saving.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private fun ApplyScoreButton(
    isSaving: Boolean,
    inputValue: MutableState<String>,
    validationMessage: MutableState<String?>,
    maxScore: Double?,
    onApplyScore: (String) -> Unit
): @Composable () -> Unit {
    return @Composable {
        Button(
            onClick = remember(inputValue, validationMessage, maxScore, onApplyScore) { ApplyScoreAction(maxScore, onApplyScore, inputValue, validationMessage) },
            enabled = !isSaving,
            content = { ApplyButtonContent(isSaving) }
        )
    }
}
