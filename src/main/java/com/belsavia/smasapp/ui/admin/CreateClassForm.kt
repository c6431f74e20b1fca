/*
 * Lays out the create-class form: two single-line text fields, a course/section picker made of a
 * button and a dropdown menu, a note about the generated code, and optional error and progress
 * rows. Every value lives in a caller-owned MutableState, and each field handler also receives
 * createError next to the holder it writes. createSaving disables both text fields and shows the
 * progress row. The picker button's handler also receives it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The field labelled Subject Name is bound to createClassName and the one labelled Subject Code to
 * createSubject; availableCourses feeds both the picker label and the menu entries.
 */
@Composable
fun CreateClassForm(
    createClassName: MutableState<String>,
    createSaving: MutableState<Boolean>,
    createError: MutableState<String?>,
    createSubject: MutableState<String>,
    createCourseMenuExpanded: MutableState<Boolean>,
    availableCourses: Map<String, String>,
    createSection: MutableState<String>
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(7.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Subject Name",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurface
            )
            // The outer Column spaces the groups 7dp apart and each inner Column spaces label and
            // field 3dp apart, so each label sits tight against its input.
            TextField(
                value = createClassName.value,
                onValueChange = remember { CreateClassNameUpdater(createClassName, createError) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                textStyle = MaterialTheme.typography.labelLarge,
                placeholder = { Text(text = "Enter subject name", style = MaterialTheme.typography.bodySmall) },
                singleLine = true,
                enabled = !createSaving.value,
                shape = RoundedCornerShape(10.dp)
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Subject Code",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurface
            )
            // Uses the same keyless remember pattern as the name field; the placeholder is the
            // shared SubjectCodeInput composable instead of an inline Text.
            TextField(
                value = createSubject.value,
                onValueChange = remember { SetCreateSubjectAction(createSubject, createError) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                textStyle = MaterialTheme.typography.labelLarge,
                placeholder = SubjectCodeInput,
                singleLine = true,
                enabled = !createSaving.value,
                shape = RoundedCornerShape(10.dp)
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Course / Section",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurface
            )
            // The Box is the DropdownMenu's parent, so the menu is positioned against the
            // full-width picker button rather than elsewhere in the column.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
                // Unlike the text fields, this Button sets no enabled flag; OpenCourseMenuAction
                // receives createSaving, so any saving check for opening the menu happens inside
                // that handler.
                Button(
                    onClick = remember { OpenCourseMenuAction(createSaving, createCourseMenuExpanded) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    shape = RoundedCornerShape(10.dp),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
                    content = { CourseSelectorButtonContent2(availableCourses, createSection)(this) }
                )
                // Visibility depends only on createCourseMenuExpanded. Dismissal goes through
                // CloseCourseMenuAction, and the menu content receives the same flag along with
                // createSection and createError, so choosing an entry can update the section,
                // clear errors and close the menu.
                DropdownMenu(
                    expanded = createCourseMenuExpanded.value,
                    onDismissRequest = remember { CloseCourseMenuAction(createCourseMenuExpanded) },
                    content = { CourseMenuContent(availableCourses, createSection, createError, createCourseMenuExpanded).invoke(this) }
                )
            }
        }
        Text(
            text = "A unique class code will be generated automatically.",
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelMedium
        )
        // The error row appears only while createError holds text; this null check is what keeps
        // the !! on the next read from throwing.
        if (createError.value != null) {
            Text(
                text = createError.value!!,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.labelMedium
            )
        }

        // The progress row is added below the fields rather than replacing them; the fields stay
        // visible but disabled for as long as createSaving is true.
        if (createSaving.value) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                Text(
                    text = "Creating class..."
                )
            }
        }
    }
}
