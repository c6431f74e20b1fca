/*
 * Builds the Compose body of the admin assessments section: a header with search and actions,
 * quick-filter chips with counts, an optional summary of active filters, a selection bar, a
 * loading spinner, and either the quiz list grouped by class or an empty state. Every piece of
 * state comes in through the constructor as MutableState objects or mutable lists, and the action
 * objects and child composables built here share those same instances. The quiz list comes from
 * filteredQuizzes. Its quizzes are bucketed by trimmed class id, matched against assessmentClasses
 * into ordered groups, and any quizzes left over go into one final "Other assessments" group.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.SearchOff
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.ClassInfo
import app.dto.QuizItem

/**
 * Keeps no state of its own beyond the constructor values; the content lambda below reads them
 * each time it composes.
 */
class AdminMainSectionContent(
    private val activeFilterCount: Int,
    private val selectedQuizIds: MutableList<String>,
    private val onExportMergedQuizzesPdf: (List<String>) -> Unit,
    private val isLoadingQuizzes: Boolean,
    private val filteredQuizzes: List<QuizItem>,
    private val searchQuery: MutableState<String>,
    private val selectedTypeFilter: MutableState<VisibilityFilter>,
    private val draftTypeFilter: MutableState<VisibilityFilter>,
    private val selectedRestrictionFilter: MutableState<VisibilityFilter>,
    private val draftRestrictionFilter: MutableState<VisibilityFilter>,
    private val selectedRandomFilter: MutableState<VisibilityFilter>,
    private val draftRandomFilter: MutableState<VisibilityFilter>,
    private val selectedVisibleFilter: MutableState<VisibilityFilter>,
    private val draftVisibleFilter: MutableState<VisibilityFilter>,
    private val showFilterSheet: MutableState<Boolean>,
    private val showCreateSheet: MutableState<Boolean>,
    private val quizzes: List<QuizItem>,
    private val quickFilter: MutableState<VisibilityFilter>,
    private val filterSummary: String,
    private val isSelecting: MutableState<Boolean>,
    private val assessmentClasses: MutableState<List<ClassInfo>>,
    private val collapsedClassGroups: MutableList<String>,
    private val isWideLayout: Boolean,
    private val onOpenQuizDetail: (QuizItem) -> Unit,
    private val onToggleQuizVisibility: (QuizItem, Boolean) -> Unit,
    private val onToggleQuizRandom: (QuizItem, Boolean) -> Unit,
    private val onToggleQuizResultsRelease: (QuizItem, Boolean) -> Unit,
    private val menuQuiz: MutableState<QuizItem?>
) {

    // Content of the AdminMainSectionFrame for the assessments section
    val content: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp, vertical = 2.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The header gets the search field as a composable slot plus two action objects; both
            // are wrapped in keyless remember, so each one is built on first composition and
            // reused after that.
            QuizSectionHeader(
                { QuizSearchField(searchQuery) },
                activeFilterCount,
                remember {
                    ResetFiltersAction2(
                        selectedTypeFilter = selectedTypeFilter,
                        draftTypeFilter = draftTypeFilter,
                        selectedRestrictionFilter = selectedRestrictionFilter,
                        draftRestrictionFilter = draftRestrictionFilter,
                        selectedRandomFilter = selectedRandomFilter,
                        draftRandomFilter = draftRandomFilter,
                        selectedVisibleFilter = selectedVisibleFilter,
                        draftVisibleFilter = draftVisibleFilter,
                        showFilterSheet = showFilterSheet
                    )
                },
                remember { ShowCreateSheetAction(showCreateSheet) }
            )
            // The chips scroll sideways so the row still fits on narrow screens when there are
            // many VisibilityFilter values.
            Row(
                modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // There is one chip per VisibilityFilter constant, in declaration order.
                for (kind in VisibilityFilter.values()) {
                    val label = kind.label
                    // The counts are taken over the full quizzes list, not filteredQuizzes, so a
                    // chip's number does not change as search or sheet filters narrow the list
                    // below.
                    val itemCount = quizzes.count { matchesQuickFilter(it, kind) }
                    QuickFilterChip(
                        selected = quickFilter.value == kind,
                        label = label,
                        onClick = remember(kind) { QuickFilterToggle(kind, quickFilter) },
                        count = itemCount
                    )
                }
            }
            // The summary row appears only when at least one sheet filter is active, so a count of
            // zero hides it completely.
            if (activeFilterCount > 0) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The summary text has weight 1f so it takes the spare width and pushes the
                    // Clear button to the right edge.
                    Text(
                        text = "Filters: $filterSummary",
                        modifier = Modifier.weight(1f),
                        color = mutedContentColor(),
                        style = MaterialTheme.typography.bodySmall
                    )
                    TextButton(
                        onClick = remember {
                            // This action gets only the four selected filter states; the draft
                            // states, search query and quick filter are not passed to it.
                            ResetFiltersAction(
                                selectedTypeFilter,
                                selectedRestrictionFilter,
                                selectedRandomFilter,
                                selectedVisibleFilter
                            )
                        }
                    ) {
                        Text("Clear")
                    }
                }
            }
            if (isSelecting.value) {
                // The object passed as onMerge is built from the export callback, the selected id
                // list and isSelecting. Because it is keyed on the callback, a new callback
                // instance gives a new object, while onClear's object is built once.
                SelectionBar(
                    selectedCount = selectedQuizIds.size,
                    onMerge = remember(onExportMergedQuizzesPdf) {
                        ClearSelectionAction(onExportMergedQuizzesPdf, selectedQuizIds, isSelecting)
                    },
                    onClear = remember { SelectGroupAction(selectedQuizIds, isSelecting) }
                )
            }
            // The spinner is drawn above the list instead of replacing it, so quizzes already
            // loaded stay visible while loading goes on.
            if (isLoadingQuizzes) {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 40.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(38.dp), strokeWidth = 3.5.dp)
                }
            }
            // While loading, this branch is taken even with no quizzes, so the empty-state message
            // never flashes before data arrives.
            if (filteredQuizzes.isNotEmpty() || isLoadingQuizzes) {
                Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
                    // Quizzes are keyed by trimmed class id. A null or blank id maps to the null
                    // key, so "c1" and " c1 " share one bucket.
                    val primaryAssessmentClasses = assessmentClasses.value
                    // Blank class ids count as "no class"
                    val quizzesByClassId = filteredQuizzes.groupBy { it.classId?.trim()?.takeIf { id -> id.isNotBlank() } }
                    // Class records are deduplicated by classId and sorted by lowercase subject
                    // code, then by lowercase class id. For example, ("bio","z9") comes before
                    // ("BIO","a1")? No: the codes tie as "bio", so "a1" sorts ahead of "z9".
                    val uniqueClasses = primaryAssessmentClasses
                        .distinctBy { it.classId }
                        .sortedWith(
                            compareBy<ClassInfo>(
                                { it.subjectCode.lowercase() },
                                { it.classId.lowercase() }
                            )
                        )
                    // Groups are appended in display order: known classes first, then legacy
                    // groups, then the orphan group last.
                    val orderedGroups = ArrayList<AssessmentClassGroup>()
                    uniqueClasses.forEach {
                        // The lookup uses the class record's id as stored, so it matches only quiz
                        // ids that equal it after trimming. A class with no matching quizzes
                        // produces no group.
                        val assessmentsInClass = quizzesByClassId[it.classId] ?: emptyList()
                        if (assessmentsInClass.isNotEmpty()) {
                            // The title joins the non-blank parts with a middle dot. Subject
                            // "MATH" with class name "7A" gives "MATH · 7A", an empty name gives
                            // "MATH", and two blanks fall back to "Class".
                            val title = listOf(it.subjectCode, it.className)
                                .filter { part -> part.isNotBlank() }
                                .joinToString(separator = " \u00b7 ")
                                .ifBlank { "Class" }
                            orderedGroups.add(
                                AssessmentClassGroup(
                                    id = it.classId,
                                    title = title,
                                    subtitle = it.section,
                                    assessments = assessmentsInClass
                                )
                            )
                        }
                    }
                    // This id set only matters when class records exist; it decides which quizzes
                    // count as orphaned below.
                    val knownClassIds = uniqueClasses.mapTo(HashSet()) { it.classId }
                    // Without class records, group by the class ids found on the quizzes themselves
                    if (uniqueClasses.isEmpty()) {
                        // The null key is dropped, so quizzes with no class go only to the orphan
                        // group. groupBy keeps first-appearance order, so these groups follow the
                        // order of filteredQuizzes.
                        val legacyGroups = quizzesByClassId.filterKeys { it != null }.entries.mapNotNull { entry ->
                            val classId = entry.key
                            classId ?: return@mapNotNull null
                            // The title is the distinct trimmed subject codes of the group's
                            // quizzes. For example, codes "MATH", " MATH " and "" give "MATH", and
                            // codes "MATH" and "PHY" give "MATH / PHY".
                            val classCodes = entry.value
                                .mapNotNull { it.subjectCode?.trim()?.takeIf { code -> code.isNotBlank() } }
                                .distinct()
                                .joinToString(separator = " / ")
                                .ifBlank { "Class" }
                            AssessmentClassGroup(
                                id = classId,
                                title = classCodes,
                                subtitle = "",
                                assessments = entry.value
                            )
                        }
                        orderedGroups.addAll(legacyGroups)
                    }
                    // Quizzes without a class, or whose class is not among the known classes
                    val orphaned = filteredQuizzes.filter {
                        // The id is normalised the same way as in the groupBy above, so a blank id
                        // is treated as having no class.
                        val classId = it.classId?.trim()?.takeIf { id -> id.isNotBlank() }
                        // When there are no class records, only class-less quizzes land here,
                        // because every other quiz already sits in a legacy group.
                        classId == null || (uniqueClasses.isNotEmpty() && classId !in knownClassIds)
                    }
                    // The orphan group has a null id, which later gives it the collapse key
                    // "other" and a null tint index.
                    if (orphaned.isNotEmpty()) {
                        orderedGroups.add(
                            AssessmentClassGroup(
                                id = null,
                                title = "Other assessments",
                                subtitle = "No class, or an archived class",
                                assessments = orphaned
                            )
                        )
                    }
                    // The index counts positions in orderedGroups, so the Nth class group gets
                    // accent N. The orphan group is always last and is given null instead.
                    var index = 0
                    for (group in orderedGroups) {
                        val groupKey = group.id ?: "other"
                        val isCollapsed = collapsedClassGroups.contains(groupKey)
                        // Class groups get a tint from their position, and the orphan group gets
                        // classGroupAccent(null).
                        val tint = classGroupAccent(if (group.id != null) index else null)
                        // Collapse state is kept as string keys in the shared collapsedClassGroups
                        // list, so it lasts across recompositions and filter changes for as long
                        // as that list does.
                        ClassGroupCard(
                            group,
                            tint,
                            isCollapsed,
                            remember(isCollapsed, groupKey) {
                                // This is keyed on both isCollapsed and groupKey, so a new object
                                // is built whenever a group's collapse state flips.
                                QuizGroupListContent(isCollapsed, collapsedClassGroups, groupKey)
                            },
                            {
                                ClassGroupQuizList(
                                    isWideLayout,
                                    group,
                                    selectedQuizIds,
                                    onOpenQuizDetail,
                                    onToggleQuizVisibility,
                                    onToggleQuizRandom,
                                    onToggleQuizResultsRelease,
                                    tint,
                                    isSelecting,
                                    menuQuiz
                                )
                            }
                        )
                        index++
                    }
                }
            } else {
                // The empty state appears only when loading has finished and the filtered list is
                // empty.
                Box(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 60.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.SearchOff,
                            contentDescription = null,
                            modifier = Modifier.size(48.dp),
                            tint = mutedContentColor().copy(alpha = 0.5f)
                        )
                        Text(
                            text = "No assessments match the current filters.",
                            color = mutedContentColor(),
                            style = MaterialTheme.typography.bodyLarge
                        )
                        // The reset button appears only if something is narrowing the list: a
                        // non-blank search, an active sheet filter, or a quick filter other than
                        // All.
                        if (searchQuery.value.isNotBlank() || activeFilterCount > 0 || quickFilter.value != VisibilityFilter.All) {
                            TextButton(
                                onClick = remember {
                                    // This action gets the search query, the quick filter and the
                                    // four selected sheet filters; no draft filter states are
                                    // passed to it.
                                    ResetDraftFiltersAction2(
                                        searchQuery = searchQuery,
                                        quickFilter = quickFilter,
                                        selectedTypeFilter = selectedTypeFilter,
                                        selectedRestrictionFilter = selectedRestrictionFilter,
                                        selectedRandomFilter = selectedRandomFilter,
                                        selectedVisibleFilter = selectedVisibleFilter
                                    )
                                }
                            ) {
                                Text("Clear filters")
                            }
                        }
                    }
                }
            }
        }
    }
}
