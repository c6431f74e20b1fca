/*
 * A callback that opens a dropdown by setting the shared expanded flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ExpandDropdownAction(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = true
    }

}
