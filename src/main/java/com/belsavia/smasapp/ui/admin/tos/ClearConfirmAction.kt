/*
 * Clears the pending confirmation by setting its state to null.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class ClearConfirmAction(private val confirm: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        confirm.value = null
    }
}
