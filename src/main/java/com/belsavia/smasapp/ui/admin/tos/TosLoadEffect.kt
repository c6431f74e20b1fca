/*
 * Adapts LoadTosListUseCase.load to a suspend function taking a CoroutineScope, so it can run as a
 * launched block. It forwards the captured callback, context and state holders, with tos moved to
 * the last argument. Since invoke returns nothing, results reach the UI only through those holders
 * and callbacks.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.dto.TosSummaryItem

internal class TosLoadEffect(
    private val tos: TosSummaryItem,
    private val onOpenQuizEditorById: suspend (Int) -> Unit,
    private val context: Context,
    private val tosFirstSelectionContext: MutableState<Any?>,
    private val creatingLinkedDraftTosId: MutableState<Int?>,
    private val onLoadingChanged: (Boolean) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val tosList: MutableState<List<TosSummaryItem>>,
    private val hasLoadedOnce: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        LoadTosListUseCase.load(onOpenQuizEditorById, context, tosFirstSelectionContext, creatingLinkedDraftTosId, onLoadingChanged, isLoading, errorMessage, tosList, hasLoadedOnce, tos)
    }
}
