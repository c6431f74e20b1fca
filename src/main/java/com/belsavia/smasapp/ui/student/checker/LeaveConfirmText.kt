/*
 * Shows the prompt asking whether to leave without saving.
 */
package com.belsavia.smasapp.ui.student.checker

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun LeaveConfirmText(){
    Text("Leave without saving?")
}
