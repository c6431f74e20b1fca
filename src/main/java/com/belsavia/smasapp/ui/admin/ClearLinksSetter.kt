/*
 * Wraps a Boolean state holder as a (Boolean) -> Unit callback that stores each value it is given.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ClearLinksSetter(private val clearLinks: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        clearLinks.value = value
    }
}
