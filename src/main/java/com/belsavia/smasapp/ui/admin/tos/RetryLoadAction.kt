/*
 * Retries the TOS detail load by launching loadTosDetailCoroutine2 in the given scope with the
 * stored id and states.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosDetailItem

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RetryLoadAction(
    private val coroutineScope: CoroutineScope,
    private val tosId: Int,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val detail: MutableState<TosDetailItem?>,
) : () -> Unit {
    override fun invoke() {
        // Each invoke launches a separate coroutine; nothing here cancels or merges an earlier
        // one.
        coroutineScope.launch { loadTosDetailCoroutine2(tosId, isLoading, errorMessage, detail) }
    }
}
