/*
 * Launches performGenerate for the given TOS id in a new coroutine on coroutineScope, so
 * runGenerate returns immediately. The state holders and onDetailUpdated are passed through
 * unchanged.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun runGenerate(
    coroutineScope: CoroutineScope,
    tosId: Int,
    context: Context,
    isGenerating: MutableState<Boolean>,
    generateErrors: MutableState<List<String>>,
    validateResult: MutableState<TosValidationResult?>,
    onDetailUpdated: (TosDetail) -> Unit
) {
    coroutineScope.launch {
        performGenerate(tosId, context, isGenerating, generateErrors, validateResult, onDetailUpdated)
    }
}
