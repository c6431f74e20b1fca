/*
 * Wraps a TOS detail reload as a no-argument callback that launches loadTosDetail in the given
 * scope and feeds its three state holders.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosDetailItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Reloads TOS detail in the given scope. */
internal class TosDetailReloadAction(
    private val coroutineScope: CoroutineScope,
    private val tosId: Int,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val detail: MutableState<TosDetailItem?>,
) : () -> Unit {
    /**
     * The trailing let discards the launched Job, so invoke returns Unit and matches the function
     * type.
     */
    override fun invoke() = coroutineScope.launch {
        loadTosDetail(tosId, isLoading, errorMessage, detail)
    }.let { }
}
