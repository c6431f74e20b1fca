/*
 * Leaves voiding mode and clears the error, so going back into the form shows no stale message.
 */
package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.runtime.MutableState

class VoidingResetAction(private val voiding: MutableState<Boolean>, private val error: MutableState<String?>) : Function0<Unit> {
    override fun invoke() { voiding.value = false; error.value = null }
}
