/*
 * Bold dialog title that reads as an export prompt while finished is null, and as a ready notice
 * once a build exists.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import java.io.File

@Composable
fun ExamReadyTitleContent(finished: Pair<OfflineExamBuild, File>?) {
    Text(
        text = if (finished == null) "Export offline HTML exam" else "Offline exam ready",
        fontWeight = FontWeight.Bold
    )
}
