/*
 * Switches the dialog into voiding mode by setting the shared flag.
 */
package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.runtime.MutableState

class VoidingTrueAction(private val voiding: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() { voiding.value = true }
}
