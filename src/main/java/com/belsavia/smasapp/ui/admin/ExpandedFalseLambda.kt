/*
 * Each call stores false in the expanded state passed to the constructor.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ExpandedFalseLambda(
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        expanded.value = false
    }
}
