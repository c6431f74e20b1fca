/*
 * Opens a menu by setting the shared expanded state to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ExpandMenuAction5(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = true
    }
}
