/*
 * Holds every argument for one auth text field and, when invoked as a composable, passes them all
 * unchanged to ReuseShowAuthTextField. The values are captured at construction, so showing an
 * updated value needs a new instance. Edits reach the caller only through onValueChange. The
 * colors are kept as Long values and are handed on in that form, with no conversion here.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import screens.ReuseShowAuthTextField

class FormTextFieldWrapper(
    private val label: String,
    private val value: String,
    private val placeholder: String,
    private val accentColor: Long,
    private val borderColor: Long,
    private val textFieldBg: Long,
    private val labelColor: Long,
    private val placeholderColor: Long,
    private val labelAction: @Composable (() -> Unit),
    private val visualTransformation: VisualTransformation,
    private val keyboardType: KeyboardType,
    private val trailingIcon: @Composable (() -> Unit),
    private val onValueChange: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each parameter is forwarded by name, so the wrapper adds no layout or state of its own.
        ReuseShowAuthTextField(
            label = label,
            value = value,
            placeholder = placeholder,
            accentColor = accentColor,
            borderColor = borderColor,
            textFieldBg = textFieldBg,
            labelColor = labelColor,
            placeholderColor = placeholderColor,
            labelAction = labelAction,
            visualTransformation = visualTransformation,
            keyboardType = keyboardType,
            trailingIcon = trailingIcon,
            onValueChange = onValueChange
        )
    }
}
