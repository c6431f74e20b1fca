/*
 * Draws a scrollable form for creating or editing a manual gradebook assessment column. The class
 * keeps no state of its own: every editable value and every menu or picker flag is a MutableState
 * that the caller owns, and each edit or menu pick writes straight into it. The caller therefore
 * handles saving, validation and the date and time pickers, which this form only asks for by
 * setting showDatePicker or showTimePicker. Which controls appear, and which are read-only,
 * depends on seed (null means a new column), followsOnlineAssessment, defaultCategory and
 * isExamColumn.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.textFieldColors
import com.belsavia.smasapp.ui.admin.AdminColors.textColor
import com.belsavia.smasapp.ui.admin.AdminColors.labelColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.GradingSystemConfig
import app.dto.GradeTerm

/**
 * Mixes plain values, such as labels, terms, the grading config and the seed, with MutableState
 * handles. The form reads the handles' values while composing, so a change from either side
 * recomposes the form. The plain labels, such as seasonLabel and kindLabel, only change when the
 * caller builds a new instance with new values.
 */
class ManualAssessmentEditorContent(
    private val seed: AdminSubjectGradebookAssessmentItem?,
    private val subjectCode: String,
    private val followsOnlineAssessment: Boolean,
    private val title: MutableState<String>,
    private val classLabel: String,
    private val defaultCategory: AssessmentCategory?,
    private val isExamColumn: Boolean,
    private val maxScoreText: MutableState<String>,
    private val description: MutableState<String>,
    private val seasonLabel: String,
    private val showSeasonMenu: MutableState<Boolean>,
    private val terms: List<GradeTerm>,
    private val selectedSeason: MutableState<String>,
    private val kindLabel: String,
    private val showKindMenu: MutableState<Boolean>,
    private val selectedKind: MutableState<AssessmentCategory?>,
    private val grading: GradingSystemConfig,
    private val selectedGroup: MutableState<String>,
    private val showGroupMenu: MutableState<Boolean>,
    private val dateText: MutableState<String>,
    private val showDatePicker: MutableState<Boolean>,
    private val timeText: MutableState<String>,
    private val showTimePicker: MutableState<Boolean>,
    private val includeInCalculations: MutableState<Boolean>,
    private val validationMessage: MutableState<String?>
) {
    /**
     * Being an operator, invoke lets the caller run an instance like a composable function, as
     * content(). Fields are stacked 12dp apart, and verticalScroll keeps the lower fields
     * reachable when the form is taller than the space it gets.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Picks one of three intro lines. A null seed gives the create text. With a seed,
            // followsOnlineAssessment chooses between the limited-edit text and the update text,
            // so the flag does not affect this line for a new column.
            val text: String
            if (seed == null) {
                text = "Create a manual assessment column for $subjectCode."
            } else {
                text = if (followsOnlineAssessment) {
                    "This column follows an online assessment. You can change its term and what it counts toward."
                } else {
                    "Update the manual assessment for $subjectCode."
                }
            }
            Text(text, color = textColor(), style = MaterialTheme.typography.bodySmall)
            // Read-only whenever followsOnlineAssessment is true. The group menu below can still
            // fill this value when it is blank.
            OutlinedTextField(
                value = title.value,
                onValueChange = { title.value = it },
                modifier = Modifier.fillMaxWidth(),
                readOnly = followsOnlineAssessment,
                label = { Text("Title") },
                singleLine = true,
                colors = textFieldColors()
            )
            // Shown only for context: readOnly is set and onValueChange discards input, so
            // classLabel cannot be changed here.
            OutlinedTextField(
                value = classLabel,
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                readOnly = true,
                label = { Text("Class") },
                singleLine = true,
                colors = textFieldColors()
            )
            // A new column with a preset category only lets the term be chosen
            if (seed == null && defaultCategory != null) {
                // This branch shows the term picker alone at full width, with no type control,
                // because the category is already preset. The Box anchors the DropdownMenu to the
                // field so that the menu opens at it.
                Box {
                    LabeledDropdown(
                        seasonLabel,
                        "Term",
                        Modifier.fillMaxWidth(),
                        { Icon(Icons.Default.ArrowDropDown, contentDescription = null) },
                        { showSeasonMenu.value = true }
                    )
                    // Whether the menu shows depends only on showSeasonMenu, which the field click
                    // sets to true and a dismissal or a pick sets to false. If terms is empty, the
                    // menu opens with no items.
                    DropdownMenu(
                        expanded = showSeasonMenu.value,
                        onDismissRequest = { showSeasonMenu.value = false }
                    ) {
                        // Stores the term's name, not the GradeTerm itself, in selectedSeason. The
                        // field shows seasonLabel, so it only updates once the caller passes a
                        // label derived from the new selection.
                        terms.forEach { term ->
                            DropdownMenuItem(
                                text = { Text(term.name) },
                                onClick = {
                                    selectedSeason.value = term.name
                                    showSeasonMenu.value = false
                                }
                            )
                        }
                    }
                }
            } else {
                // Splits the row into two equal-weight halves, the term on the left and the
                // assessment type on the right.
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Box(modifier = Modifier.weight(1f)) {
                        LabeledDropdown(
                            seasonLabel,
                            "Term",
                            Modifier.fillMaxWidth(),
                            { Icon(Icons.Default.ArrowDropDown, contentDescription = null) },
                            { showSeasonMenu.value = true }
                        )
                        DropdownMenu(
                            expanded = showSeasonMenu.value,
                            onDismissRequest = { showSeasonMenu.value = false }
                        ) {
                            // Works like the full-width term menu above: a pick writes term.name
                            // and closes the menu.
                            terms.forEach { term ->
                                DropdownMenuItem(
                                    text = { Text(term.name) },
                                    onClick = {
                                        selectedSeason.value = term.name
                                        showSeasonMenu.value = false
                                    }
                                )
                            }
                        }
                    }
                    // Existing columns keep their assessment type
                    if (seed != null) {
                        // For an existing column the type shows as a fixed field built from
                        // kindLabel, so selectedKind cannot change here.
                        OutlinedTextField(
                            value = kindLabel,
                            onValueChange = {},
                            modifier = Modifier.weight(1f),
                            readOnly = true,
                            label = { Text("Assessment Type") },
                            singleLine = true,
                            colors = textFieldColors()
                        )
                    } else {
                        // Reached only for a new column with no preset category, so the user has
                        // to choose a type.
                        Box(modifier = Modifier.weight(1f)) {
                            LabeledDropdown(
                                kindLabel,
                                "Assessment Type",
                                Modifier.fillMaxWidth(),
                                { Icon(Icons.Default.ArrowDropDown, contentDescription = null) },
                                { showKindMenu.value = true }
                            )
                            DropdownMenu(
                                expanded = showKindMenu.value,
                                onDismissRequest = { showKindMenu.value = false }
                            ) {
                                // Offers every AssessmentCategory in declaration order. A pick
                                // writes selectedKind, but the field text comes from kindLabel,
                                // which the caller supplies.
                                AssessmentCategory.entries.forEach { category ->
                                    DropdownMenuItem(
                                        text = { Text(category.label) },
                                        onClick = {
                                            selectedKind.value = category
                                            showKindMenu.value = false
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Exam columns get no "Counts toward" control, so selectedGroup keeps whatever value
            // the caller gave it.
            if (!isExamColumn) {
                Box {
                    // The field text is built from the current selectedGroup through
                    // GradeFormatter, so a new pick shows as soon as the form recomposes.
                    LabeledDropdown(
                        GradeFormatter.getGroupLabel(grading, selectedGroup.value),
                        "Counts toward",
                        Modifier.fillMaxWidth(),
                        { Icon(Icons.Default.ArrowDropDown, contentDescription = null) },
                        { showGroupMenu.value = true }
                    )
                    DropdownMenu(
                        expanded = showGroupMenu.value,
                        onDismissRequest = { showGroupMenu.value = false }
                    ) {
                        // Adds one item for each entry in grading.groups. Each label is worked out
                        // once per composition and used both as the item text and as a possible
                        // title.
                        grading.groups.forEach { group ->
                            val groupLabel = GradeFormatter.getGroupLabel(grading, group)
                            DropdownMenuItem(
                                text = { Text(groupLabel) },
                                onClick = {
                                    selectedGroup.value = group
                                    if (title.value.isBlank()) {
                                        title.value = groupLabel
                                    }
                                    showGroupMenu.value = false
                                }
                            )
                        }
                    }
                }
            }
            // Kept as raw text, and any input is stored unparsed, so turning it into a number and
            // checking it falls to the caller. Like the title, it is read-only when the column
            // follows an online assessment.
            OutlinedTextField(
                value = maxScoreText.value,
                onValueChange = { maxScoreText.value = it },
                modifier = Modifier.fillMaxWidth(),
                readOnly = followsOnlineAssessment,
                label = { Text("Max score") },
                singleLine = true,
                colors = textFieldColors()
            )
            // Both fields only act as triggers: a click raises showDatePicker or showTimePicker.
            // The text shown comes from dateText and timeText, which the pickers are meant to
            // update.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                LabeledDropdown(
                    dateText.value,
                    "Date",
                    Modifier.weight(1f),
                    { Icon(Icons.Default.DateRange, contentDescription = null) },
                    { showDatePicker.value = true }
                )
                LabeledDropdown(
                    timeText.value,
                    "Time",
                    Modifier.weight(1f),
                    { Icon(Icons.Default.ArrowDropDown, contentDescription = null) },
                    { showTimePicker.value = true }
                )
            }
            // Stays editable even for columns that follow an online assessment, and minLines = 3
            // keeps it at least three lines tall when empty.
            OutlinedTextField(
                value = description.value,
                onValueChange = { description.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Description") },
                minLines = 3,
                colors = textFieldColors()
            )
            // SpaceBetween together with the weighted text column keeps the switch against the
            // right edge, while the explanation takes the remaining width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    Text("Include in calculations", color = labelColor(), fontWeight = FontWeight.Medium)
                    Text(
                        "Turn this off for adjustment or reference-only assessments.",
                        color = textColor(),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // Toggling writes straight into includeInCalculations, with no confirmation or
                // dependence on other fields.
                Switch(
                    checked = includeInCalculations.value,
                    onCheckedChange = { includeInCalculations.value = it },
                    colors = SwitchDefaults.colors()
                )
            }
            // Copying the value into a local lets the null check smart-cast it, which a
            // MutableState property does not allow. The message is only shown here and never
            // cleared, so the caller decides when to set or reset it.
            val message = validationMessage.value
            if (message != null) {
                Text(
                    message,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
