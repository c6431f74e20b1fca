/*
 * Builds a lazy-list item that draws the admin section list, passing the results, gradebook,
 * quiz-history and student values and callbacks from one AdminDashboardContract into
 * AdminColors.SectionList.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

fun AdminSectionListItem(
    with: AdminDashboardContract,
    onSelectSection: (AdminSection) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    AdminColors.SectionList(modifier = Modifier.fillMaxWidth(), quizHistory = with.quizHistory, resultsCount = with.resultsCount, gradebookRows = with.gradebookRows, isGradebookEmpty = with.isGradebookEmpty, onCancel = with.resultsOnCancel, onOpen = with.resultsOnOpen, studentsList = with.studentsList, title = with.resultsTitle, resultsRows = with.resultsRows, isResultsVisible = with.isResultsVisible, onDelete = with.resultsOnDelete, onView = with.resultsOnView, onExport = with.resultsOnExport, onClose = with.resultsOnClose, onSubmit = with.resultsOnSubmit, onLoad = with.resultsOnLoad, action = remember(onSelectSection) { OverviewSectionAction(onSelectSection) })
}
