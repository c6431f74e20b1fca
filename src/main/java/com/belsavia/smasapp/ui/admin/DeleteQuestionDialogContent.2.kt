/*
 * Renders the delete prompt with a one-based number, so index 0 reads "Delete Question 1?".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun DeleteQuestionDialogContent(
    deleteIndex: Int
) {
    Text(
        text = "Delete Question ${deleteIndex + 1}?"
    )
}
