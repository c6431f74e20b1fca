/*
 * Confirms a regenerate request by hiding the confirmation, then making the same runGenerate call
 * as GenerateMatrixAction with every other captured value passed through unchanged.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.TosDetailItem
import app.dto.TosValidateResponse
import kotlinx.coroutines.CoroutineScope

private class RegenerateConfirmAction(
    private val showRegenerateConfirm: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val tosId: Int,
    private val context: Context,
    private val isGenerating: MutableState<Boolean>,
    private val generateErrors: MutableState<List<String>>,
    private val validateResult: MutableState<TosValidateResponse?>,
    private val onDetailUpdated: (TosDetailItem) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The flag is cleared before runGenerate is called, so the confirmation is already hidden
        // whatever generation does next.
        showRegenerateConfirm.value = false
        runGenerate(coroutineScope, tosId, context, isGenerating, generateErrors, validateResult, onDetailUpdated)
    }
}
