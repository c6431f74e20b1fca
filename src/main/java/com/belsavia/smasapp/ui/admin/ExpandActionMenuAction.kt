/*
 * A no-argument callback that opens the action menu by setting its expanded state to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ExpandActionMenuAction(private val actionMenuExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        actionMenuExpanded.value = true
    }
}
