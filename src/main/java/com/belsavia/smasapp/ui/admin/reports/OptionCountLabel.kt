/*
 * Shows a storage folder's directory name followed by a count, e.g. "Reports (4)".
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.common.StorageFolder

@Composable
fun OptionCountLabel(option: StorageFolder, count: Int) {
    Text(text = option.getDirName() + " (" + count + ")")
}
