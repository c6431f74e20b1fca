/*
 * Dismiss callback that clears the shared discard-confirmation flag by setting it to false.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class DiscardDismissAction(
    private val confirmDiscard: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        confirmDiscard.value = false
    }
}
