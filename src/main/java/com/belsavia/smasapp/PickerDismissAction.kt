/*
 * Dismiss callback that closes the picker by clearing its open flag.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class PickerDismissAction(
    private val pickerOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        pickerOpen.value = false
    }
}
