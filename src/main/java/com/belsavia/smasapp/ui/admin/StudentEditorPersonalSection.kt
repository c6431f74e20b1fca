/*
 * Renders the full name, email and student ID fields of the student editor, stacked inside a
 * Column. Each field shows the current value of its MutableState and sends edits back through a
 * matching change handler, so the caller that owns the three states sees every keystroke. The
 * values are read inside the composable lambda, so an outside change to any of those states also
 * redraws its field.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class StudentEditorPersonalSection(
    private val fullName: MutableState<String>,
    private val email: MutableState<String>,
    private val studentId: MutableState<String>
) {
    /**
     * Each handler is remembered with its state object as the key, so one instance is reused
     * across recompositions of this lambda.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        val s: String = fullName.value
        OutlinedTextField(
            value = s,
            onValueChange = remember(fullName) { StudentEditorFullNameChange(fullName) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            label = { Text("Full Name") },
            colors = adminOutlinedTextFieldColors()
        )
        val s1: String = email.value
        OutlinedTextField(
            value = s1,
            onValueChange = remember(email) { StudentEditorEmailChange(email) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            label = { Text("Email") },
            colors = adminOutlinedTextFieldColors()
        )
        val s2: String = studentId.value
        OutlinedTextField(
            value = s2,
            onValueChange = remember(studentId) { StudentEditorStudentIdChange(studentId) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            label = { Text("Student ID") },
            colors = adminOutlinedTextFieldColors()
        )
    }
}
