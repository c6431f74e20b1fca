/*
 * Turns each form submission into a coroutine in the given scope that runs UpdateTosSuspend with
 * the handler's shared saving, dialog, loading, error and detail state.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.TosDetailItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TosSaveHandler(
    private val coroutineScope: CoroutineScope,
    private val tosId: Int,
    private val context: Context,
    private val isSaving: MutableState<Boolean>,
    private val showEditDialog: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val detail: MutableState<TosDetailItem?>,
) : (TosFormValues) -> Unit {
    /**
     * The trailing let { } throws away the launched Job so invoke returns Unit, as the function
     * type requires; each call starts its own coroutine.
     */
    override fun invoke(values: TosFormValues) = coroutineScope.launch {
        UpdateTosSuspend(tosId, values, context, isSaving, showEditDialog, isLoading, errorMessage, detail)
    }.let { }
}
