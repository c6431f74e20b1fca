/*
 * Shows the correction queue caption in the warning color with its count, for example "Correction
 * Queue (3)".
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.CorrectionQueueLabel2(correctionCount: Int) {
    Text("Correction Queue ($correctionCount)", color = tosExamWarn)
}
