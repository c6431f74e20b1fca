/*
 * Shows the subject-code error message as text while one is set, and a null error renders nothing.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

@Composable
private fun SubjectCodeErrorText(subjectCodeError: MutableState<String?>) {
    subjectCodeError.value?.let { message -> Text(message) }
}
