/*
 * Switches messaging into broadcast mode, clearing any chosen recipient and class group so only
 * the broadcast target stays selected.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class BroadcastSelected(
    private val selectedRecipient: MutableState<String?>,
    private val isBroadcastMode: MutableState<Boolean>,
    private val selectedClassGroupId: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        selectedRecipient.value = null
        isBroadcastMode.value = true
        selectedClassGroupId.value = null
    }
}
