/*
 * Runs a ToS validation while the isContinuing flag is set, and calls onContinue only when
 * validation returns a valid result.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.TosValidateResponse

suspend fun ContinueValidationCoroutine(onContinue: () -> Unit, isContinuing: MutableState<Boolean>, tosId: Int, context: Context, isValidating: MutableState<Boolean>, validateResult: MutableState<TosValidateResponse?>) {
    isContinuing.value = true
    val result = validateTos(tosId, context, isValidating, validateResult)
    isContinuing.value = false
    // A null result or one marked invalid leaves the user where they are.
    if (result != null && result.valid) {
        onContinue()
    }
}
