/*
 * Handles picking a class group: it stores the chosen id and, in the same call, clears the
 * selected recipient and turns broadcast mode off.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClassGroupSelectAction(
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
