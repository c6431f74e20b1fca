/*
 * Title text that asks whether to remove the exam and quotes info.title.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RemoveDialogTitle(info: ExamFileInfo) {
    Text("Remove \"${info.title}\"?")
}
