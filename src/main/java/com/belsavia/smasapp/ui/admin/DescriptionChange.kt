/*
 * Text-field change handler that stores each edited value, unchanged, in the description state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class DescriptionChange(
    private val descriptionState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        descriptionState.value = it
    }
}
