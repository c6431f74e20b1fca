/*
 * Callback that sets the given expanded state to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ExpandLambda(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() { expanded.value = true }
}
