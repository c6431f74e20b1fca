/*
 * Reloads the TOS list when invoked. It first clears the open detail selection, then starts
 * LoadTosListCoroutine4 in the given scope. That coroutine gets the loading callback and the
 * loading, error, list and loaded-once states it updates. The states are shared with the caller,
 * so their changes show up wherever they are read.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosMatrixRowItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReloadTosListAction(
    private val coroutineScope: CoroutineScope,
    private val detailTosId: MutableState<Int?>,
    private val onLoadingChanged: (Boolean) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val tosList: MutableState<List<TosMatrixRowItem>>,
    private val hasLoadedOnce: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        detailTosId.value = null
        coroutineScope.launch(
            block = LoadTosListCoroutine4(
                onLoadingChanged,
                isLoading,
                errorMessage,
                tosList,
                hasLoadedOnce
            )
        )
    }
}
