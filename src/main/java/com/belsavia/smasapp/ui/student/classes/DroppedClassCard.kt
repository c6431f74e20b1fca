/*
 * Builds the notice for a class the student was dropped from, as a composable function object for
 * a Column. It stacks a status chip, a headline and a fixed explanation 4 dp apart inside the card
 * padding. The headline is the only text that changes with the input.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors

class DroppedClassCard(
    private val tokens: StudentTokens,
    private val date: String?,
    private val colors: ThemeColors,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier.padding(tokens.spacing.cardPadding),
        ) {
            StatusChip("Dropped", StatusTone.ERROR)
            // A non-null date is inserted verbatim after "on", with no parsing or formatting; a
            // null date gives the shorter sentence. The headline uses the error color, while the
            // explanation below uses the secondary text color.
            Text(
                text = date?.let { "You were dropped from this class on $it." }
                    ?: "You were dropped from this class.",
                style = tokens.type.title,
                color = colors.error,
            )
            Text(
                text = "You can still see its posts, materials, your attendance and grades, but you can't post, submit or take assessments here.",
                style = tokens.type.body,
                color = colors.textSecondary,
            )
        }
    }
}
