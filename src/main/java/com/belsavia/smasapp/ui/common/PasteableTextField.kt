/*
 * Forwards all six parameters unchanged to PasteableTextFieldContent, adding no state or behaviour
 * of its own, so this name is simply an alias.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

@Composable
fun PasteableTextField(
    text: String,
    initialText: String,
    onPaste: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    clipLabel: String
) {
    PasteableTextFieldContent(
        text = text,
        initialText = initialText,
        onPaste = onPaste,
        modifier = modifier,
        enabled = enabled,
        clipLabel = clipLabel
    )
}
