/*
 * Draws one label/value pair as a centered, padded column. The label is shown in small,
 * extra-bold, pale-violet capitals. The value is shown below it in white, bold, title-sized text.
 * Both texts are kept to a single line, so long content never grows the card vertically.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

private class CardLabelValue(
    private val label: String,
    private val value: String
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The label is uppercased before display and ellipsized when too wide.
            Text(
                label.uppercase(),
                color = Color(0xFFE2D4FA),
                fontWeight = FontWeight.ExtraBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.labelSmall
            )
            // No overflow is set here, so a long value falls back to Text's default Clip behaviour
            // rather than an ellipsis.
            Text(
                value,
                color = Color.White,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}
