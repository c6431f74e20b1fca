/*
 * Wraps matrix generation as a no-argument callback, so a UI event can start runGenerate with the
 * captured scope, tosId, context and the state holders that generation reads and updates.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.TosDetailItem
import app.dto.TosValidateResponse
import kotlinx.coroutines.CoroutineScope

private class GenerateMatrixAction(
    private val coroutineScope: CoroutineScope,
    private val tosId: Int,
    private val context: Context,
    private val isGenerating: MutableState<Boolean>,
    private val generateErrors: MutableState<List<String>>,
    private val validateResult: MutableState<TosValidateResponse?>,
    private val onDetailUpdated: (TosDetailItem) -> Unit,
) : () -> Unit {
    /**
     * Unlike RegenerateConfirmAction, this leaves any confirmation flag untouched.
     */
    override fun invoke() {
        runGenerate(coroutineScope, tosId, context, isGenerating, generateErrors, validateResult, onDetailUpdated)
    }
}
