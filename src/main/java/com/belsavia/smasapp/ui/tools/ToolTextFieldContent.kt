/*
 * Composable wrapper that stores all six arguments for ToolTextField and forwards them in the same
 * order on every composition. The values are read-only, so showing different text needs a new
 * instance.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

private class ToolTextFieldContent : @Composable () -> Unit {

    private val value: String
    /**
     * Passed through unchanged; unlike FieldValueChange, this class adds no length limit or other
     * filtering of its own.
     */
    private val onChange: (String) -> Unit
    private val label: String
    private val modifier: Modifier
    private val suffix: String
    private val placeholder: String


    constructor(
        value: String,
        onChange: (String) -> Unit,
        label: String,
        modifier: Modifier,
        suffix: String,
        placeholder: String,
    ) {

        this.value = value
        this.onChange = onChange
        this.label = label
        this.modifier = modifier
        this.suffix = suffix
        this.placeholder = placeholder
    }

    @Composable
    override fun invoke() {
        ToolTextField(value, onChange, label, modifier, suffix, placeholder)
    }

}
