/*
 * Dialog form for creating or editing a TOS (identified by isEdit). It seeds local state from the
 * existing item or from the initial subject hints. The user then picks semester, class, exam type
 * and topic, and enters competencies, item count and teaching days; submit validates these and
 * passes a TosDraft to onSave. Most fields are remembered with initial?.id as key, so opening a
 * different item resets them. Class entries are filtered, deduplicated and sorted before display,
 * with text built by toPickerLabel and itemTitle. When allowTitleEdit is true, outside dismissal
 * is ignored and Cancel first asks to confirm discarding.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.dto.StudentClassSummary
import app.dto.TosSummaryItem
import com.belsavia.smasapp.ui.admin.ConfirmDiscardDialog
import com.belsavia.smasapp.ui.admin.defaultTopicOptions

/**
 * The only accepted exam types; the editor also checks seeded values against this list, so
 * anything else falls back to MIDTERM.
 */
private val TosAssessmentTypeOptions = listOf("MINOR", "MIDTERM", "FINAL")

/**
 * Exposes the same list so callers show exactly the options the editor accepts.
 */
internal fun getAssessmentTypeOptions(): List<String> = TosAssessmentTypeOptions

/**
 * Stateful dialog: the callbacks only receive results, and onSave is called only after all submit
 * checks pass.
 */
@Composable
internal fun TosEditor(
    initial: TosSummaryItem?,
    allowTitleEdit: Boolean,
    registrationSemesters: List<String>,
    studentClasses: List<StudentClassSummary> = emptyList(),
    initialSubjectTitle: String? = null,
    initialSubjectCode: String? = null,
    initialSubjectDescription: String? = null,
    onBack: () -> Unit = {},
    onDismiss: () -> Unit,
    onSave: (TosDraft) -> Unit,
) {
    val isEdit = initial != null
    // Blank when creating, so a semester must be tapped before submit passes its check.
    var targetSemester by remember(initial?.id) { mutableStateOf(initial?.semester ?: "") }
    // Active classes only, one entry per class id.
    val selectableStudentClasses = remember(studentClasses) {
        // Blank class ids are also dropped. distinctBy keeps the first entry seen for each id, and
        // the three-level sort (title, section, id) gives a fixed order even when titles match.
        studentClasses
            .filter { !it.classId.isBlank() && !it.status.equals("archived", ignoreCase = true) && !it.status.equals("deleted", ignoreCase = true) }
            .distinctBy { it.classId }
            .sortedWith(
                compareBy<StudentClassSummary> { itemTitle(it).lowercase() }
                    .thenBy { it.section.lowercase() }
                    .thenBy { it.classId },
            )
    }
    // Falls back to initialSubjectCode and then to an empty string; an empty id matches no
    // selectable class, so submit would report a class error.
    var selectedClassId by remember(initial?.id, initialSubjectCode) {
        mutableStateOf(initial?.classId ?: initialSubjectCode ?: "")
    }
    // Recomputed on each recomposition; it is null when the saved id was archived, deleted or
    // otherwise missing from the list.
    val selectedStudentClass = selectableStudentClasses.firstOrNull { it.classId == selectedClassId }
    // Only edit mode with a saved class id counts as missing; a new TOS with nothing picked shows
    // no warning.
    val selectedClassMissing = isEdit &&
        initial?.classId?.isNotBlank() == true &&
        selectedStudentClass == null
    // Falling back to the saved class_name keeps the old class name visible even when it can no
    // longer be selected.
    val selectedClassLabel = selectedStudentClass?.let { itemTitle(it) } ?: initial?.class_name.orEmpty()
    var showDiscardConfirm by remember { mutableStateOf(false) }
    // Order: a valid saved type, then the hint trimmed and uppercased, then MIDTERM. For example,
    // a saved "QUIZ" with hint " final " gives "FINAL".
    var assessmentType by remember(initial?.id, initialSubjectTitle) {
        mutableStateOf(
            initial?.assessmentType
                ?.takeIf { it in TosAssessmentTypeOptions }
                ?: initialSubjectTitle
                    ?.trim()
                    ?.uppercase()
                    ?.takeIf { it in TosAssessmentTypeOptions }
                ?: "MIDTERM",
        )
    }
    var title by remember(initial?.id) { mutableStateOf(initial?.title ?: "") }
    var subject by remember(initial?.id) { mutableStateOf(initial?.subject ?: "") }
    // Zero or negative totals show as an empty field rather than "0"; totalHours 3.0 shows as
    // "3.0".
    var totalItemsText by remember(initial?.id) { mutableStateOf(initial?.totalItems?.takeIf { it > 0 }?.toString() ?: "") }
    var totalHoursText by remember(initial?.id) { mutableStateOf(initial?.totalHours?.takeIf { it > 0.0 }?.toString() ?: "") }
    // These error states have no key, so they survive a change of initial until the user edits or
    // resubmits.
    var semesterError by remember { mutableStateOf<String?>(null) }
    var classError by remember { mutableStateOf<String?>(null) }
    var totalItemsError by remember { mutableStateOf<String?>(null) }
    var totalHoursError by remember { mutableStateOf<String?>(null) }
    val topicOptions = remember { defaultTopicOptions() }
    // 90% of the screen height in dp caps the dialog so long forms scroll inside it.
    val maxDialogHeight = 0.9f * LocalConfiguration.current.screenHeightDp

    // With allowTitleEdit true, back presses and outside taps do nothing, so typed edits are not
    // lost without the discard prompt.
    Dialog(
        onDismissRequest = { if (!allowTitleEdit) onDismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth(0.94f)
                .heightIn(max = maxDialogHeight.dp),
            shape = RoundedCornerShape(24.dp),
            color = Color.White,
        ) {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 22.dp, vertical = 18.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                Text(
                    text = if (isEdit) "Edit TOS" else "Create TOS",
                    fontWeight = FontWeight.Bold,
                )
                // The description appears only when it has non-blank text.
                initialSubjectDescription?.takeIf { it.isNotBlank() }?.let { Text(it) }

                Text("Semester", fontWeight = FontWeight.SemiBold)
                Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
                    // Picking a semester also clears its error; the bold weight marks the current
                    // choice.
                    registrationSemesters.forEach { semester ->
                        TextButton(onClick = {
                            targetSemester = semester
                            semesterError = null
                        }) {
                            Text(
                                text = semester,
                                fontWeight = if (semester == targetSemester) FontWeight.Bold else FontWeight.Normal,
                            )
                        }
                    }
                }
                semesterError?.let { Text(it, color = Color(0xFFB42318)) }

                Text("Class: $selectedClassLabel", fontWeight = FontWeight.SemiBold)
                // Tells the user why the label shows a class that has no highlighted button.
                if (selectedClassMissing) {
                    Text("The saved class is no longer available.", color = Color(0xFFB42318))
                }
                // Tapping a class stores only its id; the summary is looked up again through
                // selectedStudentClass.
                selectableStudentClasses.forEach { studentClass ->
                    TextButton(onClick = {
                        selectedClassId = studentClass.classId
                        classError = null
                    }) {
                        Text(
                            text = toPickerLabel(studentClass),
                            fontWeight = if (studentClass.classId == selectedClassId) FontWeight.Bold else FontWeight.Normal,
                        )
                    }
                }
                classError?.let { Text(it, color = Color(0xFFB42318)) }

                Text("Exam Type", fontWeight = FontWeight.SemiBold)
                Row {
                    // No error state here, because the seed and every button keep the value inside
                    // the option list.
                    TosAssessmentTypeOptions.forEach { type ->
                        TextButton(onClick = { assessmentType = type }) {
                            Text(
                                text = type,
                                fontWeight = if (type == assessmentType) FontWeight.Bold else FontWeight.Normal,
                            )
                        }
                    }
                }

                // When allowTitleEdit is false the topic is read-only and the preset buttons below
                // are hidden too.
                OutlinedTextField(
                    value = title,
                    onValueChange = { title = it },
                    label = { Text("Topic") },
                    enabled = allowTitleEdit,
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                )
                if (allowTitleEdit) {
                    Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
                        topicOptions.forEach { option ->
                            TextButton(onClick = { title = option }) {
                                Text(option)
                            }
                        }
                    }
                }
                OutlinedTextField(
                    value = subject,
                    onValueChange = { subject = it },
                    label = { Text("Learning Competencies") },
                    modifier = Modifier.fillMaxWidth(),
                    minLines = 2,
                )
                // Typing clears the item-count error so it disappears as soon as the value
                // changes.
                OutlinedTextField(
                    value = totalItemsText,
                    onValueChange = {
                        totalItemsText = it
                        totalItemsError = null
                    },
                    label = { Text("Total Number of Items") },
                    isError = totalItemsError != null,
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                )
                totalItemsError?.let { Text(it, color = Color(0xFFB42318)) }
                // The value is parsed as a Double, so fractional entries such as "2.5" are
                // accepted.
                OutlinedTextField(
                    value = totalHoursText,
                    onValueChange = {
                        totalHoursText = it
                        totalHoursError = null
                    },
                    label = { Text("Number of Teaching Days") },
                    isError = totalHoursError != null,
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                )
                totalHoursError?.let { Text(it, color = Color(0xFFB42318)) }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                ) {
                    // Only the editable mode asks for confirmation; otherwise Cancel closes at
                    // once.
                    TextButton(onClick = {
                        if (allowTitleEdit) showDiscardConfirm = true else onDismiss()
                    }) {
                        Text("Cancel")
                    }
                    // Only title and subject gate the button; the other fields are checked on
                    // click so their error messages can be shown.
                    Button(
                        enabled = title.isNotBlank() && subject.isNotBlank(),
                        onClick = submit@{
                            val currentClass = selectedStudentClass
                            val currentSemester = targetSemester.trim()
                            // Unparseable text becomes 0 and then fails the more-than-0 check,
                            // e.g. "12a" gives 0 and an item-count error.
                            val tI = totalItemsText.trim().toIntOrNull() ?: 0
                            val tH = totalHoursText.trim().toDoubleOrNull() ?: 0.0
                            // All four errors are set before any return, so every problem shows at
                            // once.
                            semesterError = if (currentSemester.isBlank()) "Semester is required." else null
                            classError = if (currentClass == null) "Class name is required." else null
                            totalItemsError = if (tI <= 0) "Total Number of Items must be more than 0." else null
                            totalHoursError = if (tH <= 0.0) "Number of Teaching Days must be more than 0." else null
                            // Testing currentClass directly lets Kotlin smart-cast it to non-null
                            // for the draft below.
                            if (currentClass == null || semesterError != null || totalItemsError != null || totalHoursError != null) {
                                return@submit
                            }
                            // Class details come from the currently selected summary, not from
                            // initial, so a changed class carries its own name, section, code and
                            // teacher.
                            onSave(
                                TosDraft(
                                    semester = currentSemester,
                                    classId = currentClass.classId,
                                    className = currentClass.class_name,
                                    section = currentClass.section,
                                    classCode = currentClass.class_code,
                                    assessmentType = assessmentType,
                                    teacherId = currentClass.teacherId,
                                    title = title.trim(),
                                    subject = subject.trim(),
                                    totalItems = tI,
                                    totalHours = tH,
                                ),
                            )
                        },
                    ) {
                        Text(if (isEdit) "Save" else "Create")
                    }
                }
            }
        }
    }

    // The first callback keeps editing. The second closes the editor, then calls onBack, then
    // hides this prompt.
    if (showDiscardConfirm) {
        ConfirmDiscardDialog(
            { showDiscardConfirm = false },
            {
                onDismiss()
                onBack()
                showDiscardConfirm = false
            },
        )
    }
}

/**
 * Builds "name - subject - section | code". For example, displayName "Math 7", subjectName
 * "Algebra", section "A", class_code "M7A" gives "Math 7 - Algebra - A | M7A".
 */
internal fun toPickerLabel(item: StudentClassSummary): String {
    var name = itemTitle(item)
    // With no title, the subject name stands in; the check below then drops the subject so it is
    // not shown twice.
    if (name.isBlank()) name = item.subjectName.trim()
    val subjectName = item.subjectName.trim().takeUnless { it.isBlank() || it == name }
    val section = item.section.trim().takeUnless { it.isBlank() }
    val classCode = item.class_code.trim().takeUnless { it.isBlank() }
    // distinct removes repeats such as a section equal to the name.
    val parts = listOfNotNull(name.takeUnless { it.isBlank() }, subjectName, section).distinct()
    // A blank class_code falls back to the trimmed classId.
    val code = classCode ?: item.classId.trim()
    val joined = parts.joinToString(" - ")
    // With every text blank this yields "Untitled class | id", or just "Untitled class" when the
    // id is blank too.
    return listOf(if (joined.isBlank()) "Untitled class" else joined, code)
        .filter { !it.isBlank() }
        .joinToString(" | ")
}

/**
 * Trimmed displayName, else trimmed class_name; the result can still be blank.
 */
internal fun itemTitle(item: StudentClassSummary): String {
    val name = item.displayName.trim()
    return if (name.isBlank()) item.class_name.trim() else name
}
