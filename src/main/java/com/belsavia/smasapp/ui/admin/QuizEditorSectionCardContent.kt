/*
 * Renders the header fields of a quiz editor card inside a Column: title, instructions, subject
 * code, an optional class assignment, quiz type and duration. Each value lives in a MutableState
 * passed in by the caller, so every edit or menu pick writes straight into the caller's state and
 * nothing is held here beyond the open or closed flags of the two dropdown menus. The
 * isClassScopedAssessment flag decides the middle of the form. When it is true, the subject code
 * is shown read-only and no class picker is drawn. When it is false, the subject code is picked
 * from subjectCodeOptions and a class can be chosen from classes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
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
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.StudentClassSummary

private class QuizEditorSectionCardContent(
    private val title: MutableState<String>,
    private val instruction: MutableState<String>,
    private val isClassScopedAssessment: Boolean,
    private val classes: List<StudentClassSummary>,
    private val subjectCode: MutableState<String>,
    private val subjectCodeOptions: List<String>,
    private val showNoClassesDialog: MutableState<Boolean>,
    private val selectedClassId: MutableState<String>,
    private val duration: MutableState<String>,
    private val quizType: MutableState<String>
) {
    /**
     * Declared as an operator extension on ColumnScope, so it can only run inside a Column's
     * content lambda, and the fields stack vertically in that column.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        OutlinedTextField(
            value = title.value,
            onValueChange = { title.value = it },
            label = { Text("Activity Title") },
            modifier = Modifier.fillMaxWidth(),
            colors = adminOutlinedTextFieldColors()
        )
        OutlinedTextField(
            value = instruction.value,
            onValueChange = { instruction.value = it },
            label = { Text("Instructions") },
            modifier = Modifier.fillMaxWidth(),
            minLines = 3,
            colors = adminOutlinedTextFieldColors()
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            if (isClassScopedAssessment) {
                // A blank or whitespace-only code is shown as the text "Class subject". That text
                // is only displayed and is never written back to subjectCode, because the field is
                // read-only with an empty onValueChange.
                val subjectLabel = subjectCode.value.ifBlank { "Class subject" }
                OutlinedTextField(
                    value = subjectLabel,
                    onValueChange = {},
                    readOnly = true,
                    label = { Text("Subject Code") },
                    singleLine = true,
                    supportingText = { Text("Set by the assigned class") },
                    modifier = Modifier.weight(1f),
                    colors = adminOutlinedTextFieldColors()
                )
            } else {
                Box(modifier = Modifier.weight(1f)) {
                    // optionLabel pairs a code with the first class whose subject_code matches. A
                    // code "MATH1" held by a class named "Algebra" shows as "MATH1 - Algebra", and
                    // a code with no matching class shows alone. onEmptyOptionsClick only raises
                    // the caller's showNoClassesDialog flag.
                    SelectionField(
                        label = "Subject Code",
                        value = subjectCode.value,
                        placeholder = "Select a subject",
                        options = subjectCodeOptions,
                        onValueChange = { subjectCode.value = it },
                        optionLabel = { code ->
                            classes.firstOrNull { it.subject_code == code }?.let { "$code - ${it.class_name}" } ?: code
                        },
                        onEmptyOptionsClick = { showNoClassesDialog.value = true }
                    )
                }
            }
        }
        // The class picker appears only for assessments that are not class-scoped and only when at
        // least one class exists. Otherwise selectedClassId is left as it is and cannot be changed
        // from this card.
        if (!isClassScopedAssessment && classes.isNotEmpty()) {
            // Because this is remembered inside the conditional block, the open flag is dropped
            // and starts as false again whenever the block leaves composition.
            var classMenuOpen by remember { mutableStateOf(false) }
            // The label is resolved by class_id. An empty id, or an id that matches no class,
            // falls back to "Not assigned to a class". A section is appended only when it is
            // non-null and non-blank, so "Grade 7" with section "A" shows as "Grade 7 (A)".
            val classLabel = classes.firstOrNull { it.class_id == selectedClassId.value }?.let { item ->
                buildString {
                    append(item.class_name)
                    item.section?.takeIf { text -> text.isNotBlank() }?.let { section ->
                        append(" (")
                        append(section)
                        append(")")
                    }
                }
            } ?: "Not assigned to a class"
            Box(modifier = Modifier.fillMaxWidth()) {
                OutlinedTextField(
                    value = classLabel,
                    onValueChange = {},
                    label = { Text("Class") },
                    readOnly = true,
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                    colors = adminOutlinedTextFieldColors(),
                    trailingIcon = {
                        IconButton(onClick = { classMenuOpen = true }) {
                            Icon(Icons.Default.ArrowDropDown, contentDescription = "Select class")
                        }
                    },
                    supportingText = { Text("Optional") }
                )
                DropdownMenu(
                    expanded = classMenuOpen,
                    onDismissRequest = { classMenuOpen = false }
                ) {
                    // Choosing this item stores an empty id. The label lookup then renders that as
                    // the fallback text, unless some class has an empty class_id.
                    DropdownMenuItem(
                        text = { Text("Not assigned to a class") },
                        onClick = {
                            selectedClassId.value = ""
                            classMenuOpen = false
                        }
                    )
                    // Menu rows use the same rule as the label above, isNullOrBlank on section, so
                    // the text of a picked row matches what the field then shows.
                    classes.forEach { classItem ->
                        DropdownMenuItem(
                            text = {
                                val className = classItem.class_name + if (!classItem.section.isNullOrBlank()) {
                                    " (${classItem.section})"
                                } else {
                                    ""
                                }
                                Text(className)
                            },
                            onClick = {
                                selectedClassId.value = classItem.class_id
                                classMenuOpen = false
                            }
                        )
                    }
                }
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Type ComboBox
            Box(modifier = Modifier.weight(1f)) {
                var menuExpanded by remember { mutableStateOf(false) }
                // The field is read-only, so in practice quizType changes only through the menu
                // below. It still displays whatever string the caller put in the state, even one
                // outside the four options.
                OutlinedTextField(
                    value = quizType.value,
                    onValueChange = { quizType.value = it },
                    label = { Text("Type") },
                    trailingIcon = {
                        IconButton(onClick = { menuExpanded = true }) {
                            Icon(Icons.Default.ArrowDropDown, "Menu")
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    colors = adminOutlinedTextFieldColors(),
                    readOnly = true,
                    singleLine = true
                )
                DropdownMenu(
                    expanded = menuExpanded,
                    onDismissRequest = { menuExpanded = false }
                ) {
                    // The four type names are fixed here, and picking one stores that exact text
                    // in quizType.
                    listOf("Written Exam", "Multiple Choice", "Fill in the Blanks", "True or False").forEach { option ->
                        DropdownMenuItem(
                            text = { Text(option) },
                            onClick = {
                                quizType.value = option
                                menuExpanded = false
                            }
                        )
                    }
                }
            }
            // Duration is free text that is stored as typed, with no numeric check or unit, so any
            // parsing is left to whoever reads duration.
            OutlinedTextField(
                value = duration.value,
                onValueChange = { duration.value = it },
                label = { Text("Duration") },
                singleLine = true,
                modifier = Modifier.weight(1f),
                colors = adminOutlinedTextFieldColors()
            )
        }
    }
}
