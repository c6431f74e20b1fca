/*
 * Callback that closes the action menu by setting its expanded flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class CollapseActionMenuAction(private val actionMenuExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
actionMenuExpanded.value = false
    }
}
