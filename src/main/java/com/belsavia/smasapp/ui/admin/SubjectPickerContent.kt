/*
 * Composable that passes every argument unchanged to SubjectFilterPanel, so the subject filter and
 * the top-performer rows are shown through this single entry point.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun SubjectPickerContent(
    modifier: Modifier,
    isTabletLayout: Boolean,
    subjects: List<String>,
    selectedSubject: String,
    onSelectSubject: (String) -> Unit,
    rows: List<AdminTopPerformerEntry>,
    isLoading: Boolean,
    onRowClick: (AdminTopPerformerEntry) -> Unit,
    onSeeAll: () -> Unit,
) {
    // Named arguments tie each value to the parameter of the same name, so reordering either
    // signature cannot silently swap the two callbacks or the two lists.
    SubjectFilterPanel(
        modifier = modifier,
        isTabletLayout = isTabletLayout,
        subjects = subjects,
        selectedSubject = selectedSubject,
        onSelectSubject = onSelectSubject,
        rows = rows,
        isLoading = isLoading,
        onRowClick = onRowClick,
        onSeeAll = onSeeAll,
    )
}
