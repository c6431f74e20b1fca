/*
 * Adapts validateTos to a suspend block on a CoroutineScope so it can be launched; the id, context
 * and state holders pass straight through.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ValidateTosCoroutine2(
    private val tosId: Int,
    private val context: Context,
    private val isValidating: MutableState<Boolean>,
    private val validateResult: MutableState<String?>
) : suspend CoroutineScope.() -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        validateTos(tosId, context, isValidating, validateResult)
    }
}
