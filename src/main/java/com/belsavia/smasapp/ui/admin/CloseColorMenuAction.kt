/*
 * Action that collapses the color menu by writing false into the shared expanded state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class CloseColorMenuAction(
    private val colorMenuExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        colorMenuExpanded.value = false
    }
}
