/*
 * Writes each received string into the shared restriction text state, replacing the old value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class RestrictionTextSetter(
    private val restrictionText: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        restrictionText.value = text
    }
}
