/*
 * A text-change callback that writes each new string into the shared description state, replacing
 * the old value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class DescriptionChangeHandler(private val description: MutableState<String>) : (String) -> Unit {
    override fun invoke(newDescription: String) {
        description.value = newDescription
    }
}
