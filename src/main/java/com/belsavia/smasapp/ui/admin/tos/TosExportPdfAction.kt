/*
 * Starts a PDF export of the loaded TOS in a new coroutine, passing the detail as it was read at
 * call time.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.TosDetailItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun exportPdf(
    coroutineScope: CoroutineScope,
    detail: MutableState<TosDetailItem?>,
    tosId: Int,
    context: Context,
    isExporting: MutableState<Boolean>
) {
    // Does nothing until the detail has loaded.
    val current = detail.value ?: return
    coroutineScope.launch { exportPdfCoroutine(tosId, current, context, isExporting) }
}
