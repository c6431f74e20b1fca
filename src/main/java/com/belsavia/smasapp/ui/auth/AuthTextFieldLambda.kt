/*
 * Captures every argument of labeledTextField in a composable function object and forwards them
 * unchanged, by name, each time it is invoked. Because the object holds no logic of its own, it
 * can be passed where a plain composable block is expected while the field's inputs stay fixed at
 * construction.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.encoders.labeledTextField

/**
 * errorText is the only nullable field, and null is passed straight through to labeledTextField.
 */
private class AuthTextFieldLambda(
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val label: String,
    private val placeholder: String,
    private val enabled: Boolean,
    private val accentColor: Color,
    private val textColor: Color,
    private val mutedColor: Color,
    private val borderColor: Color,
    private val modifier: Modifier,
    private val errorText: String?,
    private val keyboardOptions: KeyboardOptions,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // value is a fixed String captured at construction, so text handed to onValueChange does
        // not change what this instance passes on; a new instance must carry the updated string.
        labeledTextField(
            value = value,
            onValueChange = onValueChange,
            label = label,
            placeholder = placeholder,
            enabled = enabled,
            accentColor = accentColor,
            textColor = textColor,
            mutedColor = mutedColor,
            borderColor = borderColor,
            modifier = modifier,
            errorText = errorText,
            keyboardOptions = keyboardOptions,
        )
    }
}
