/*
 * Renders a full-width, centered, bold banner as a lazy list item, telling the viewer the content
 * is shown as classmates would see it. It ignores the item scope and takes its styling from fixed
 * colors and the theme's label typography.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import modifiers.decorate

private object PreviewBanner : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // Background is applied before padding in the modifier chain, so the purple fill covers
        // the padded area around the text as well as the text itself.
        Text(
            text = "Preview \u00b7 this is what your classmates see",
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF3B2A7A))
                .decorate()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
