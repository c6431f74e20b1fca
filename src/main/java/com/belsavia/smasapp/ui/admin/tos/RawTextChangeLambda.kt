/*
 * Handles edits to the raw text by storing the new text and clearing the previous check result and
 * error, since those described the old text.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class RawTextChangeLambda(
    private val rawText: MutableState<String>,
    private val checked: MutableState<ValidateResult?>,
    private val errorMessage: MutableState<String?>,
)
{
    operator fun invoke(text: String) {
        rawText.value = text
        checked.value = null
        errorMessage.value = null
    }
}
