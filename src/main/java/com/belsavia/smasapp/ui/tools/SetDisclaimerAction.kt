/*
 * Callable that replaces the shared disclaimer text with the value it was built with.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

private class SetDisclaimerAction(
    private val value: String,
    private val disclaimer: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        disclaimer.value = value
    }
}
