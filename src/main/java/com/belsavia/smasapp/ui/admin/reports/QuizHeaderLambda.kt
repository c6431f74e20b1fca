/*
 * Builds the header row for one quiz in the admin reports list. The returned composable puts the
 * title and a details line in a column that takes the remaining width. At the trailing end it
 * shows either a small spinner or a chevron. It reads exportingQuizId.value inside the returned
 * content, so the row recomposes and swaps the two when that shared state changes.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import app.dto.AdminQuizListItem
import com.belsavia.smasapp.ui.admin.AdminColors

@Composable
 internal fun QuizHeaderLambda(quiz: AdminQuizListItem, exportingQuizId: MutableState<Int?>): (@Composable () -> Unit) {
    return { Row(modifier = Modifier.padding(14.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(quiz.title, color = AdminColors.textColor(), fontWeight = FontWeight.Black, style = MaterialTheme.typography.titleSmall)
            // A null subject_code falls back to an em dash; for example, a null code with 12
            // questions gives "— • 12 items".
            ReportInfoText("${quiz.subject_code ?: "—"} • ${quiz.question_count} items")
        }
        // The spinner appears only on the row whose quiz_id equals exportingQuizId; every other
        // row keeps the chevron. Both are 20dp, so the row's size does not jump between them.
        if (exportingQuizId.value == quiz.quiz_id) CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp) else Icon(imageVector = Icons.Default.ChevronRight, contentDescription = null, modifier = Modifier.size(20.dp), tint = AdminColors.mutedTextColor())
    }
   } 
}
