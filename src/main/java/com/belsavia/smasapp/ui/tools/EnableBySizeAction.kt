/*
 * Invoking it switches the shared bySize flag on; it never switches it back off.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

class EnableBySizeAction(
    private val bySize: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        this.bySize.value = true
    }
}
