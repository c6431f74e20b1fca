/*
 * Decorates a text field. Given the field's inner content, it draws a white box with a 1dp border
 * in the caller's color and inner padding. It adds a faded placeholder only while the value is
 * empty, then draws the field itself. Content sits at the start edge and is centered vertically.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

class PlaceholderTextField(
    private val borderColor: Color,
    private val value: String,
    private val placeholder: String,
    private val fontSize: TextUnit
) {
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit
    ) {
        // The same inputShape is passed to background and border, so the fill and the outline
        // follow one shape.
        Box(modifier = Modifier.background(Color.White, inputShape)
                .border(1.dp, borderColor, inputShape)
                .padding(horizontal = 10.dp,
                vertical = 8.dp),
                contentAlignment = Alignment.CenterStart) { // Render placeholder if the value is empty
            if (value.isEmpty()) {
                // The placeholder is emitted before innerTextField, and Box stacks its children in
                // order, so the field paints over it. Alpha 0.7 fades mutedColor further.
                Text(text = placeholder,
                        color = mutedColor.copy(
                                alpha = 0.7f
                        ),
                        fontSize = fontSize)
            } // Always render inner text field
            innerTextField()
        }
    }
}
