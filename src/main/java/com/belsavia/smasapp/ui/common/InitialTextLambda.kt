/*
 * Factory that creates a fresh text-field state holding initialText, with the cursor collapsed
 * after its last character. For "abc" the selection is 3..3.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class InitialTextLambda(
    private val initialText: String
) : Function0<MutableState<TextFieldValue>> {
    override fun invoke(): MutableState<TextFieldValue> {
        return mutableStateOf(TextFieldValue(initialText, TextRange(initialText.length)))
    }
}
