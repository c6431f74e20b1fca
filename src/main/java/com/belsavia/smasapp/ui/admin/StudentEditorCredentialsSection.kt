/*
 * Renders the username field and, in create mode only, a password field, each bound both ways to a
 * MutableState owned by the caller. Reading each state's value inside the content lambda lets
 * Compose redraw a field after its change handler writes a new value.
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

/**
 * isCreateMode is fixed when the section is built, so showing or hiding the password field needs a
 * new instance.
 */
internal class StudentEditorCredentialsSection(
    private val username: MutableState<String>,
    private val isCreateMode: Boolean,
    private val password: MutableState<String>
) {
    /**
     * The lambda must run inside a Column, because its receiver is ColumnScope; each handler is
     * remembered with its state object as the key, so the same handler instance is reused across
     * recompositions.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        val s: String = username.value
        OutlinedTextField(
            value = s,
            onValueChange = remember(username) { StudentEditorUsernameChange(username) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            label = { Text("Username") },
            colors = adminOutlinedTextFieldColors()
        )
        // The password can only be set while creating a new student
        if (isCreateMode) {
            val s1: String = password.value
            OutlinedTextField(
                value = s1,
                onValueChange = remember(password) { StudentEditorPasswordChange(password) },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                label = { Text("Password") },
                colors = adminOutlinedTextFieldColors()
            )
        }
    }
}
