/*
 * Public entry point for a class card. It resolves the student theme tokens and colours and splits
 * the ClassColor into background and foreground. It then wraps ClassItemCardContent in a Material3
 * Card that calls onClick when tapped.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.student.theme.studentColors
import com.belsavia.smasapp.ui.student.theme.studentTokens

// ---------------------------------------------------------------------------
// ClassItemCard
// ---------------------------------------------------------------------------

@Composable
fun ClassItemCard(
    className: String,
    subjectSection: String,
    educatorName: String,
    schedule: String?,
    initial: String,
    accent: ClassColor,
    isCurrent: Boolean,
    openCount: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isDropped: Boolean = false
) {
    // Theme values are read here, inside the composition, and passed down, so the content function
    // takes them only as plain parameters.
    val tokens = studentTokens()
    val colors = studentColors()
    val accentBg = accent.background
    val accentFg = accent.foreground
    // isDropped defaults to false, so callers that omit it get the current and open chips as
    // normal.
    Card(onClick = onClick, modifier = modifier) {
        ClassItemCardContent(
            tokens = tokens,
            accentBg = accentBg,
            colors = colors,
            initial = initial,
            accentFg = accentFg,
            className = className,
            subjectSection = subjectSection,
            educatorName = educatorName,
            schedule = schedule,
            isDropped = isDropped,
            isCurrent = isCurrent,
            openCount = openCount
        )
    }
}
