/*
 * Returns composable content explaining the Save as PDF and Print choices. The target folder is
 * named through DownloadStorage.folderTitle for StorageFolder.Reports, so the text follows
 * whatever title that call returns.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.common.DownloadStorage
import com.belsavia.smasapp.ui.common.StorageFolder

@Composable
 internal fun SaveHelpTextLambda(): @Composable () -> Unit {
    return {
            Text(
                text = "Save as PDF keeps it in ${DownloadStorage.folderTitle(StorageFolder.Reports)} (and under Saved files), then opens it. " +
                    "Print opens the print screen for a printer.",
            )
    }
}
