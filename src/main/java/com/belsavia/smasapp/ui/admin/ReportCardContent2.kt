/*
 * Builds the body of a rating report preview: a summary block with totals, a column header row,
 * then one row per student with number, name, course, per-term scores, average, rating and
 * remarks. The header row and every student row use one ScrollState, so horizontal scrolling moves
 * them together and keeps the columns lined up. In landscape the cells are sized by weights; in
 * portrait they take fixed dp widths. Header cells come from termHeads and term body cells from
 * ratingTerms, so the two lists must have the same length and order for the columns to match.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.util.Locale
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import app.dto.AdminSubjectGradebookStudentRow
import model.RatingTerm

/**
 * Returns the content lambda instead of drawing it. The student count is reportRows.size, while
 * passedCount and failedCount are shown exactly as passed in and are not derived from the rows.
 */
fun ReportCardContent2(
    scrollState: ScrollState,
    reportRows: List<Pair<String, AdminSubjectGradebookStudentRow>>,
    passedCount: Int,
    failedCount: Int,
    isLandscape: Boolean,
    nameWeight: Float,
    courseWeight: Float,
    dataWeight: Float,
    ratingTerms: List<RatingTerm>,
    termHeads: List<String>,
): @Composable ColumnScope.() -> Unit = {
   Column(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
       Row(
           modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
           horizontalArrangement = Arrangement.SpaceBetween
       ) {
           Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
               Text("OFFICIAL REPORT OF RATING", color = reportTitleColor(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
               Text("Compact preview based on current gradebook data.", color = reportMutedColor(), style = MaterialTheme.typography.bodySmall)
           }
           Column(horizontalAlignment = Alignment.End) {
               Text("Students: ${reportRows.size}", color = reportMutedColor(), style = MaterialTheme.typography.labelMedium)
               Text("Passed: $passedCount", color = reportMutedColor(), style = MaterialTheme.typography.labelMedium)
               Text("Failed/Drop: $failedCount", color = reportMutedColor(), style = MaterialTheme.typography.labelMedium)
           }
       }
       HorizontalDivider(color = reportDividerColor())
       // These header widths (36, 180 and 150 dp, then 48 per term, 52, 52 and 72 dp) mirror the
       // body cells below, so a change to one must be matched in the other.
       Row(
           modifier = Modifier.fillMaxWidth().horizontalScroll(scrollState).padding(horizontal = 16.dp),
           verticalAlignment = Alignment.CenterVertically
       ) {
           headerCell("No.", 36.dp)
           headerCell("LEARNERS' NAMES", 180.dp, 2, modifier = if (isLandscape) Modifier.weight(nameWeight) else Modifier.width(180.dp))
           headerCell("COURSE & YEAR", 150.dp, 2, modifier = if (isLandscape) Modifier.weight(courseWeight) else Modifier.width(150.dp))
           // The weight of the data group grows with the number of terms plus three for AVG, RATE
           // and REMARKS. For example, 4 terms with a dataWeight of 0.1 give 0.7, which is shared
           // inside by cells weighted 1, with 1.2 for REMARKS.
           Row(
               modifier = if (isLandscape) Modifier.weight((ratingTerms.size + 3) * dataWeight) else Modifier.width(IntrinsicSize.Min),
               verticalAlignment = Alignment.CenterVertically
           ) {
               for (termHead in termHeads) {
                   headerCell(termHead, 48.dp, centered = true, modifier = if (isLandscape) Modifier.weight(1f) else Modifier.width(48.dp))
               }
               headerCell("AVG", 52.dp, centered = true, modifier = if (isLandscape) Modifier.weight(1f) else Modifier.width(52.dp))
               headerCell("RATE", 52.dp, centered = true, modifier = if (isLandscape) Modifier.weight(1f) else Modifier.width(52.dp))
               headerCell("REMARKS", 72.dp, centered = true, modifier = if (isLandscape) Modifier.weight(1.2f) else Modifier.width(72.dp))
           }
       }
       HorizontalDivider(color = reportDividerColor())
       // Each pair holds the course text first and the student row second. Row numbers are the
       // list index plus one, so they follow the order of reportRows.
       reportRows.forEachIndexed { index, row ->
           val student = row.second
           val average = student.computed.average
           // The course is trimmed before the lookup, so surrounding spaces do not block a match.
           var course = row.first.trim()
           // In landscape, known course codes are expanded to their full program names
           if (isLandscape && !course.isBlank()) {
               val courseNames = mapOf(
                   "BIT-1E" to "BIT-Electronics Technology 1",
                   "AIT-1E" to "AIT-Electronics Technology 1",
                   "AIT-1A" to "AIT-Automotive Technology 1",
                   "BIT-2E" to "BIT-Electronics Technology 2",
                   "AIT-2E" to "AIT-Electronics Technology 2",
                   "AIT-2A" to "AIT-Automotive Technology 2",
                   "AIT-3A" to "AIT-Automotive Technology 3",
                   "BIT-3E" to "BIT-Electronics Technology 3",
                   "BSIT-3E" to "BSIT-Electronics Technology 3",
                   "BSCS-4A" to "BSCS-Computer Science 4"
               )
               // Uppercasing makes the lookup case-insensitive: "bit-1e" finds "BIT-1E" and shows
               // as "BIT-Electronics Technology 1". Unknown codes stay as trimmed, and portrait
               // always shows the trimmed code.
               val fullCourse = courseNames[course.uppercase(Locale.ROOT)]
               if (fullCourse != null) {
                   course = fullCourse
               }
           }
           // The same scrollState as the header row keeps each student row scrolling in step with
           // the headers.
           Row(
               modifier = Modifier.fillMaxWidth().horizontalScroll(scrollState).padding(horizontal = 16.dp, vertical = 8.dp),
               verticalAlignment = Alignment.CenterVertically
           ) {
               bodyCell((index + 1).toString(), Modifier.width(36.dp))
               // Whatever nameSuffix returns for the student is appended directly after fullName,
               // with no separator.
               bodyCell(student.fullName + nameSuffix(student), if (isLandscape) Modifier.weight(nameWeight) else Modifier.width(180.dp))
               bodyCell(course, if (isLandscape) Modifier.weight(courseWeight) else Modifier.width(150.dp))
               Row(
                   modifier = if (isLandscape) Modifier.weight((ratingTerms.size + 3) * dataWeight) else Modifier.width(IntrinsicSize.Min),
                   verticalAlignment = Alignment.CenterVertically
               ) {
                   for (term in ratingTerms) {
                       // Each term cell shows GradeFormatter.getComponentWeight for that term's
                       // key, formatted by formatTermScore.
                       bodyCell(formatTermScore(GradeFormatter.getComponentWeight(student, term.key)), if (isLandscape) Modifier.weight(1f) else Modifier.width(48.dp), true)
                   }
                   // The average, rating and remarks cells all come from the same computed
                   // average.
                   bodyCell(formatAverage(average), if (isLandscape) Modifier.weight(1f) else Modifier.width(52.dp), true)
                   // Unlike the cells next to it, the rating cell is not passed the trailing true
                   // argument.
                   bodyCell(formatRating(average), if (isLandscape) Modifier.weight(1f) else Modifier.width(52.dp))
                   bodyCell(remarksFor(average), if (isLandscape) Modifier.weight(1.2f) else Modifier.width(72.dp), true)
               }
           }
           // Each student row is followed by a divider that is inset by the same 16 dp as the
           // rows, while the two header dividers span the full width.
           HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = reportDividerColor())
       }
   }
}
