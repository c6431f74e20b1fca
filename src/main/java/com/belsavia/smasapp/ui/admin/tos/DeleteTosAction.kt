/*
 * Click handler that records this summary item in the shared deletingTos state, so readers of that
 * state see which item was chosen.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosSummaryItem

internal class DeleteTosAction(
    private val tos: TosSummaryItem,
    private val deletingTos: MutableState<TosSummaryItem?>
) : () -> Unit {
    override fun invoke() {
        val tosToDelete = tos;
        deletingTos.value = tosToDelete
    }
}
