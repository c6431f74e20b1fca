/*
 * Click handler that runs TOS validation in a new coroutine on the given scope, passing the id,
 * context and both state holders.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.TosValidateResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ValidateTosAction(
    private val coroutineScope: CoroutineScope,
    private val tosId: Int,
    private val context: Context,
    private val isValidating: MutableState<Boolean>,
    private val validateResult: MutableState<TosValidateResponse?>,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            // Builds the validation object, then invokes it with the launched coroutine's own
            // scope as its argument.
            ValidateTosCoroutine2(tosId, context, isValidating, validateResult)(this)
        }
    }
}
