/*
 * Stores each boolean it is invoked with into the shared converter-editable state.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

class ConverterEditableToggle(
    private val converterEditable: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        converterEditable.value = enabled
    }
}
