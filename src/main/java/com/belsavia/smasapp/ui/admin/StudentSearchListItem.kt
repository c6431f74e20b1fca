/*
 * Builds a lazy-list item with student search and list controls: a search field, filter and
 * create-student buttons, and in selection mode, bulk-action and selection controls. It takes the
 * caller's MutableState holders and SnapshotStateList and writes to them directly from its text
 * and click handlers, so the caller owns all of the state and this item only reads and updates it.
 * The layout splits on isCompactPhoneLayout into a stacked phone form or a single row, and both
 * forms share the selection row below. Each invoke first checks whether the composer lets it skip
 * the whole body.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import components.cardBorder
import components.navigationPadding
import components.rememberNavigationPadding
import app.dto.Student

/**
 * The MutableState holders and the SnapshotStateList are the caller's own objects, so any write
 * made here changes the caller's screen state.
 */
class StudentSearchListItem(
    private val isCompactPhoneLayout: Boolean,
    private val isSelectionMode: Boolean,
    private val filteredStudents: List<Student>,
    private val searchQuery: MutableState<String>,
    private val onCreateStudent: () -> Unit,
    private val showFilterDialog: MutableState<Boolean>,
    private val selectedCourseFilter: MutableState<String?>,
    private val selectedSubjectFilter: MutableState<String?>,
    private val selectedSemesterFilter: MutableState<String?>,
    private val selectedYearFilter: MutableState<String?>,
    private val showBulkActionsDialog: MutableState<Boolean>,
    private val isWideLayout: Boolean,
    private val selectedUsernames: SnapshotStateList<String>,
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * Called by the lazy list with the item scope, the current composer and the change flags for
     * this call.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        with(scope) {
            // When the change flags match this pattern and the composer reports that it may skip,
            // the previous output is kept by jumping to the group end, and nothing below runs.
            if ((changed and 0x51) == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
                return@with
            }
            // Each field is copied into a local of the same name. The lambdas below capture these
            // locals, which point to the same state objects as the fields.
            val isCompactPhoneLayout = isCompactPhoneLayout
            val isSelectionMode = isSelectionMode
            val filteredStudents = filteredStudents
            val searchQuery = searchQuery
            val onCreateStudent = onCreateStudent
            val showFilterDialog = showFilterDialog
            val selectedCourseFilter = selectedCourseFilter
            val selectedSubjectFilter = selectedSubjectFilter
            val selectedSemesterFilter = selectedSemesterFilter
            val selectedYearFilter = selectedYearFilter
            val showBulkActionsDialog = showBulkActionsDialog
            val isWideLayout = isWideLayout
            val selectedUsernames = selectedUsernames
            // This outer column puts 16dp between the control bar, the optional selection row and
            // the trailing spacer.
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Compact phones get a stacked form: a full-width search card, then a row with the
                // create and filter buttons, then a full-width bulk-actions button in selection
                // mode.
                if (isCompactPhoneLayout) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(18.dp),
                            color = AdminColors.surface,
                            border = cardBorder(AdminColors.border, 1),
                        ) {
                            // Each keystroke writes the new text into searchQuery, and the field
                            // reads it back on the next composition, so the caller's state holds
                            // the only copy of the query.
                            OutlinedTextField(
                                value = searchQuery.value,
                                onValueChange = { text: String -> searchQuery.value = text },
                                modifier = Modifier.fillMaxWidth(),
                                singleLine = true,
                                label = {
                                    Text(text = "Search students")
                                },
                                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                            )
                        }
                        // Both buttons carry weight 1f, so they split the row width evenly after
                        // the 10dp gap.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            // A tap calls the caller's onCreateStudent callback directly.
                            Button(
                                onClick = onCreateStudent,
                                modifier = Modifier.weight(1f),
                                shape = RoundedCornerShape(14.dp),
                                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 10.dp),
                                content = ComposableSingletons5.lambda113,
                            )
                            // This only sets showFilterDialog to true, and nothing in this item
                            // sets it back to false.
                            OutlinedButton(
                                onClick = { showFilterDialog.value = true },
                                modifier = Modifier.weight(1f),
                                shape = RoundedCornerShape(14.dp),
                                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 10.dp),
                            ) {
                                Icon(
                                    imageVector = Icons.Default.FilterList,
                                    contentDescription = "Filters",
                                    modifier = Modifier.size(18.dp),
                                    tint = AdminColors.accentDeep,
                                )
                                Spacer(modifier = Modifier.size(6.dp))
                                // The dot shows that at least one of the four filters is set: any
                                // non-null course, subject, semester or year gives "Filters ●",
                                // and all null gives "Filters".
                                Text(text = if (selectedCourseFilter.value != null || selectedSubjectFilter.value != null || selectedSemesterFilter.value != null || selectedYearFilter.value != null) "Filters ●" else "Filters")
                            }
                        }
                        // Bulk actions appear only in selection mode, and the button just sets
                        // showBulkActionsDialog to true.
                        if (isSelectionMode) {
                            OutlinedButton(
                                onClick = { showBulkActionsDialog.value = true },
                                modifier = Modifier.fillMaxWidth(),
                                shape = RoundedCornerShape(14.dp),
                                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 9.dp),
                                content = ComposableSingletons5.lambda114,
                            )
                        }
                    }
                } else {
                    // Wider screens put every control in one row, padded by the remembered
                    // navigation padding and centred vertically.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .navigationPadding(rememberNavigationPadding()),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // requiredWidth fixes the search box at 320dp on wide layouts and 220dp
                        // otherwise, even when the row's constraints are narrower, and the 999dp
                        // corner radius fully rounds the ends.
                        Surface(
                            modifier = Modifier.requiredWidth(if (isWideLayout) 320.dp else 220.dp),
                            shape = RoundedCornerShape(999.dp),
                            color = Color.Transparent,
                            border = cardBorder(AdminColors.border, 1),
                        ) {
                            OutlinedTextField(
                                value = searchQuery.value,
                                onValueChange = { text: String -> searchQuery.value = text },
                                singleLine = true,
                                modifier = Modifier.fillMaxWidth(),
                                placeholder = {
                                    Text(
                                        text = "Search name or username",
                                        style = MaterialTheme.typography.bodyMedium,
                                    )
                                },
                                leadingIcon = {
                                    Icon(
                                        imageVector = Icons.Default.Search,
                                        contentDescription = null,
                                        modifier = Modifier.size(24.dp),
                                    )
                                },
                                trailingIcon = if (searchQuery.value.isBlank()) {
                                    // With a blank query there is no clear button. As soon as text
                                    // is typed the button appears, and tapping it sets the query
                                    // to an empty string, which hides the button again.
                                    null
                                } else {
                                    {
                                        IconButton(onClick = { searchQuery.value = "" }) {
                                            Icon(
                                                imageVector = Icons.Default.Clear,
                                                contentDescription = "Clear search",
                                            )
                                        }
                                    }
                                },
                                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                            )
                        }
                        // This is the same filter button as in the compact form, with tighter
                        // padding and a pill shape.
                        OutlinedButton(
                            onClick = { showFilterDialog.value = true },
                            shape = RoundedCornerShape(999.dp),
                            contentPadding = PaddingValues(horizontal = 10.dp, vertical = 4.dp),
                        ) {
                            Icon(
                                imageVector = Icons.Default.FilterList,
                                contentDescription = "Filters",
                                modifier = Modifier.size(18.dp),
                                tint = AdminColors.accentDeep,
                            )
                            Spacer(modifier = Modifier.size(6.dp))
                            Text(text = if (selectedCourseFilter.value != null || selectedSubjectFilter.value != null || selectedSemesterFilter.value != null || selectedYearFilter.value != null) "Filters ●" else "Filters")
                        }
                        // In this layout the create button comes after the filter button, while
                        // the compact form puts it first.
                        Button(
                            onClick = onCreateStudent,
                            contentPadding = PaddingValues(horizontal = 10.dp, vertical = 4.dp),
                            content = ComposableSingletons5.lambda115,
                        )
                        // The bulk-actions button is added to the end of the row only in selection
                        // mode.
                        if (isSelectionMode) {
                            OutlinedButton(
                                onClick = { showBulkActionsDialog.value = true },
                                contentPadding = PaddingValues(horizontal = 10.dp, vertical = 4.dp),
                                content = ComposableSingletons5.lambda116,
                            )
                        }
                    }
                }
                // The selection row is shown in both layouts whenever selection mode is on.
                if (isSelectionMode) {
                    // Every filtered student counts as selectable, and only usernames are
                    // compared, so a username repeated in filteredStudents also repeats here.
                    val selectableFilteredUsernames =
                        filteredStudents.map { student: Student ->
                            student.username
                        }
                    // This value sets the toggle button's enabled state, so the button cannot be
                    // tapped when no student is visible.
                    val hasVisibleSelectableStudents =
                        selectableFilteredUsernames.isNotEmpty()
                    // This is false for an empty list even though all() alone would give true, so
                    // an empty filter result shows "Select visible" with the button disabled.
                    val allVisibleStudentsSelected =
                        selectableFilteredUsernames.isNotEmpty() && selectableFilteredUsernames.all { username: String ->
                            username in selectedUsernames
                        }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .navigationPadding(rememberNavigationPadding()),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The count includes every selected username, even those hidden by the
                        // current search or filters.
                        Text(
                            text = "${selectedUsernames.size} selected",
                            color = AdminColors.textMuted,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        // The handler uses allVisibleStudentsSelected as computed in this
                        // composition. For example, with visible [a, b] and selected [a], a tap
                        // adds only b; with visible [a, b] and selected [a, b, c], a tap removes a
                        // and b and keeps c.
                        TextButton(
                            onClick = {
                                // Toggles the selection of the students currently shown
                                if (allVisibleStudentsSelected) {
                                    // Only usernames that are visible are dropped, so selections
                                    // hidden by the filters survive.
                                    selectedUsernames.removeAll { username: String ->
                                        username in selectableFilteredUsernames
                                    }
                                } else {
                                    // filterNot skips usernames that are already selected, so this
                                    // never adds a duplicate to selectedUsernames.
                                    selectedUsernames.addAll(
                                        selectableFilteredUsernames.filterNot { username: String ->
                                            username in selectedUsernames
                                        }
                                    )
                                }
                            },
                            enabled = hasVisibleSelectableStudents,
                            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 2.dp),
                        ) {
                            // The label reads the same flag as the click handler, so it names the
                            // action that the next tap performs.
                            if (allVisibleStudentsSelected) {
                                Text(
                                    text = "Deselect visible",
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            } else {
                                Text(
                                    text = "Select visible",
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                        // This clears the whole selection, including students that are not
                        // currently visible.
                        TextButton(
                            onClick = {
                                selectedUsernames.clear()
                            },
                            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 2.dp),
                            content = ComposableSingletons5.lambda117,
                        )
                    }
                }
                // This fixed 6dp spacer ends the column, and together with the 16dp column spacing
                // it leaves extra room below the last row.
                Spacer(modifier = Modifier.height(6.dp))
            }
        }
        return Unit
    }
}
