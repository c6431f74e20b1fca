/*
 * Builds the admin form for course-code-to-name mappings: a refresh button, code and name fields,
 * add and reset buttons, the list of saved mappings and a final save button. All form data lives
 * in MutableState objects passed in by the caller. The handler classes read and write those states
 * directly, so the composable itself holds no state. CourseMappingsCard receives the same text,
 * map and editing states as the add and reset handlers, so every part works on one shared form.
 * While isSaving is true, the add, reset and save buttons are disabled.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminSystemSettings
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CourseMappingEditor(
    courseCodeText: MutableState<String>,
    courseNameText: MutableState<String>,
    isSaving: Boolean,
    onRefresh: () -> Unit,
    courseMappings: MutableState<Map<String, String>>,
    editingCourseCode: MutableState<String?>,
    scope: CoroutineScope,
    scrollState: ScrollState,
    onSave: (String?) -> Unit,
    settings: AdminSystemSettings,
) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        OutlinedButton(
            onClick = onRefresh,
        ) { }
    }
    OutlinedTextField(
        value = courseCodeText.value,
        onValueChange = remember(courseCodeText) { UppercaseCourseCodeChange(courseCodeText) },
        modifier = Modifier.fillMaxWidth(),
        label = { },
        placeholder = { },
        singleLine = true,
    )
    OutlinedTextField(
        value = courseNameText.value,
        onValueChange = remember(courseNameText) { CourseNameChangeHandler(courseNameText) },
        modifier = Modifier.fillMaxWidth(),
        label = { },
        placeholder = { },
        singleLine = false,
        minLines = 2,
    )
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Button(
            onClick = remember(courseCodeText, courseNameText, courseMappings, editingCourseCode) {
                AddCourseAction(courseCodeText, courseNameText, courseMappings, editingCourseCode)
            },
            enabled = !isSaving,
        ) { CourseSubmitLabel(editingCourseCode) }
        // Reset is enabled only while not saving and when there is something to clear: text in
        // either field or an entry under edit. For example, a blank code and name with
        // editingCourseCode null leaves it disabled.
        OutlinedButton(
            onClick = remember(courseCodeText, courseNameText, editingCourseCode) {
                ResetCourseFormAction(courseCodeText, courseNameText, editingCourseCode)
            },
            enabled = !isSaving && (courseCodeText.value.isNotBlank() || courseNameText.value.isNotBlank() || editingCourseCode.value != null),
        ) { }
    }
    // The heading uses the same emptiness test as the branch below, so the empty-state title and
    // the hint always appear together.
    Text(
        text = if (courseMappings.value.isEmpty()) "No course mappings added yet." else "Saved Courses",
        color = primaryTextColor(),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleSmall,
    )
    if (courseMappings.value.isEmpty()) {
        Text(
            text = "Add course codes one at a time to avoid typing mistakes.",
            color = secondaryTextColor(),
            style = MaterialTheme.typography.bodySmall,
        )
    } else {
        Card(
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.12f)),
        ) {
            CourseMappingsCard(
                courseMappings = courseMappings,
                isSaving = isSaving,
                editingCourseCode = editingCourseCode,
                courseCodeText = courseCodeText,
                courseNameText = courseNameText,
                scope = scope,
                scrollState = scrollState,
            )
        }
    }
    Button(
        onClick = SaveSettingsAction(onSave, settings, courseMappings),
        modifier = Modifier.fillMaxWidth(),
        enabled = !isSaving,
    ) { SaveButtonLabel(isSaving) }
}
