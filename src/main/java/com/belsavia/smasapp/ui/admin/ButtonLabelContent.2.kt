/*
 * Renders a fixed string as SemiBold text, as row content for a slot that supplies a RowScope
 * receiver.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

class ButtonLabelContent(
    private val text: String,
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = text,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
