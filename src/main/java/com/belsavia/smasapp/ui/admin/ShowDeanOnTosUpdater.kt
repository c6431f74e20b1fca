/*
 * Switch callback that writes the new Boolean into the showDeanOnTos state; non-Boolean input
 * throws ClassCastException.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ShowDeanOnTosUpdater(
    private val showDeanOnTos: MutableState<Boolean>
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        showDeanOnTos.value = value as Boolean
    }
}
