/*
 * Wraps PairsEditor as composable content for a matching quiz model, passing every edit straight
 * to onChange.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

fun ModelEditorContent(
    model: QuizMatchingModel,
    onChange: (QuizMatchingModel) -> Unit,
): @Composable () -> Unit = {
    PairsEditor(model, onChange)
}
