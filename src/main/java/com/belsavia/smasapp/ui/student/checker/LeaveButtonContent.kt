/*
 * Supplies the "Leave" button label, callable only inside a RowScope.
 */
package com.belsavia.smasapp.ui.student.checker

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.LeaveButtonContent(){
    Text("Leave")
}
