/*
 * Shows a fixed notice that the exam file was deleted from SMAS on this phone.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun DeletedNotice() {
    Text("The exam file is deleted from SMAS on this phone.")
}
