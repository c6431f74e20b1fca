/*
 * Renders a class-record summary card in Compose: a title with student, passed and failed counts,
 * then a grade table made of one header row and one row per summary entry. Each term adds a group
 * of four columns (WW, PT, EX and a term head), followed by final percentage, rating and remarks
 * columns. In landscape the columns are sized by the weight fields so the table fills the card
 * width, and in portrait they get fixed dp widths. The header and every body row apply
 * horizontalScroll with the same scrollState, so they scroll together and the columns stay lined
 * up.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.offline.formatScore
import com.belsavia.smasapp.ui.admin.AdminColors.dividerColor
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dto.GradeTerm
import java.util.Locale

/**
 * Holds all the card's data as constructor values, and invoke draws it. termHeads is read by term
 * position, so it needs at least as many entries as summaryTerms, or the header throws
 * IndexOutOfBoundsException.
 */
class SummaryCardContent3(private val isLandscape: Boolean, private val scrollState: androidx.compose.foundation.ScrollState, private val summaryRows: List<GradebookSummaryRow>, private val totalStudents: Int, private val passedCount: Int, private val failedCount: Int, private val nameWeight: Float, private val summaryTerms: List<GradeTerm>, private val percentageWeight: Float, private val ratingWeight: Float, private val remarksWeight: Float, private val dataWeight: Float, private val termHeads: List<String>) {
    // Content of the summary card; the column scope of the card is not used
    @Composable
    operator fun invoke(scope: ColumnScope) {
        SummaryCard()
    }

    @Composable
    private fun SummaryCard(): Unit = Column(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        if (isLandscape) {
            // Landscape: title and counts side by side
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text(text = "CLASS RECORD SUMMARY", color = summaryTitleColor(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    SummaryStat("Students", totalStudents.toString())
                    SummaryStat("Passed", passedCount.toString())
                    // Landscape labels this count "Failed/Drop" and portrait labels it "Failed",
                    // but both show the same failedCount.
                    SummaryStat("Failed/Drop", failedCount.toString())
                }
            }
        } else {
            // Portrait: title above the counts
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp), verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(6.dp)) {
                Text(text = "CLASS RECORD SUMMARY", color = summaryTitleColor(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp)) {
                    // Each stat sits in a weight(1f) box, so the three counts split the portrait
                    // row into equal thirds.
                    Box(modifier = Modifier.weight(1f)) {
                        SummaryStat("Students", totalStudents.toString())
                    }
                    Box(modifier = Modifier.weight(1f)) {
                        SummaryStat("Passed", passedCount.toString())
                    }
                    Box(modifier = Modifier.weight(1f)) {
                        SummaryStat("Failed", failedCount.toString())
                    }
                }
            }
        }
        HorizontalDivider(color = dividerColor())
        // Header row; every table row scrolls with the same state
        Row(modifier = Modifier.fillMaxWidth().horizontalScroll(scrollState).padding(horizontal = 16.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            TableCell("No.", 36.dp)
            // In portrait the 180.dp width matches the name cell in each body row, which keeps the
            // header above its column.
            TableCell(
                "STUDENT NAME",
                180.dp,
                2,
                false,
                if (isLandscape) Modifier.weight(nameWeight) else Modifier.width(180.dp)
            )
            summaryTerms.forEachIndexed { index, term ->
                val columnModifier = if (isLandscape) Modifier.weight(dataWeight * 4) else Modifier.width(160.dp)
                Column(modifier = columnModifier, horizontalAlignment = Alignment.CenterHorizontally) {
                    // In landscape the width is left unspecified so the header takes its size from
                    // the weighted column.
                    GroupHeaderCell("${term.name.uppercase()} GRADE", if (isLandscape) Dp.Unspecified else 160.dp)
                    Row {
                        val cellModifier = if (isLandscape) Modifier.weight(1f) else Modifier.width(40.dp)
                        TableCell("WW", 40.dp, 0, false, cellModifier)
                        TableCell("PT", 40.dp, 0, false, cellModifier)
                        TableCell("EX", 40.dp, 0, false, cellModifier)
                        // The fourth sub-header comes from termHeads at this term's index instead
                        // of a fixed label.
                        TableCell(termHeads[index], 40.dp, 0, true, cellModifier)
                    }
                }
            }
            // The newline splits the header over two lines so it fits the 60.dp portrait column.
            TableCell("FINAL\n%", 60.dp, 0, true, if (isLandscape) Modifier.weight(percentageWeight) else Modifier.width(60.dp))
            TableCell("RATE", 50.dp, 0, true, if (isLandscape) Modifier.weight(ratingWeight) else Modifier.width(50.dp))
            TableCell("REMARKS", 72.dp, 0, true, if (isLandscape) Modifier.weight(remarksWeight) else Modifier.width(72.dp))
        }
        HorizontalDivider(color = dividerColor())
        // The shown row number is one-based, so the first entry shows "1".
        summaryRows.forEachIndexed { index, row ->
            Row(modifier = Modifier.fillMaxWidth().horizontalScroll(scrollState).padding(horizontal = 16.dp, vertical = 6.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                BodyCell((index + 1).toString(), Modifier.width(36.dp))
                BodyCell(row.student.name + formatSuffix(row.student), if (isLandscape) Modifier.weight(nameWeight) else Modifier.width(180.dp))
                summaryTerms.forEach { term ->
                    val result = findComponent(row.student, term.key)
                    // This must stay equal to the header's term group size, or body columns drift
                    // away from their headers.
                    val termModifier = if (isLandscape) Modifier.weight(4 * dataWeight) else Modifier.width(160.dp)
                    Row(modifier = termModifier, verticalAlignment = Alignment.CenterVertically) {
                        val cellModifier = if (isLandscape) Modifier.weight(1f) else Modifier.width(40.dp)
                        BodyCell(formatScore(result?.written), cellModifier)
                        BodyCell(formatScore(result?.performance), cellModifier)
                        BodyCell(formatScore(result?.exam), cellModifier)
                        BodyCell(formatText(result?.grade), cellModifier, true, true)
                    }
                }
                BodyCell(formatText(row.finalPercentage), if (isLandscape) Modifier.weight(percentageWeight) else Modifier.width(60.dp), true, true)
                // Locale.US forces a dot as the decimal separator on any device locale, so a
                // rating of 1.5 shows "1.50" and a null rating shows "-".
                BodyCell(row.rating?.let { String.format(Locale.US, "%.2f", it) } ?: "-", if (isLandscape) Modifier.weight(ratingWeight) else Modifier.width(50.dp))
                BodyCell(row.remarks, if (isLandscape) Modifier.weight(remarksWeight) else Modifier.width(72.dp), true)
            }
            // The divider after each row is inset by 16.dp to match the rows' horizontal padding.
            HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = dividerColor())
        }
    }
}
