package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Shows the fixed heading text "Question JSON".
 */
@Composable
private fun QuestionJsonHeader(){
Text("Question JSON")
}
