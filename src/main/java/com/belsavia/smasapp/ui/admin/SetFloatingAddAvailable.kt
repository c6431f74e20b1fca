/*
 * Callback that stores each reported Boolean in the shared state, replacing any null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SetFloatingAddAvailable(
    private val gradebookFloatingAddAvailable: MutableState<Boolean?>
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        gradebookFloatingAddAvailable.value = show
    }
}
