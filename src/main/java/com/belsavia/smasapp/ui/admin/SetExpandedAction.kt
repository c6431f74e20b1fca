/*
 * Callback that sets the shared expanded state to true whenever it is called.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class SetExpandedAction(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = true
    }
}
