/*
 * Text-change callback that stores each new value into the shared header2 state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class Header2ChangeHandler(val header2: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        header2.value = it
    }
}
