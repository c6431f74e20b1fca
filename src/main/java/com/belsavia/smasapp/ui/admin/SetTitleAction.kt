/*
 * Text-change handler that stores each new value into the shared title state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class SetTitleAction(
    private val title: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        title.value = it
    }
}
