/*
 * Click handler that closes the domain picker by setting its shared visibility flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class HideDomainPicker(
    private val showDomainPicker: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDomainPicker.value = false
    }
}
