/*
 * Draws the body of a theme card: a 44 dp gradient strip previewing one theme, then a padded text
 * block with the theme's name, a check icon when selected is true, and the description. Only the
 * strip depends on the theme; text and icon colours come from the AdminColors functions.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.titleColor
import com.belsavia.smasapp.ui.admin.AdminColors.subtitleColor
import com.belsavia.smasapp.ui.admin.AdminColors.accentColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.Theme

class ThemeCardContent(
    private val theme: Theme,
    private val description: String,
    private val selected: Boolean
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Gradient preview strip for each theme
            val brush = when (theme) {
                // This when is used as a value with no else branch, so it must cover every Theme.
                // Each gradient runs from Offset.Zero to Offset.Infinite, which Compose resolves
                // to the strip's top-left and bottom-right corners, and its three colours are
                // spaced evenly along that diagonal.
                Theme.Sunrise -> Brush.linearGradient(
                    colors = listOf(Color(0xFFF4F7FF), Color(0xFFFFF3E8), Color(0xFFF0F6FF)),
                    start = Offset.Zero,
                    end = Offset.Infinite
                )
                Theme.DarkGold -> Brush.linearGradient(
                    colors = listOf(Color(0xFF3D2A12), Color(0xFF140F09), Color(0xFFD2A644)),
                    start = Offset.Zero,
                    end = Offset.Infinite
                )
                Theme.FocusBlue -> Brush.linearGradient(
                    colors = listOf(Color(0xFF244063), Color(0xFF122033), Color(0xFF315A88)),
                    start = Offset.Zero,
                    end = Offset.Infinite
                )
                Theme.Neo -> Brush.linearGradient(
                    colors = listOf(Color(0xFF1D2732), Color(0xFF11171E), Color(0xFF263344)),
                    start = Offset.Zero,
                    end = Offset.Infinite
                )
            }
            // Full width at a fixed 44 dp height, painted entirely with the chosen brush.
            Box(
                modifier = Modifier.fillMaxWidth().height(44.dp).background(brush)
            )
            // 10 dp of padding surrounds the text block, and 2 dp separates the title row from the
            // description.
            Column(
                modifier = Modifier.fillMaxWidth().padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                // SpaceBetween pins the name to the start and the check icon to the end; an
                // unselected card's row holds the name alone.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The name stays on one line, and a long name ends in an ellipsis instead of
                    // wrapping into the check icon's space.
                    Text(
                        text = theme.name,
                        color = titleColor(),
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium
                    )
                    // The check icon is the card's only mark of selection, and it is labelled
                    // "Active" for accessibility services.
                    if (selected) {
                        Icon(
                            imageVector = Icons.Default.CheckCircle,
                            contentDescription = "Active",
                            modifier = Modifier.size(16.dp),
                            tint = accentColor()
                        )
                    }
                }
                // The description gets at most two lines, ending in an ellipsis, in the smaller
                // labelSmall style and the subtitle colour.
                Text(
                    text = description,
                    color = subtitleColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}
