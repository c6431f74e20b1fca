/*
 * Shows fixed text saying the item stays out of the exam but is kept on record.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun ExcludeFromExamNotice() {
    Text("It will not be added to the exam. The original stays in SMAS's records but leaves the queue.")
}
