/*
 * Sets the clear-all confirmation flag to true; it requests confirmation rather than clearing.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class RequestClearAll(
    private val confirmClearAll: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        confirmClearAll.value = true
    }
}
