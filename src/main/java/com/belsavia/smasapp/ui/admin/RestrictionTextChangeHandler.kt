/*
 * Forwards each new restriction text edit straight into the shared text state, unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class RestrictionTextChangeHandler(
    private val restrictionText: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        restrictionText.value = text
    }
}
