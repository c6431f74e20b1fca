/*
 * Invoking it bumps the shared listVersion counter by one (for example, 3 becomes 4); any
 * composable reading it then recomposes.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState

class IncrementVersionAction(
    private val listVersion: MutableIntState
) : () -> Unit {
    override fun invoke() {
        val current = this.listVersion.intValue
        val next = current + 1
        this.listVersion.intValue = next
    }
}
