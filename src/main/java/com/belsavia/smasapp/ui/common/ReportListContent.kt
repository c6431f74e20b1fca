/*
 * Builds the moderation list: an empty-state line, the current error and then one bordered card
 * per report. The column is at most 520dp tall and scrolls past that height. error, busyKey and
 * scope are passed unchanged to every reportItem, so all cards share one busy flag and one error
 * slot.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import app.dto.ClassContentReportItem

// Scrollable list of open reports with the current error, one outlined surface per report.
@Composable
internal fun reportList(reports: List<ClassContentReportItem>, moderate: (String, String, ClassContentReportItem) -> Unit, onModerated: (String, String) -> Unit, error: MutableState<String?>, busyKey: MutableState<String?>, scope: CoroutineScope) {
    Column(
        modifier = Modifier.heightIn(max = 520.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // With no reports this line shows alone, unless an error is also set.
        if (reports.isEmpty()) Text("No open reports.")
        // The error is drawn above the cards and disappears when the state is null.
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        for (item in reports) {
            // The card key joins the post id and comment id, for example post 12 with comment 5
            // gives "12:5", and a post with no comment gives "12:".
            val key = "${item.postId}:${item.commentId ?: ""}"
            Surface(shape = RoundedCornerShape(14), border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)) {
                reportItem(item, moderate, onModerated, busyKey, error, scope, key)
            }
        }
    }
}
