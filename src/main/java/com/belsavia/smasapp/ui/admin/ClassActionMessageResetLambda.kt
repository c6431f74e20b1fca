/*
 * Clears the class-action success notice: the message becomes null and the title becomes an empty
 * string, both in shared state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ClassActionMessageResetLambda(
    private val classActionSuccessMessage: MutableState<String?>,
    private val classActionSuccessTitle: MutableState<String>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        classActionSuccessMessage.value = null
        classActionSuccessTitle.value = ""
    }
}
