/*
 * Flips the shared sort direction between ascending and descending on each call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ToggleSortDirectionAction(
    private val sortDescending: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        sortDescending.value = !sortDescending.value
    }
}
