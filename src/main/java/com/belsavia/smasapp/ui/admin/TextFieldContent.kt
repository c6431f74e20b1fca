/*
 * Composable content that draws one LabeledTextField and forwards every stored setting unchanged:
 * value, change callback, placeholder, modifier, minimum lines, font size, newline setting,
 * keyboard type and border colour. The font size and border colour are kept as raw Long values and
 * the keyboard type as an Int.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class TextFieldContent(
    private val value: String?,
    private val onValueChange: (String?) -> Unit,
    private val placeholder: String?,
    private val modifier: Modifier?,
    private val minLines: Int,
    private val fontSize: Long,
    private val allowNewlines: Boolean,
    private val borderColor: Long,
    private val keyboardType: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LabeledTextField(
            value = value,
            onValueChange = onValueChange,
            placeholder = placeholder,
            modifier = modifier,
            minLines = minLines,
            allowNewlines = allowNewlines,
            fontSize = fontSize,
            keyboardType = keyboardType,
            borderColor = borderColor
        )
    }
}
