/*
 * Callback that hides the filter menu by setting its shared visibility flag to false.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class DismissFilterMenu(
    private val showFilterMenu: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showFilterMenu.value = false
    }
}
