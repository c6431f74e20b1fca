/*
 * Callback that closes the sort menu by setting its expanded flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class SortMenuDismissAction(private val sortMenuExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        sortMenuExpanded.value = false
    }
}
