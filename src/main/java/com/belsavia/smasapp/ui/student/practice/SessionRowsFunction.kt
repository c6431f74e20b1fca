/*
 * Public entry point that forwards every argument unchanged to PracticeBySubjectSection, including
 * the default empty Modifier; it adds no state or behaviour of its own.
 */
package com.belsavia.smasapp.ui.student.practice

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Re-invokes the practice sessions section with the same arguments.
 */
@Composable
fun sessionRowsFunction(
    rows: List<RecentPracticeSessionRow>,
    emptyMessage: String,
    onOpenSession: (String) -> Unit,
    onViewAll: () -> Unit,
    modifier: Modifier = Modifier
) {
    PracticeBySubjectSection(
        rows = rows,
        emptyMessage = emptyMessage,
        onOpenSession = onOpenSession,
        onViewAll = onViewAll,
        modifier = modifier
    )
}
