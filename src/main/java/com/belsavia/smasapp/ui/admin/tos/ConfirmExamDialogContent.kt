/*
 * Builds dialog content with one button whose click clears the pending exam confirmation through
 * ClearConfirmExamAction.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

fun ConfirmExamDialogContent(confirmExamAction: MutableState<app.dto.TosCoverageRow?>): @Composable () -> Unit = {
    val onDismissRequest = remember(confirmExamAction) { ClearConfirmExamAction(confirmExamAction) }
    Button(onClick = onDismissRequest, content = PrimaryHandlers.confirmButtonContent)
}
