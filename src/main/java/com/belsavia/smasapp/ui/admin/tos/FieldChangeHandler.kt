/*
 * Replaces the field state with a new TextFieldValue built from the typed text and clears
 * errorMessage, so a shown error disappears on the next edit.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda

class FieldChangeHandler(
    private val field: MutableState<TextFieldValue>,
    private val errorMessage: MutableState<String?>
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(text: String) {
        // Only the text is given, so the selection takes the TextFieldValue default and no earlier
        // cursor position carries over.
        val fieldState = TextFieldValue(text)
        field.value = fieldState
        errorMessage.value = null
    }
}
