package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Shows the plain text "View Questions"; the RowScope receiver means it can only be called inside
 * a Row.
 */
@Composable
private fun RowScope.ViewQuestionsButton(){
Text("View Questions")
}
