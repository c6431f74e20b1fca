/*
 * Makes a class group the message target, clearing the individual recipient and leaving broadcast
 * mode, so only the group target is active afterwards.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClassGroupSelected(
    private val selectedClassGroupId: MutableState<String?>,
    private val selectedRecipient: MutableState<String?>,
    private val isBroadcastMode: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(value: String) {
        selectedClassGroupId.value = value
        selectedRecipient.value = null
        isBroadcastMode.value = false
    }
}
