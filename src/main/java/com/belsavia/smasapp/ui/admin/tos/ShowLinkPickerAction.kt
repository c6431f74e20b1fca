/*
 * Click handler that sets showLinkPicker to true and never resets it itself.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class ShowLinkPickerAction(private val showLinkPicker: MutableState<Boolean>) : Function0<Unit> {
    override operator fun invoke() {
        this.showLinkPicker.value = true
    }

}
