/*
 * Private composable that passes the update info, installed version code, dialog status and the
 * update, later and dismiss-error callbacks unchanged to AppUpdatePrompt.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import app.dto.AppUpdateInfoResponse

@Composable
private fun UpdateDialogContent(
    updateInfo: AppUpdateInfoResponse,
    installedVersionCode: Int,
    status: AppUpdateDialogStatus,
    onUpdate: () -> Unit,
    onLater: () -> Unit,
    onDismissError: () -> Unit,
) {
    AppUpdatePrompt(
        updateInfo = updateInfo,
        installedVersionCode = installedVersionCode,
        status = status,
        onUpdate = onUpdate,
        onLater = onLater,
        onDismissError = onDismissError,
    )
}
