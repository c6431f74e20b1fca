/*
 * Selects a single recipient and leaves broadcast mode, clearing any chosen class group, so a
 * direct message never keeps a group target.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class RecipientSelectionHandler(
    private val selectedRecipient: MutableState<String?>,
    private val isBroadcastMode: MutableState<Boolean>,
    private val selectedClassGroupId: MutableState<Int?>
) : (String) -> Unit {
    override fun invoke(recipient: String) {
        selectedRecipient.value = recipient
        isBroadcastMode.value = false
        selectedClassGroupId.value = null
    }
}
