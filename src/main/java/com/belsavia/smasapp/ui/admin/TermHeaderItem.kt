/*
 * Builds the header item for one term group in a lazy list. It shows a small dot and the group
 * label, both in termColor, followed by the group's assessment count in muted text. The label
 * comes from GradeFormatter using the grading config, which may be null, and the term key.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.mutedTextColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function3
import app.dto.GradingSystemConfig
import app.dto.AdminSubjectGradebookAssessmentItem

fun TermHeaderItem(
    termColor: Color,
    grading: GradingSystemConfig?,
    termKey: String,
    list: List<AdminSubjectGradebookAssessmentItem>,
): @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clipping comes before background, so the term color fills only a 10dp circle rather than
        // a square.
        Box(Modifier.size(10.dp).clip(CircleShape).background(termColor))
        // The label is whatever GradeFormatter returns for this grading config and term key; no
        // fallback text is applied here.
        Text(
            text = GradeFormatter.getGroupLabel(grading, termKey),
            color = termColor,
            style = MaterialTheme.typography.labelLarge,
            fontWeight = FontWeight.Bold,
        )
        // Shows the number of assessments in the group, so four items render as "· 4" and an empty
        // list as "· 0".
        Text("· ${list.size}", color = mutedTextColor(), style = MaterialTheme.typography.labelMedium)
    }
}
