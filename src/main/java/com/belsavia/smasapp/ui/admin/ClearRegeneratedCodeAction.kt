/*
 * Action that clears the regenerated code message by setting its state to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ClearRegeneratedCodeAction(private val regeneratedCodeMessage: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        regeneratedCodeMessage.value = null
    }
}
