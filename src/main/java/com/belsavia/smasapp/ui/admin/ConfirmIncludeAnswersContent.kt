/*
 * Builds the content of a confirm button labelled by GeneratePdfButtonLabel, whose click handler
 * is made from onConfirm and the shared include-answers state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal fun ConfirmIncludeAnswersContent(
    onConfirm: (Boolean) -> Unit,
    includeAnswers: MutableState<Boolean>,
): @Composable () -> Unit = {
    val onClick = remember(onConfirm) {
        ConfirmIncludeAnswersHandler(onConfirm, includeAnswers)
    }
    Button(
        onClick = onClick,
        content = { with(GeneratePdfButtonLabel) { invoke() } },
    )
}
