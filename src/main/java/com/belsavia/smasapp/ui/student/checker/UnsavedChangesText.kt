/*
 * Shows the notice that changed marks have not been saved yet.
 */
package com.belsavia.smasapp.ui.student.checker

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun UnsavedChangesText(){
    Text("The marks you changed are not saved yet.")
}
