/*
 * Wraps the loading of one item as a no-argument function object that, when called, starts the
 * work in a coroutine.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosDetailItem
import app.dto.TosValidateResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LoadAction(
    private val coroutineScope: CoroutineScope,
    private val tosId: Int,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val detail: MutableState<TosDetailItem?>,
    private val validateResult: MutableState<TosValidateResponse?>,
    private val isValidating: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Each call launches a new coroutine and returns at once, so load receives the shared
        // states and the caller must observe them for results.
        coroutineScope.launch { load(tosId, isLoading, errorMessage, detail, validateResult, isValidating) }
    }
}
