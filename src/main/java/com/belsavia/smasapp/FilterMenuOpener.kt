/*
 * Click action that sets the filter-menu flag to true, so composables reading that state
 * recompose.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class FilterMenuOpener(private val showFilterMenu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showFilterMenu.value = true
    }
}
