/*
 * Callback that sets the audience state to the fixed value it was created with.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

class SetAudienceValueAction(
    private val value: String,
    private val audience: MutableState<String>
) : () -> Unit {
    override fun invoke() {
            audience.value = value
    }
}
