/*
 * Builds a callback that clears the pending offline print by setting it to null.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizDetailItem

fun ResetPendingPrintAction(pendingOfflinePrint: MutableState<AdminQuizDetailItem?>): Function0<Unit> = {
    pendingOfflinePrint.value = null
}
