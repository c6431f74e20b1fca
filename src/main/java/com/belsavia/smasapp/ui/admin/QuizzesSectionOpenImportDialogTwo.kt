/*
 * Works exactly like QuizzesSectionOpenImportDialog1, setting the shared import-dialog flag to
 * true each time it runs.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun QuizzesSectionOpenImportDialog2(
    showImportDialogDelegate: MutableState<Boolean>,
) = { ->
    showImportDialogDelegate.value = true
}
