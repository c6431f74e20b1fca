/*
 * Draws the body of a summary card: a box filled with the given brush, holding a padded column of
 * three texts. The texts are an uppercase label, a bold headline value and a description limited
 * to two lines. Colours arrive as Long values and become Compose Color objects by reinterpreting
 * their bits as ULong, which Color's ULong constructor reads as a packed colour value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

class SummaryCardContent(
    private val summaryCardBackground: Brush,
    private val label: String,
    private val labelColor: Long,
    private val value: String,
    private val color: Long,
    private val description: String,
    private val descColor: Long
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(cardScope: ColumnScope) {
        // The brush fills the whole box, and the inner column adds 14.dp of padding with 4.dp
        // between texts, so the text never touches the card edge.
        Box(modifier = Modifier.fillMaxSize().background(summaryCardBackground), contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier.fillMaxSize().padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Uppercasing with Locale.ROOT keeps the label the same on every device language;
                // for example, "quizzes" becomes "QUIZZES" even under a Turkish locale, where i
                // would otherwise map to a dotted capital.
                Text(
                    label.uppercase(Locale.ROOT),
                    color = Color(labelColor.toULong()),
                    fontWeight = FontWeight.ExtraBold,
                    letterSpacing = 0.8.sp,
                    style = MaterialTheme.typography.labelSmall,
                )
                Text(value, color = Color(color.toULong()), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
                // A long description is cut after two lines and ends with an ellipsis instead of
                // pushing the card taller.
                Text(
                    description,
                    color = Color(descColor.toULong()),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
