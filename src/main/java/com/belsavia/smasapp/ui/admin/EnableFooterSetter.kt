/*
 * Stores each Boolean it is called with in the wrapped state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class EnableFooterSetter(
    private val enableFooter: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        enableFooter.value = it
    }
}
