/*
 * Text-change callback that stores the new text, then clears the earlier compliance result and
 * error so they no longer stand beside edited text.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosComplianceResponse

import androidx.compose.runtime.MutableState

class TosTextChangeHandler(
    private val rawText: MutableState<String>,
    private val checked: MutableState<TosComplianceResponse?>,
    private val errorMessage: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(value: String) {
        this.rawText.value = value
        this.checked.value = null
        this.errorMessage.value = null
    }
}
