/*
 * Wraps one PDF export as a no-argument function object that keeps its arguments until it is
 * called.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.TosDetailItem
import kotlinx.coroutines.CoroutineScope

private class ExportPdfAction(
    private val coroutineScope: CoroutineScope,
    private val detail: MutableState<TosDetailItem?>,
    private val tosId: Int,
    private val context: Context,
    private val isExporting: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Each call passes the same stored states, id and context on to exportPdf.
        exportPdf(coroutineScope, detail, tosId, context, isExporting)
    }
}
