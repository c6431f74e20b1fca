/*
 * Callback that sets the menu-open flag to false, then runs the given remark-edit action.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class CloseMenuAndEditRemark(
    private val onEditRemark: () -> Unit,
    private val menuOpen: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        menuOpen.value = false
        onEditRemark()
    }
}
