/*
 * Text-change callback that stores each new value in the shared description state, replacing the
 * old value whole.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class SetDescriptionText(
    private val description: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        description.value = it
    }
}
