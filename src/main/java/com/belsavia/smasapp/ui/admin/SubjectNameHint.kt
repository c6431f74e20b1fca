/*
 * Singleton composable with no state or parameters that shows the fixed text "Enter subject name"
 * in bodySmall style.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object SubjectNameHint : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Enter subject name", style = MaterialTheme.typography.bodySmall)
    }
}
