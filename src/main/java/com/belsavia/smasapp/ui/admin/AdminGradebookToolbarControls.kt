/*
 * Draws the gradebook toolbar's controls: a class picker, a button for archived columns, a menu
 * for adding an assessment and a button for managing locks. The composable keeps no state of its
 * own. Every expanded or shown flag comes in as a parameter, and every tap goes back out through a
 * callback, so the caller owns the state and must recompose with the new values for menus to open
 * or close. The archived-columns and lock buttons appear only when their count or list is
 * non-empty. Those buttons and the add button are disabled while no subject is active.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.belsavia.smasapp.data.model.AdminGradebookAssessmentCreateRequest
import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem
import com.belsavia.smasapp.data.model.StudentClassSummary

/**
 * Declared on RowScope so each Box and button it emits becomes a separate item in the caller's
 * Row, in the order written.
 */
@Composable
private fun RowScope.AdminGradebookToolbarControls(
    gradebookClasses: List<StudentClassSummary>,
    isLoadingGradebookClasses: Boolean,
    classMenuExpanded: Boolean,
    onClassMenuExpandedChange: (Boolean) -> Unit,
    selectedGradebookClassLabel: String?,
    onSelectGradebookClass: (String) -> Unit,
    gradebookClassLoadError: String?,
    activeSubject: String?,
    onRefreshArchivedGradebookAssessments: (String) -> Unit,
    showArchivedColumnsDialog: Boolean,
    onShowArchivedColumnsDialogChange: (Boolean) -> Unit,
    addAssessmentMenuExpanded: Boolean,
    onAddAssessmentMenuExpandedChange: (Boolean) -> Unit,
    pendingAssessmentCategory: GradebookActivityCategory?,
    onPendingAssessmentCategoryChange: (GradebookActivityCategory) -> Unit,
    showAddAssessmentDialog: Boolean,
    onShowAddAssessmentDialogChange: (Boolean) -> Unit,
    archivedGradebookAssessmentCount: Int,
    unlockedAssessments: List<AdminSubjectGradebookAssessmentItem>,
    onRecordGradebookHistory: (GradebookHistoryAction) -> Unit,
    onUpdateGradebookAssessment: (Int, AdminGradebookAssessmentCreateRequest) -> Unit,
) {
    // The Box anchors the class DropdownMenu to the Surface, so the menu opens at the class label.
    Box {
        Surface(
            onClick = {
                if (!isLoadingGradebookClasses && gradebookClasses.isNotEmpty()) {
                    // This toggles instead of setting true, so a second tap closes an open menu.
                    // Taps are ignored while classes load or the list is empty, but an already
                    // expanded menu still shows its status item.
                    onClassMenuExpandedChange(!classMenuExpanded)
                }
            },
            shape = RoundedCornerShape(12.dp),
            color = adminPanelSurfaceSoft(),
            border = BorderStroke(1.dp, adminPanelBorder()),
        ) {
            // Shows the selected class label, or a placeholder when none is selected (null).
            Text(
                text = selectedGradebookClassLabel ?: "Pilih Kelas",
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.SemiBold,
            )
        }
        // A tap outside the menu only asks the caller to collapse it. The menu stays open until
        // classMenuExpanded comes back false.
        DropdownMenu(
            expanded = classMenuExpanded,
            onDismissRequest = { onClassMenuExpandedChange(false) },
            modifier = Modifier.background(adminPanelSurface()),
        ) {
            // Loading is checked first, so an empty list during a load shows the loading item, not
            // the empty or error message. Picking a class in the else branch reports its class_id
            // before closing the menu.
            when {
                isLoadingGradebookClasses -> DropdownMenuItem(
                    text = { Text("Menjabarkan menu...") },
                    onClick = {},
                    enabled = false,
                )
                // Once loading ends with no classes, the item shows the load error if there is
                // one, else a default text. Disabled items ignore taps.
                gradebookClasses.isEmpty() -> DropdownMenuItem(
                    text = { Text(gradebookClassLoadError ?: "Belum ada kelas") },
                    onClick = {},
                    enabled = false,
                )
                else -> gradebookClasses.forEach { item ->
                    DropdownMenuItem(
                        text = { Text(item.label) },
                        onClick = {
                            onSelectGradebookClass(item.class_id)
                            onClassMenuExpandedChange(false)
                        },
                    )
                }
            }
        }
    }

    // With a count of 0 the button is not drawn at all. A count of 3 gives a label ending in
    // "(3)".
    if (archivedGradebookAssessmentCount > 0) {
        Box {
            // The archived list for the active subject is refreshed before the dialog is
            // requested, so the dialog can show fresh data. The let skips the refresh on a null
            // subject, a case that enabled = false already blocks.
            OutlinedButton(
                onClick = {
                    activeSubject?.let(onRefreshArchivedGradebookAssessments)
                    onShowArchivedColumnsDialogChange(true)
                },
                modifier = Modifier.heightIn(min = 36.dp),
                enabled = activeSubject != null,
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
            ) {
                Text(
                    text = "Kolom diarsipkan (${archivedGradebookAssessmentCount})",
                    style = MaterialTheme.typography.labelSmall,
                    color = Color(0xFF2B4C7E),
                )
            }
        }

    }

    Box {
        // This only opens the menu. Closing happens through a dismiss or an item pick.
        Button(
            onClick = { onAddAssessmentMenuExpandedChange(true) },
            modifier = Modifier.heightIn(min = 36.dp),
            enabled = activeSubject != null,
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
        ) {
            Text(
                text = "Tambah Asesmen",
                style = MaterialTheme.typography.labelSmall,
                color = Color.White,
            )
        }

        // Each item sets the pending category before asking for the add dialog, so the dialog
        // opens with its category already chosen. The menu is closed last.
        DropdownMenu(
            expanded = addAssessmentMenuExpanded,
            onDismissRequest = { onAddAssessmentMenuExpandedChange(false) },
        ) {
            // There is one item per ProfileMenuTone value, in declaration order. Each tone
            // supplies its swatch colours, its label and the GradebookActivityCategory that is
            // reported when it is picked.
            ProfileMenuTone.values().forEach { tone ->
                DropdownMenuItem(
                    text = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            // A 14dp round swatch. Clip comes before background so the fill is
                            // round, and the border uses the same CircleShape.
                            Box(
                                modifier = Modifier
                                    .size(14.dp)
                                    .clip(CircleShape)
                                    .background(profileMenuToneColors(tone).background)
                                    .border(
                                        width = 1.dp,
                                        color = profileMenuToneColors(tone).border,
                                        shape = CircleShape,
                                    ),
                            )
                            Text(text = profileMenuToneLabel(tone))
                        }
                    },
                    onClick = {
                        onPendingAssessmentCategoryChange(profileMenuToneCategory(tone))
                        onShowAddAssessmentDialogChange(true)
                        onAddAssessmentMenuExpandedChange(false)
                    },
                )
            }
        }
    }

    // Shown only when at least one assessment is still unlocked.
    if (unlockedAssessments.isNotEmpty()) {
        // A tap passes the current unlocked list and both callbacks to
        // GradebookLockAction.CallDialog. The toolbar itself does not track the result.
        OutlinedButton(
            onClick = {
                GradebookLockAction.CallDialog(
                    unlockedAssessments = unlockedAssessments,
                    onRecordGradebookHistory = onRecordGradebookHistory,
                    onUpdateGradebookAssessment = onUpdateGradebookAssessment,
                )
            },
            modifier = Modifier.heightIn(min = 36.dp),
            enabled = activeSubject != null,
            contentPadding = PaddingValues(horizontal = 10.dp, vertical = 6.dp),
        ) {
            Text(
                text = "Kelola Kunci",
                style = MaterialTheme.typography.labelSmall,
                color = Color(0xFF8B6414),
            )
        }
    }
}
