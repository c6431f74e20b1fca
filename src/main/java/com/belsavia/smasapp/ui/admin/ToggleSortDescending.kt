/*
 * Click handler that flips the sort direction in sortDescending on each call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ToggleSortDescending(
    private val sortDescending: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        sortDescending.value = !sortDescending.value
    }
}
