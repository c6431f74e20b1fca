/*
 * Targets a single recipient or null, turning broadcast off and clearing the class group; passing
 * null leaves no target selected at all.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class RecipientSelected(
    private val selectedRecipient: MutableState<String?>,
    private val isBroadcastMode: MutableState<Boolean>,
    private val selectedClassGroupId: MutableState<String?>
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        selectedRecipient.value = value
        isBroadcastMode.value = false
        selectedClassGroupId.value = null
    }
}
