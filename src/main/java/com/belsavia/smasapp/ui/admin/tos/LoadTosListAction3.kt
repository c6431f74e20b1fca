/*
 * Click handler that starts a coroutine in the supplied scope to handle one selected TOS summary.
 * It forwards its captured callbacks and MutableState holders into a TosLoadEffect block, which
 * runs as the coroutine body. Because the same state objects are shared, the effect and the screen
 * see the same loading, error and list values. The invoke call returns as soon as the coroutine is
 * launched, not when it finishes.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosSummaryItem

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadTosListAction3(
    private val coroutineScope: CoroutineScope,
    private val tos: TosSummaryItem,
    private val onOpenQuizEditorById: (Int, Int) -> Unit,
    private val context: Context,
    private val tosFirstSelectionContext: MutableState<TosCreationContext?>,
    private val creatingLinkedDraftTosId: MutableState<Int?>,
    private val onLoadingChanged: (Boolean) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val tosList: MutableState<List<TosSummaryItem>>,
    private val hasLoadedOnce: MutableState<Boolean>,
) : Function0<Unit> {
/**
 * Launches the coroutine that handles the selected TOS.
 */
override fun invoke() {
    coroutineScope.launch(block = TosLoadEffect(tos, onOpenQuizEditorById, context, tosFirstSelectionContext, creatingLinkedDraftTosId, onLoadingChanged, isLoading, errorMessage, tosList, hasLoadedOnce))
}
}
