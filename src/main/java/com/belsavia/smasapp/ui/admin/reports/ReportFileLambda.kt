/*
 * Builds the row for one saved report file. A type icon comes first, then the name (at most two
 * lines, ellipsized) and a details line. Share and delete buttons sit at the end. The details line
 * joins the folder name, a human-readable size and the formatted save time. The delete button
 * works through the shared confirmDelete state, which ClearConfirmDeleteAction resets to null.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import W4.T4_2
import W4.v5
import Y4.o0_2
import com.belsavia.smasapp.ui.admin.AdminColors
import com.belsavia.smasapp.ui.common.SavedFile
import android.content.Context
import java.util.Locale

@Composable
 internal fun ReportFileLambda(file: SavedFile, context: Context, confirmDelete: MutableState<SavedFile?>): (@Composable () -> Unit) {
    return { Row(modifier = Modifier.padding(start = 14.dp, top = 10.dp, end = 4.dp, bottom = 10.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
        // The icon is picked by exact match on application/pdf, then by any image/ prefix, and
        // otherwise by the third source.
        val reportIcon = if (file.mimeType == "application/pdf") o0_2.a() else if (file.mimeType.startsWith("image/")) v5.a() else T4_2.a()
        Icon(imageVector = reportIcon, contentDescription = null, modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(file.name, color = AdminColors.textColor(), fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 2, style = MaterialTheme.typography.titleSmall)
            val size = file.sizeBytes
            // Thresholds are powers of 1024 and are checked from largest to smallest.
            val sizeLabel = when {
                // Locale.US keeps a dot as the decimal separator; for example, 1572864 bytes gives
                // "1.5 MB".
                size >= 1024L * 1024 -> String.format(Locale.US, "%.1f MB", size / (1024.0 * 1024))
                // Integer division truncates, so 1536 bytes shows as "1 KB", and 1023 bytes falls
                // through to "1023 B".
                size >= 1024L -> "${size / 1024} KB"
                else -> "$size B"
            }
            ReportInfoText("${file.folder.dirName} • $sizeLabel • ${formatTimestamp(file.savedAtMs)}")
        }
        TextButton(onClick = ShareFileAction(context, file), content = ReportScreenLambdas.lambda_8)
        // Pressing delete passes this file and the confirmDelete state to ConfirmDeleteAction
        // instead of acting on the file here.
        TextButton(onClick = ConfirmDeleteAction(file, confirmDelete), content = ReportScreenLambdas.lambda_9)
    }
   } 
}
