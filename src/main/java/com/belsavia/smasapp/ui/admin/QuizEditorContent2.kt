/*
 * Renders the scrollable admin form for editing a quiz's settings, writing every edit straight
 * into MutableState holders supplied by the caller, so the caller owns and reads all form values.
 * Only the open/closed flags of the dropdown menus are kept locally with remember. Some controls
 * appear only in certain cases: the subject field depends on whether the assessment is
 * class-scoped, the class picker needs at least one class, the grading period depends on
 * showsGradingPeriod, and the gradebook group appears only for MINOR quizzes. Linked TOS draft
 * rules are rebuilt on every recomposition from the linked TOS, the seed's questions, the quiz
 * type and the subject code, and the Details button clears focus before raising a flag for the
 * caller to show a sheet.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import app.dto.AdminQuizDetailItem
import app.dto.StudentClassSummary
import app.dto.TosDetailItem

/**
 * The touched flags are only ever set to true here, when the user picks from the grading period or
 * gradebook group menu, and are never read in this function; seed is used only for its questions
 * when building TOS draft rules.
 */
@Composable
fun QuizEditorForm(
    calculatorEnabled: MutableState<Boolean>,
    title: MutableState<String>,
    instruction: MutableState<String>,
    isClassScopedAssessment: Boolean,
    classes: List<StudentClassSummary>,
    isVisible: MutableState<Boolean>,
    isRandom: MutableState<Boolean>,
    subjectCode: MutableState<String>,
    subjectCodeOptions: List<String>,
    showNoClassesDialog: MutableState<Boolean>,
    selectedClassId: MutableState<String>,
    duration: MutableState<String>,
    quizType: MutableState<String>,
    quizTerms: MutableState<List<String>>,
    gradingPeriod: MutableState<String>,
    gradingPeriodSuggestionReason: MutableState<String?>,
    gradingPeriodTouched: MutableState<Boolean>,
    gradebookGroupChoice: MutableState<String?>,
    gradebookGroupTouched: MutableState<Boolean>,
    displayLinkedTos: MutableState<TosDetailItem?>,
    displayLinkedTosLoading: MutableState<Boolean>,
    displayLinkedTosMessage: MutableState<String?>,
    seed: AdminQuizDetailItem,
    focusManager: FocusManager,
    showDetailsSheet: MutableState<Boolean>,
) {
    // The whole form scrolls as one column, so every field below stays reachable on short screens.
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Both switches take weight 1f, so the row is split into two equal halves whatever the
        // label lengths.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AdminSwitchRow(
                modifier = Modifier.weight(1f),
                label = "Published",
                checked = isVisible.value,
                onCheckedChange = { isVisible.value = it },
            )
            AdminSwitchRow(
                modifier = Modifier.weight(1f),
                label = "Random order (questions & choices)",
                checked = isRandom.value,
                onCheckedChange = { isRandom.value = it },
            )
        }
        // This switch gets the full width on its own line, outside the two-switch row above.
        AdminSwitchRow(
            modifier = Modifier.fillMaxWidth(),
            label = "Calculator for students",
            checked = calculatorEnabled.value,
            onCheckedChange = { calculatorEnabled.value = it },
        )
        // Besides setting the title, edits here feed the suggested gradebook group whenever no
        // group has been chosen explicitly.
        OutlinedTextField(
            value = title.value,
            onValueChange = { title.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Title") },
            colors = adminTextFieldColors(),
        )
        OutlinedTextField(
            value = instruction.value,
            onValueChange = { instruction.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Instructions") },
            minLines = 3,
            colors = adminTextFieldColors(),
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // When the class subject is blank the field shows the literal text "Class subject" as
            // its value, and its onValueChange ignores input.
            if (isClassScopedAssessment) {
                // The subject comes from the class and cannot be edited here
                OutlinedTextField(
                    value = if (subjectCode.value.isBlank()) "Class subject" else subjectCode.value,
                    onValueChange = {},
                    modifier = Modifier.weight(1f),
                    readOnly = true,
                    label = { Text("Subject Code") },
                    supportingText = { Text("Set by the class") },
                    singleLine = true,
                    colors = adminTextFieldColors(),
                )
            } else {
                Box(modifier = Modifier.weight(1f)) {
                    // The last two arguments hand AdminDropdownField a check that is true only
                    // when classes is non-empty and a handler that raises showNoClassesDialog; how
                    // they are applied is decided by AdminDropdownField.
                    AdminDropdownField(
                        "Subject Code",
                        subjectCode.value,
                        "Select a subject",
                        subjectCodeOptions,
                        { subjectCode.value = it },
                        { classes.isNotEmpty() },
                        onBlockedClick = { showNoClassesDialog.value = true },
                    )
                }
            }
        }
        // The class picker is hidden both for class-scoped assessments and when there are no
        // classes to choose from.
        if (!isClassScopedAssessment && classes.isNotEmpty()) {
            var classMenuExpanded by remember { mutableStateOf(false) }
            // If selectedClassId matches no class, for example an empty id, selectedClass is null
            // and the label falls back to "Not assigned to a class".
            val selectedClass = classes.firstOrNull { it.classId == selectedClassId.value }
            // A class named "Grade 7" with section "A" is shown as "Grade 7 (A)"; with a blank
            // section it is just "Grade 7".
            val classLabel = selectedClass?.let { cls ->
                cls.className + (cls.section.takeUnless { it.isBlank() }?.let { " ($it)" } ?: "")
            } ?: "Not assigned to a class"
            Box(modifier = Modifier.fillMaxWidth()) {
                // The field is read-only, so the menu opens and closes only through the trailing
                // icon button toggling classMenuExpanded.
                OutlinedTextField(
                    value = classLabel,
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth(),
                    readOnly = true,
                    label = { Text("Class") },
                    trailingIcon = {
                        IconButton(onClick = { classMenuExpanded = !classMenuExpanded }) {
                            Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
                        }
                    },
                    supportingText = { Text("Optional") },
                    singleLine = true,
                    colors = adminTextFieldColors(),
                )
                // Placing the menu in the same Box as the field anchors it to the field's
                // position.
                DropdownMenu(
                    expanded = classMenuExpanded,
                    onDismissRequest = { classMenuExpanded = false },
                ) {
                    // Menu items show only className, without the section that the field label
                    // adds, and picking one stores its classId and closes the menu.
                    classes.forEach { cls ->
                        DropdownMenuItem(
                            text = { Text(cls.className) },
                            onClick = {
                                selectedClassId.value = cls.classId
                                classMenuExpanded = false
                            },
                        )
                    }
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The remembered flag lives inside this Box, so each dropdown in the form keeps its
            // own independent expanded state.
            Box(modifier = Modifier.weight(1f)) {
                var quizTypeMenuExpanded by remember { mutableStateOf(false) }
                // Although onValueChange writes to quizType, the field is read-only, so in
                // practice the value changes only through the menu below.
                OutlinedTextField(
                    value = quizType.value,
                    onValueChange = { quizType.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    readOnly = true,
                    label = { Text("Quiz type") },
                    trailingIcon = {
                        IconButton(onClick = { quizTypeMenuExpanded = !quizTypeMenuExpanded }) {
                            Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
                        }
                    },
                    singleLine = true,
                    colors = adminTextFieldColors(),
                )
                DropdownMenu(
                    expanded = quizTypeMenuExpanded,
                    onDismissRequest = { quizTypeMenuExpanded = false },
                ) {
                    // Choosing an option replaces quizType with that exact string, which then
                    // drives whether the grading period and gradebook group sections appear.
                    quizTypeOptions.forEach { option ->
                        DropdownMenuItem(
                            text = { Text(option) },
                            onClick = {
                                quizType.value = option
                                quizTypeMenuExpanded = false
                            },
                        )
                    }
                }
            }
            // Duration is stored as the raw typed string; nothing here parses or checks it, so
            // non-numeric text is kept as entered.
            OutlinedTextField(
                value = duration.value,
                onValueChange = { duration.value = it },
                modifier = Modifier.weight(1f),
                label = { Text("Duration (minutes)") },
                singleLine = true,
                colors = adminTextFieldColors(),
            )
        }
        // Visibility is recomputed on each recomposition, so changing the quiz type or terms can
        // show or hide this section immediately.
        if (showsGradingPeriod(quizType.value, quizTerms.value)) {
            Box(modifier = Modifier.fillMaxWidth()) {
                var gradingPeriodMenuExpanded by remember { mutableStateOf(false) }
                val terms = quizTerms.value
                // The stored period is passed through resolveGradingPeriod before display, so the
                // label reflects the resolved key rather than the raw gradingPeriod value.
                val resolvedPeriod = resolveGradingPeriod(gradingPeriod.value, terms)
                // first throws NoSuchElementException if no option key equals resolvedPeriod, so
                // resolveGradingPeriod must return a key present in gradingPeriodOptions for the
                // same terms.
                val periodLabel = gradingPeriodOptions(terms).first { it.first == resolvedPeriod }.second
                // The supporting text shows the suggestion reason only while it is non-null, and
                // nothing is shown otherwise.
                OutlinedTextField(
                    value = periodLabel,
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth(),
                    readOnly = true,
                    label = { Text("Grading period") },
                    trailingIcon = {
                        IconButton(onClick = { gradingPeriodMenuExpanded = !gradingPeriodMenuExpanded }) {
                            Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
                        }
                    },
                    supportingText = {
                        val reason = gradingPeriodSuggestionReason.value
                        if (reason != null) Text(reason)
                    },
                    singleLine = true,
                    colors = adminTextFieldColors(),
                )
                DropdownMenu(
                    expanded = gradingPeriodMenuExpanded,
                    onDismissRequest = { gradingPeriodMenuExpanded = false },
                ) {
                    // Options are key and label pairs; picking one stores the key, marks the
                    // period as touched and clears the suggestion reason, which removes the
                    // supporting text.
                    gradingPeriodOptions(quizTerms.value).forEach { (key, label) ->
                        DropdownMenuItem(
                            text = { Text(label) },
                            onClick = {
                                gradingPeriod.value = key
                                gradingPeriodTouched.value = true
                                gradingPeriodSuggestionReason.value = null
                                gradingPeriodMenuExpanded = false
                            },
                        )
                    }
                }
            }
        }
        // The quiz type is compared after normalizeQuizType, so the raw text of quizType is not
        // matched against "MINOR" directly.
        if (normalizeQuizType(quizType.value) == "MINOR") {
            Box(modifier = Modifier.fillMaxWidth()) {
                var gradebookGroupMenuExpanded by remember { mutableStateOf(false) }
                // Without an explicit choice the group is derived from the title
                val groupLabel = gradebookGroupLabel(
                    gradebookGroupChoice.value ?: defaultGradebookGroupForTitle(title.value)
                )
                // The supporting text says whether the displayed group is a title-based suggestion
                // (choice is null) or a manual pick.
                OutlinedTextField(
                    value = groupLabel,
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth(),
                    readOnly = true,
                    label = { Text("Gradebook group") },
                    trailingIcon = {
                        IconButton(onClick = { gradebookGroupMenuExpanded = !gradebookGroupMenuExpanded }) {
                            Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
                        }
                    },
                    supportingText = {
                        Text(if (gradebookGroupChoice.value == null) "Suggested from the title" else "Chosen manually")
                    },
                    singleLine = true,
                    colors = adminTextFieldColors(),
                )
                DropdownMenu(
                    expanded = gradebookGroupMenuExpanded,
                    onDismissRequest = { gradebookGroupMenuExpanded = false },
                ) {
                    // Choosing a group makes gradebookGroupChoice non-null, and nothing in this
                    // form sets it back to null, so later title edits no longer change the label.
                    gradebookGroupOptions.forEach { group ->
                        DropdownMenuItem(
                            text = { Text(gradebookGroupLabel(group)) },
                            onClick = {
                                gradebookGroupChoice.value = group
                                gradebookGroupTouched.value = true
                                gradebookGroupMenuExpanded = false
                            },
                        )
                    }
                }
            }
        }
        // draftRules is null when no TOS is linked, and it is rebuilt from the current quiz type
        // and subject code on every recomposition.
        val draftRules = displayLinkedTos.value?.let {
            buildTosDraftRules(it, seed.questions, quizType.value, subjectCode.value)
        }
        // Arguments are positional: linked TOS, loading flag, message, then the draft rules, with
        // an empty list when no TOS is linked.
        AdminLinkedTosDraftRules(
            displayLinkedTos.value,
            displayLinkedTosLoading.value,
            displayLinkedTosMessage.value,
            draftRules ?: emptyList(),
        )
        // Focus is cleared first so any focused text field lets go of input before the caller
        // shows the details sheet.
        Button(
            onClick = {
                focusManager.clearFocus()
                showDetailsSheet.value = true
            },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
        ) {
            Text("Details")
        }
    }
}
