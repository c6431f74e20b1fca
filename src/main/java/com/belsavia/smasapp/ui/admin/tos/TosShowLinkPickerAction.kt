/*
 * Sets the shared link-picker flag to true when invoked, and repeated calls leave it true.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class TosShowLinkPickerAction(
    private val showLinkPickerDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showLinkPickerDelegate.value = true
    }
}
