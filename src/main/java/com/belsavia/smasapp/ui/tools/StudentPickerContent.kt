package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.model.ToolStudent

@Composable
private fun StudentPickerContent(className: String, students: List<ToolStudent>) {
    RandomGroups(className, students)
}
