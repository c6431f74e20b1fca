/*
 * Renders the result card for a submitted attempt as a composable function object. The top row
 * shows a progress ring with the score in its centre, next to the exam title, instructor and
 * class, and the percentage. A row of cells follows with the submission time, violations and send
 * status. Below a dashed line, the attempt's result code goes to ResultQrCode with a caption. The
 * ring fraction, its colour and the pass flag come from the caller and are not recomputed here.
 * The ring and dash drawing lambdas are remembered, so recomposition reuses them until their
 * inputs change.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.ExamMetaCell
import app.avatar.ResultQrCode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.floor

/** The result card — ring, meta, dashed divider, QR block. */
class ExamFileResultLambda(
    private val line: Color,
    private val track: Color,
    private val fraction: Float,
    private val ringColor: Color,
    private val attempt: ExamFileAttempt,
    private val info: ExamFileInfo,
    private val passed: Boolean,
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        Column(modifier = Modifier) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Box layers the ring canvas and the score column in the same 84dp square.
                Box(
                    modifier = Modifier.size(84.dp),
                ) {
                    // Keyed on the three values the drawer uses, so one drawing lambda survives
                    // recompositions and is rebuilt only when track, fraction or ringColor
                    // changes.
                    val ring = remember(track, fraction, ringColor) {
                        ProgressRingDrawer(track, fraction, ringColor)
                    }
                    Canvas(modifier = Modifier.size(84.dp), onDraw = ring)
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Whole scores print without decimals and others with two: 18.0 shows as
                        // 18, and 17.5 shows as 17.50.
                        val s = attempt.score
                        Text(
                            text = if (s == floor(s)) s.toLong().toString() else "%.2f".format(s),
                            fontSize = 22.sp,
                            fontWeight = FontWeight.ExtraBold,
                            lineHeight = 24.sp,
                        )
                        Text(
                            text = "of ${attempt.total}",
                            fontSize = 11.sp,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                }
                Spacer(modifier = Modifier.size(14.dp))
                Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                    Text(
                        text = info.title,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 20.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                    )
                    // Blank parts are dropped before joining, so no stray separator appears: an
                    // empty instructor with class 10B yields just 10B.
                    Text(
                        text = listOf(info.instructor, info.className)
                            .filter(String::isNotBlank)
                            .joinToString(" · "),
                        fontSize = 12.sp,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // A zero total yields 0.0 instead of dividing by zero; a score of 17.5 of 20
                    // gives 87.5, shown as 87.5%.
                    val pct = if (attempt.total > 0) attempt.score * 100.0 / attempt.total else 0.0
                    // ringColor keeps the text colour matched to the ring, and the label follows
                    // the caller's passed flag only.
                    Text(
                        text = "${"%.1f".format(pct)}% · ${if (passed) "Passed" else "Below passing"}",
                        color = ringColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
            HorizontalDivider(color = line)
            // The intrinsic minimum height gives the row a definite height, so the vertical
            // dividers span the tallest cell.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
            ) {
                // Only sent maps to green. Pending, refused and any other value are amber, and the
                // default waiting falls to the last case, Not sent yet.
                val (label, cls) = when (attempt.sendState) {
                    "sent" -> "Recorded" to Color(0xFF2E9E5B)
                    "pending" -> "Waiting for teacher" to Color(0xFFB26A00)
                    "refused" -> "Not recorded" to Color(0xFFB26A00)
                    else -> "Not sent yet" to Color(0xFFB26A00)
                }
                // Shows only the hour and minute of submittedAt, read as epoch milliseconds in the
                // default locale and time zone; the date is dropped.
                val fmt = SimpleDateFormat("h:mm a", Locale.getDefault())
                ExamMetaCell("Submitted", fmt.format(Date(attempt.submittedAt)), null, Modifier.weight(1f))
                VerticalDivider(color = line)
                ExamMetaCell("Violations", "${attempt.violations} of ${info.maxViolations}", null, Modifier.weight(1f))
                VerticalDivider(color = line)
                // Weights 1, 1 and 1.2 give this status cell 1.2/3.2, or 37.5 percent, of the row
                // width.
                ExamMetaCell("SMAS", label, cls, Modifier.weight(1.2f))
            }

            // Dashed divider.
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp),
                onDraw = remember(line) { DashedLineDrawer(line) },
            )

            // QR block.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.6f))
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // attempt.resultCode, empty by default, is handed to ResultQrCode as is.
                ResultQrCode(attempt.resultCode)
                Text(
                    text = "Your teacher scans this in SMAS to record your result, even offline.",
                    fontSize = 12.sp,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
