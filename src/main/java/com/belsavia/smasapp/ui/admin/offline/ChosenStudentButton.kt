/*
 * Button row content that shows the chosen student's name through formatStudentName, or "Choose
 * student" when no student is chosen (null).
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.dto.EducatorClassStudent

class ChosenStudentButton(private val chosen: EducatorClassStudent?) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(chosen?.let { formatStudentName(it) } ?: "Choose student")
    }
}
