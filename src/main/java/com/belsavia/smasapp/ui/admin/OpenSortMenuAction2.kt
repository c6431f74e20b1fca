/*
 * Callback that sets the shared sortMenuExpanded flag to true. Repeated calls leave it true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class OpenSortMenuAction2(
    private val sortMenuExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        sortMenuExpanded.value = true
    }
}
