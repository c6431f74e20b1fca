/*
 * Returns a composable lambda that forwards all ten arguments, in the same order, to
 * FormFieldComponents.ScoreTextField. The values are captured when FormTextField is called and are
 * not read again later.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

fun FormTextField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier,
    isError: Boolean,
    hint: String,
    singleLine: Boolean,
    keyboardType: KeyboardType,
    enabled: Boolean
): @Composable () -> Unit = {
    FormFieldComponents.ScoreTextField(label, value, onValueChange, placeholder, modifier, isError, hint, singleLine, keyboardType, enabled)
}
