/*
 * Renders one class summary as a rounded, tinted card inside a lazy list. The card shows a bold
 * title and, under it, an optional line that joins subject and section. Colors come from the color
 * scheme given at construction, while text styles come from the current MaterialTheme.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.StudentClassSummary

internal class StudentClassItemSurface(
    private val colors: ColorScheme,
    private val classItem: StudentClassSummary,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The 14 dp horizontal padding insets the card from the list edges, and the 5 dp vertical
        // padding spaces it from neighbouring cards.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 5.dp),
            shape = RoundedCornerShape(16.dp),
            color = colors.surfaceVariant.copy(alpha = 0.55f),
        ) {
            Column(
                modifier = Modifier.padding(14.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A blank class_name falls back to the subject, so an empty class_name with
                // subject Math gives the title Math.
                val title = classItem.class_name.ifBlank {
                    classItem.subject
                }
                Text(
                    title,
                    color = colors.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium,
                )
                // Blank parts are dropped and duplicates removed before joining. Subject Math with
                // section A gives "Math • A", while subject and section both Math give just
                // "Math".
                val subtitle = listOf(
                    classItem.subject,
                    classItem.section,
                )
                    .filter {
                        it.isNotBlank()
                    }
                    .distinct()
                    .joinToString(" • ")
                // When both parts are blank, the joined string is empty and the second line is
                // left out.
                if (subtitle.isNotBlank()) {
                    Text(
                        subtitle,
                        color = colors.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}
