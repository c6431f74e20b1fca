/*
 * Waits for the class refresh to finish and then opens the edit dialog, so a refresh that throws
 * leaves the dialog closed.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

suspend fun RefreshAndShowDialog(
    onRefreshClasses: suspend () -> Unit,
    showEditDialog: MutableState<Boolean>
): Unit {
    onRefreshClasses()
    showEditDialog.value = true
}
