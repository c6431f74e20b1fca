/*
 * Shared content lambda that shows the fixed prompt "Unlock this grade?".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

val UnlockGradeLabel: @Composable () -> Unit = {
    Text("Unlock this grade?")
}
