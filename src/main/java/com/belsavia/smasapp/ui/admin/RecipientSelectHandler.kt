/*
 * Choosing a single recipient turns broadcast mode off and clears any selected class group, so
 * these three states are updated together.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class RecipientSelectHandler(private val selectedRecipient: MutableState<String?>, private val isBroadcastMode: MutableState<Boolean>, private val selectedClassGroupId: MutableState<String?>) : (String?) -> Unit {
    override fun invoke(s: String?) {
        selectedRecipient.value = s
        isBroadcastMode.value = false
        selectedClassGroupId.value = null
    }
}
