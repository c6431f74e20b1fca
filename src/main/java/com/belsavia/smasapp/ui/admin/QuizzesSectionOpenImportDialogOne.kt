/*
 * Returns a click handler that opens the import dialog by setting the shared flag to true;
 * repeated clicks leave it true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun QuizzesSectionOpenImportDialog1(
    showImportDialogDelegate: MutableState<Boolean>,
) = { ->
    showImportDialogDelegate.value = true
}
