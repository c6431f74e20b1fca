/*
 * Shows the quiz_name of one student quiz result as plain text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.AdminStudentQuizResultItem

@Composable
private fun ShowResultText(result: AdminStudentQuizResultItem) {
    Text(text = result.quiz_name)
}
