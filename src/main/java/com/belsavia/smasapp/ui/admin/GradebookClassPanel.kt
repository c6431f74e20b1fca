/*
 * Toolbar row for the admin gradebook. From left to right it draws a class selector card, an
 * archived-columns button, an add-assessment button with a category menu, and a lock-all button.
 * Each button is composed only when its condition holds, and every button is disabled while
 * activeSubject is null. Clicks go to small action objects that receive the constructor's
 * callbacks and MutableState flags, so the panel keeps no state of its own. Dialogs and menus open
 * by changing those shared flags, which the caller owns and reads.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.AdminSubjectGradebookAssessmentItem

/**
 * archivedCount, useFloatingAdd, onTermTab and unlockedAssessments decide which controls appear.
 * The MutableState fields are shared with the code that renders the matching dialogs and menus.
 */
internal class GradebookClassPanel(
    private val archivedCount: Int,
    private val useFloatingAdd: Boolean,
    private val onTermTab: Boolean,
    private val unlockedAssessments: List<AdminSubjectGradebookAssessmentItem>,
    private val activeSubject: String?,
    private val onSelectGradebookClass: (String?) -> Unit,
    private val selectedGradebookClassLabel: String?,
    private val onRefreshArchivedGradebookAssessments: (String) -> Unit,
    private val showArchivedColumnsDialog: MutableState<Boolean>,
    private val addAssessmentMenuExpanded: MutableState<Boolean>,
    private val pendingAssessmentCategory: MutableState<String?>,
    private val showAddAssessmentDialog: MutableState<Boolean>,
    private val recordGradebookHistory: (String) -> Unit,
    private val onUpdateGradebookAssessment: (AdminSubjectGradebookAssessmentItem, String) -> Unit,
) : @Composable RowScope.() -> Unit {

    /**
     * The getter is composable, so the theme border colour is resolved during composition each
     * time it is read, rather than being captured when the object is built.
     */
    private val cardBorderColor @Composable get() = AdminColors.cardBorderColor()

    /**
     * The card's fill colour is resolved the same way, through a composable getter.
     */
    private val cardColors @Composable get() = AdminColors.cardContainerColor()

    @Composable
    override fun invoke(
        p1: RowScope,
    ) {
            // Tapping the class card hands onSelectGradebookClass to
            // ClearGradebookClassSelection2. A null selectedGradebookClassLabel becomes an empty
            // header through orEmpty.
            Box(modifier = Modifier) {
                Surface(
                    onClick = ClearGradebookClassSelection2(onSelectGradebookClass),
                    shape = RoundedCornerShape(12.dp),
                    border = BorderStroke(1.dp, cardBorderColor),
                    color = cardColors,
                    content = { GradebookClassHeader(selectedGradebookClassLabel.orEmpty()) },
                )
            }
            // The button appears only when at least one archived column exists. For example,
            // archivedCount 0 hides it, while 3 shows a button labelled by
            // ArchivedCountButtonLambda(3). Its action receives activeSubject, the refresh
            // callback and the dialog flag.
            if (archivedCount > 0) {
                    Box { OutlinedButton(
                        onClick = OpenArchivedColumnsDialogAction(
                            activeSubject = activeSubject,
                            onRefreshArchivedGradebookAssessments = onRefreshArchivedGradebookAssessments,
                            showArchivedColumnsDialog = showArchivedColumnsDialog,
                        ),
                        modifier = Modifier.heightIn(min = 36.dp),
                        enabled = activeSubject != null,
                        contentPadding = PaddingValues(12.dp, 6.dp, 12.dp, 6.dp),
                        content = ArchivedCountButtonLambda(archivedCount),
                    ) }
            }
            // Always-visible add button - hidden when floating button is used
            if (!useFloatingAdd && onTermTab) {
                    // The button and the menu share one Box, so the DropdownMenu anchors to the
                    // button. A click sets addAssessmentMenuExpanded through
                    // ExpandAddAssessmentMenu, and the menu reads that flag to open.
                    Box { Button(
                        onClick = ExpandAddAssessmentMenu(addAssessmentMenuExpanded),
                        modifier = Modifier.heightIn(min = 36.dp),
                        enabled = activeSubject != null,
                        contentPadding = PaddingValues(12.dp, 6.dp, 12.dp, 6.dp),
                        content = AdminScreenComposables.getComposable420(),
                    )
                        // The menu content receives pendingAssessmentCategory,
                        // showAddAssessmentDialog and the expanded flag. A dismiss request goes to
                        // CollapseAddAssessmentMenuAction.
                        androidx.compose.material3.DropdownMenu(
                            expanded = addAssessmentMenuExpanded.value,
                            onDismissRequest = CollapseAddAssessmentMenuAction(addAssessmentMenuExpanded),
                            content = AssessmentCategoryMenuContent(
                                pendingAssessmentCategory = pendingAssessmentCategory,
                                showAddAssessmentDialog = showAddAssessmentDialog,
                                addAssessmentMenuExpanded = addAssessmentMenuExpanded,
                            ),
                        ) }
            }
            // Locks all unlocked columns in one click
            if (onTermTab && unlockedAssessments.isNotEmpty()) {
                    // This button is composed only on the term tab and only when some column is
                    // still unlocked, so an empty unlockedAssessments list leaves it out entirely.
                    // Its action gets the whole unlocked list together with recordGradebookHistory
                    // and onUpdateGradebookAssessment.
                    OutlinedButton(
                        onClick = LockAllColumnsAction2(
                            unlockedAssessments = unlockedAssessments,
                            recordGradebookHistory = recordGradebookHistory,
                            onUpdateGradebookAssessment = onUpdateGradebookAssessment,
                        ),
                        modifier = Modifier.heightIn(min = 36.dp),
                        enabled = activeSubject != null,
                        contentPadding = PaddingValues(10.dp, 6.dp, 10.dp, 6.dp),
                        content = AdminScreenComposables.getComposable421(),
                    )
            }
    }
}
