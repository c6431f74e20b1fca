/*
 * Clears the chosen recipient and turns broadcast mode off, but leaves any selected class group as
 * it was.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class RecipientReset(
    private val selectedRecipient: MutableState<String?>,
    private val isBroadcastMode: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selectedRecipient.value = null
        isBroadcastMode.value = false
    }
}
