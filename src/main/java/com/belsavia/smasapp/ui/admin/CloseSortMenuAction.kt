/*
 * Closes the sort dropdown by clearing its shared expanded flag when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class CloseSortMenuAction(
    private val sortMenuExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        sortMenuExpanded.value = false
    }
}
