/*
 * Callback that stores each name it receives into the dean state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class DeanNameHandler(private val dean: MutableState<String>) : (String) -> Unit {
    override fun invoke(name: String) {
        dean.value = name
    }
}
