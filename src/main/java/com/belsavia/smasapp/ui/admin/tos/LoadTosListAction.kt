/*
 * Handler that fetches the TOS list in the background: each call launches a LoadTosListCoroutine
 * in the given scope, passing the loading callback and the state holders for loading, error text,
 * the list itself and the hasLoadedOnce flag.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosDetailItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoadTosListAction(
    private val coroutineScope: CoroutineScope,
    private val onLoadingChanged: (Boolean) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val tosList: MutableState<List<TosDetailItem>?>,
    private val hasLoadedOnce: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch(
            block = LoadTosListCoroutine(
                onLoadingChanged = onLoadingChanged,
                isLoading = isLoading,
                errorMessage = errorMessage,
                tosList = tosList,
                hasLoadedOnce = hasLoadedOnce,
            ),
        )
    }
}
