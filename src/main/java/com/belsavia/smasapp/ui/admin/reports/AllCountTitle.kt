/*
 * Composable title that reads "All (n)" for the number of saved files, counting a null list as 0.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.common.SavedFile

private fun allCountTitle(all: List<SavedFile>?): @Composable () -> Unit = {
    Text(text = "All (${all?.size ?: 0})")
}
