/*
 * Lists practice classes inside one card, or shows a placeholder text when the list is empty. Each
 * item is drawn by PracticeClassCard. startingClassId selects which entries show the starting
 * spinner, and taps report the item's class_id through onStart.
 */
package com.belsavia.smasapp.ui.student.practice

import com.belsavia.smasapp.ui.student.theme.LocalThemeColors
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dto.StudentClassSummary
import app.dto.StudentPracticeClassAvailability

@Composable
internal fun PracticeBySubjectSection(
    items: List<StudentPracticeClassAvailability>,
    classes: List<StudentClassSummary>,
    startingClassId: String?,
    onStart: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val tokens = LocalStudentTokens.current
    val colors = LocalThemeColors.current
    Card(modifier = modifier) {
        if (items.isEmpty()) {
            Text(
                text = "No practice classes yet.",
                modifier = Modifier.padding(tokens.spacing().cardPadding()),
                color = colors.textSecondary(),
                style = tokens.type().body(),
            )
        } else {
            // A divider goes before every entry except the first, so n entries get n - 1 dividers
            // between them.
            items.forEachIndexed { index, item ->
                if (index > 0) {
                    HorizontalDivider(color = colors.divider())
                }
                // Every entry whose class_id equals startingClassId is marked as starting, so two
                // entries sharing an id would both show the spinner.
                val isStarting = startingClassId == item.class_id
                PracticeClassCard(
                    item = item,
                    classes = classes,
                    isStarting = isStarting,
                    onStart = { onStart(item.class_id) },
                )
            }
        }
    }
}
