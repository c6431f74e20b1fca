/*
 * A callable click handler that starts a TOS PDF download for one item in coroutineScope.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.TosSummaryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ExportTosAction(
    private val item: TosSummaryItem,
    private val exportingTosId: MutableState<Int?>,
    private val coroutineScope: CoroutineScope,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // A non-null exportingTosId means an export is already running, so taps are ignored until
        // that value is null again.
        if (exportingTosId.value != null) return
        coroutineScope.launch {
            downloadTosPdf(item, exportingTosId, context)
        }
    }
}
