/*
 * Builds the admin screens' view of one student's results: summary tiles, a list of class cards
 * and a quiz-results card with subject filtering. ResultsList owns the filter, remark-dialog,
 * delete-dialog and busy-row state, and hands each ResultRow plain callbacks, so rows only raise
 * events and never change data themselves. Saving a remark and deleting a result are delegated to
 * the caller; the delete callback receives a completion function that clears the row's spinner.
 * SummaryTiles and ClassFiguresCard read the same StudentClassFigures list, and formatAverage
 * gives both the same number format.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.textColor
import com.belsavia.smasapp.ui.admin.AdminColors.mutedTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.borderColor
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.AdminStudentAttendanceSummaryResponse
import app.dto.AdminStudentQuizResultItem
import com.belsavia.smasapp.ui.admin.reports.ReportStatus
import com.belsavia.smasapp.ui.admin.reports.StudentClassFigures
import java.util.Locale

/**
 * Tone colours shared by score circles, summary tiles and class badges, so changing one changes
 * every place that uses it.
 */
private val PassGreen = Color(0xFF12884F)
private val RiskAmber = Color(0xFFC26A00)
val LowRed = Color(0xFFD64545)

/** One summary tile: a large value over a small label on a tinted background. */
@Composable
private fun StatTile(
    value: String,
    label: String,
    background: Color,
    modifier: Modifier,
    valueColor: Color? = null
) {
    // The caller's modifier carries the Row weight, which is how the three summary tiles split the
    // width evenly.
    Surface(modifier = modifier, shape = RoundedCornerShape(14.dp), color = background) {
        Column(Modifier.padding(12.dp)) {
            Text(
                value,
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold,
                color = valueColor ?: textColor()
            )
            Text(label, style = MaterialTheme.typography.labelSmall, color = mutedTextColor())
        }
    }
}

/** Quiz results card with a subject filter, per-row actions and the remark / delete dialogs. */
@Composable
fun ResultsList(
    results: List<AdminStudentQuizResultItem>,
    subjectOf: (AdminStudentQuizResultItem) -> String,
    dateLabel: (AdminStudentQuizResultItem) -> String,
    loading: Boolean,
    onOpen: (AdminStudentQuizResultItem) -> Unit,
    onExportPdf: (AdminStudentQuizResultItem) -> Unit,
    onSaveRemark: (AdminStudentQuizResultItem, String) -> Unit,
    onDelete: (AdminStudentQuizResultItem, () -> Unit) -> Unit
) {
    // Recomputed only when the results key changes; blank subjects get no pill, so those results
    // appear only under "All". For example, subjects Math, blank, Art and Math give the pills Art
    // and Math.
    val subjects = remember(results) {
        results.map(subjectOf).filter { !it.isBlank() }.distinct().sorted()
    }
    // Null means "All". rememberSaveable keeps the choice across configuration changes, and it is
    // not reset when results change.
    var selectedSubject by rememberSaveable { mutableStateOf<String?>(null) }
    // Non-null while the remark dialog is open for that result.
    var editingRemark by remember { mutableStateOf<AdminStudentQuizResultItem?>(null) }
    // Non-null while the delete confirmation is open.
    var pendingDelete by remember { mutableStateOf<AdminStudentQuizResultItem?>(null) }
    // Holds a single id, the result whose delete is in flight, and that row shows a spinner
    // instead of its menu.
    var deletingId by remember { mutableStateOf<Int?>(null) }

    // Recomputed on every recomposition from the current results and selection.
    val filtered = results.filter { selectedSubject == null || subjectOf(it) == selectedSubject }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = panelColor()),
        border = BorderStroke(1.dp, borderColor())
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The pill row is hidden entirely when no result has a non-blank subject.
            if (subjects.isNotEmpty()) {
                Row(
                    Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    FilterPill("All", selectedSubject == null) { selectedSubject = null }
                    subjects.forEach { subject ->
                        FilterPill(subject, selectedSubject == subject) { selectedSubject = subject }
                    }
                }
            }
            // The spinner shows only when there is nothing to list, so a reload with results
            // already present keeps the old rows on screen.
            if (filtered.isEmpty()) {
                if (loading) {
                    CircularProgressIndicator(Modifier.size(24.dp).align(Alignment.CenterHorizontally))
                } else {
                    Text("No results yet", color = mutedTextColor(), style = MaterialTheme.typography.bodySmall)
                }
            } else {
                // Each row is marked busy by comparing its id with deletingId.
                filtered.forEach { result ->
                    ResultRow(
                        result,
                        subjectOf(result),
                        dateLabel(result),
                        deletingId == result.id,
                        onOpen = { onOpen(result) },
                        onExportPdf = { onExportPdf(result) },
                        onEditRemark = { editingRemark = result },
                        onDelete = { pendingDelete = result }
                    )
                }
            }
        }
    }

    // Copied to a local val because a delegated var cannot be smart-cast to non-null inside the
    // dialog lambdas.
    val editing = editingRemark
    if (editing != null) {
        // Keyed on the result id, so opening the dialog for another result starts from that
        // result's stored remark, or empty text when it has none.
        var remark by remember(editing.id) { mutableStateOf(editing.remarks ?: "") }
        AlertDialog(
            onDismissRequest = { editingRemark = null },
            confirmButton = {
                TextButton(onClick = {
                    onSaveRemark(editing, remark)
                    editingRemark = null
                }) { Text("Save") }
            },
            dismissButton = {
                TextButton(onClick = { editingRemark = null }) { Text("Cancel") }
            },
            title = { Text("Remark") },
            text = {
                OutlinedTextField(
                    value = remark,
                    onValueChange = { remark = it },
                    label = { Text(editing.quizName) },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        )
    }

    // Same local copy for smart-casting as the remark dialog.
    val toDelete = pendingDelete
    if (toDelete != null) {
        AlertDialog(
            onDismissRequest = { pendingDelete = null },
            confirmButton = {
                TextButton(onClick = {
                    deletingId = toDelete.id
                    pendingDelete = null
                    onDelete(toDelete) { deletingId = null }
                }) { Text("Delete", color = LowRed) }
            },
            dismissButton = {
                TextButton(onClick = { pendingDelete = null }) { Text("Cancel") }
            },
            title = { Text("Delete result?") },
            text = { Text(toDelete.quizName) }
        )
    }
}

/** Attendance, general average and at-risk (or dropped) counts side by side. */
@Composable
fun SummaryTiles(
    attendance: AdminStudentAttendanceSummaryResponse?,
    loading: Boolean,
    classes: List<StudentClassFigures>?
) {
    // Dropped classes are left out of the average and the at-risk count.
    val active = (classes ?: emptyList()).filter { it.status != ReportStatus.DROPPED }
    // takeIf keeps an empty list from reaching average(), so no class averages give null and the
    // tile shows a dash. For example, averages 80, null and 70 give 75.0.
    val average = active.mapNotNull { it.average }.takeIf { it.isNotEmpty() }?.average()
    // Failed classes count as at risk along with those marked AT_RISK.
    val atRisk = active.count { it.status == ReportStatus.AT_RISK || it.status == ReportStatus.FAILED }
    // Counted from the full list, because active has already excluded dropped classes. The third
    // tile turns amber only when atRisk is above zero.
    val dropped = (classes ?: emptyList()).count { it.status == ReportStatus.DROPPED }

    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Shows an ellipsis while loading and a dash when attendance is missing or has zero total
        // days. Otherwise it shows the percentage rounded to a whole number, with Locale.US, so
        // 92.6 shows "93%".
        StatTile(
            if (loading) "\u2026"
            else if (attendance != null && attendance.totalDays != 0)
                String.format(Locale.US, "%.0f%%", attendance.percentage)
            else "\u2014",
            "Attendance",
            Color(0xFFE6F6EC),
            Modifier.weight(1f)
        )
        // Shows an ellipsis while classes is null. The value turns red below 75, so 74.9 is red
        // and 75.0 keeps the default colour.
        StatTile(
            if (classes == null) "\u2026" else formatAverage(average),
            "General average",
            Color(0xFFE8EFFF),
            Modifier.weight(1f),
            if (average != null && average < 75.0) LowRed else null
        )
        // With nobody at risk but some classes dropped, the third tile counts the dropped ones instead.
        StatTile(
            if (classes == null) "\u2026"
            else if (atRisk == 0 && dropped > 0) dropped.toString()
            else atRisk.toString(),
            if (atRisk == 0 && dropped > 0) "Dropped" else "At risk",
            Color(0xFFFFF1E3),
            Modifier.weight(1f),
            if (atRisk > 0) RiskAmber else null
        )
    }
}

/** Card listing one student's classes. */
@Composable
fun ClassFiguresCard(
    classes: List<StudentClassFigures>?,
    loading: Boolean,
    onOpenClass: (StudentClassFigures) -> Unit = {}
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = panelColor()),
        border = BorderStroke(1.dp, borderColor())
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text("Classes", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = textColor())
            // A null list is treated as empty. The spinner shows only when there are no items yet,
            // so a refresh keeps the existing cards visible.
            val items = classes.orEmpty()
            when {
                items.isEmpty() && loading ->
                    CircularProgressIndicator(Modifier.size(24.dp).align(Alignment.CenterHorizontally))
                items.isEmpty() ->
                    Text("No classes", color = mutedTextColor(), style = MaterialTheme.typography.bodySmall)
                else -> items.forEach { figures -> ClassCard(figures) { onOpenClass(figures) } }
            }
        }
    }
}

/** One quiz result: score circle, title with retake badge, meta line, remark and an actions menu. */
@Composable
internal fun ResultRow(
    result: AdminStudentQuizResultItem,
    subject: String,
    date: String,
    busy: Boolean,
    onOpen: () -> Unit,
    onExportPdf: () -> Unit,
    onEditRemark: () -> Unit,
    onDelete: () -> Unit
) {
    // Each row keeps its own menu-open flag.
    var menuOpen by remember { mutableStateOf(false) }

    // Prefer the server's percentage text; fall back to score / total.
    val rawPercent = result.scorePercent?.takeUnless { it.isBlank() } ?: result.percentage
    // Strips "%" before parsing. If there is no text or it does not parse, the percent is computed
    // from score and total, but only when total is positive. For example, "82.5%" gives 82.5; no
    // text with 18 of 20 gives 90.0; no text with a total of 0 gives null.
    val pct = rawPercent?.replace("%", "")?.trim()?.toDoubleOrNull()
        ?: if (result.total > 0.0) result.score / result.total * 100.0 else null

    // The bands are grey for an unknown percent, green from 75, amber from 60 and red below that,
    // so 74.99 is amber and 59.9 is red.
    val (bg, tone) = when {
        pct == null -> Color(0xFFEEF1F5) to Color(0xFF5B6778)
        pct >= 75.0 -> Color(0xFFE7F9EF) to PassGreen
        pct >= 60.0 -> Color(0xFFFFF4E5) to RiskAmber
        else -> Color(0xFFFEEAE9) to LowRed
    }

    // Tapping anywhere on the row calls onOpen, the same action as the menu's Open item.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.size(44.dp).background(bg, CircleShape), contentAlignment = Alignment.Center) {
            // The circle rounds to a whole percent, so 82.5 shows "83%".
            Text(
                if (pct != null) String.format(Locale.US, "%.0f%%", pct) else "\u2014",
                color = tone,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium
            )
        }
        Column(Modifier.weight(1f)) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                // A weight with fill = false lets a long name shrink and ellipsize while the
                // retake badge keeps its room right after it.
                Text(
                    result.quizName,
                    modifier = Modifier.weight(1f, fill = false),
                    color = textColor(),
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // No badge is shown for a blank label or for "Original" in any letter case.
                val retake = result.retakeLabel
                    ?.takeUnless { it.isBlank() || it.equals("Original", ignoreCase = true) }
                if (retake != null) {
                    Surface(shape = RoundedCornerShape(6.dp), color = surfaceAltColor()) {
                        Text(
                            retake,
                            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
            // Score and total are truncated by toInt, so 17.5 out of 20 shows "17/20". Blank parts
            // are dropped so no stray separator appears.
            val meta = listOf(subject, "${result.score.toInt()}/${result.total.toInt()}", date)
                .filter { !it.isBlank() }
                .joinToString(" \u00b7 ")
            Text(meta, color = mutedTextColor(), maxLines = 1, style = MaterialTheme.typography.bodySmall)
            // A blank remark shows no line; a non-blank one is shown in curly quotes on one line.
            val remark = result.remarks?.takeUnless { it.isBlank() }
            if (remark != null) {
                Text(
                    "\u201c$remark\u201d",
                    color = mutedTextColor(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        Box {
            // While busy, the spinner replaces the menu button, so the menu cannot be opened until
            // the delete completes.
            if (busy) {
                CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
            } else {
                IconButton(onClick = { menuOpen = true }) {
                    Icon(Icons.Default.MoreVert, contentDescription = "More")
                }
            }
            DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                // Each item closes the menu before calling its action.
                DropdownMenuItem(text = { Text("Open") }, onClick = { menuOpen = false; onOpen() })
                DropdownMenuItem(text = { Text("Export PDF") }, onClick = { menuOpen = false; onExportPdf() })
                DropdownMenuItem(
                    text = { Text(if (result.remarks.isNullOrBlank()) "Add remark" else "Edit remark") },
                    onClick = { menuOpen = false; onEditRemark() }
                )
                DropdownMenuItem(
                    text = { Text("Delete", color = LowRed) },
                    onClick = { menuOpen = false; onDelete() }
                )
            }
        }
    }
}

/** Pill used by the subject filter; tinted with the accent colour when selected. */
@Composable
private fun FilterPill(label: String, selected: Boolean, onClick: () -> Unit) {
    // A 999.dp corner radius rounds both ends fully, giving the pill shape.
    Surface(
        modifier = Modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(999.dp),
        color = if (selected) accentColor().copy(alpha = 0.16f) else surfaceAltColor(),
        border = BorderStroke(1.dp, if (selected) accentColor() else borderColor())
    ) {
        Text(
            label,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = if (selected) accentColor() else textColor(),
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

/** Clickable card for one class, coloured by its report status. */
@Composable
private fun ClassCard(figures: StudentClassFigures, onClick: () -> Unit) {
    // The when is used as an expression over ReportStatus with no else branch, so adding a status
    // constant will not compile until it is mapped here. Passed and passing share the green tone,
    // and in-progress and dropped share the grey tone.
    val (badgeBg, badgeTone) = when (figures.status) {
        ReportStatus.PASSED, ReportStatus.PASSING -> Color(0xFFE7F9EF) to PassGreen
        ReportStatus.FAILED -> Color(0xFFFEEAE9) to LowRed
        ReportStatus.AT_RISK -> Color(0xFFFFF4E5) to RiskAmber
        ReportStatus.IN_PROGRESS, ReportStatus.DROPPED -> Color(0xFFEEF1F5) to Color(0xFF5B6778)
    }
    // Classes that are not closed get the highlighted average cell.
    val isOpen = !figures.classInfo.closed
    // The header is the class's term labels in the order sortedTermNames returns, joined with
    // middle dots.
    val terms = sortedTermNames(figures.classInfo.terms.map { it.label })
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = surfaceAltColor()),
        border = BorderStroke(1.dp, borderColor())
    ) {
        Column(Modifier.fillMaxWidth().padding(14.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    terms.joinToString(" \u00b7 "),
                    modifier = Modifier.weight(1f),
                    color = textColor(),
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Surface(shape = RoundedCornerShape(999.dp), color = badgeBg) {
                    Text(
                        figures.status.name.replace('_', ' '),
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                        color = badgeTone,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
            FigureCell(formatAverage(figures.average), "Average", emphasize = true, highlighted = isOpen)
        }
    }
}

/** Small value-over-label cell; highlighted cells get a light blue fill. */
@Composable
private fun FigureCell(value: String, label: String, emphasize: Boolean, highlighted: Boolean = false) {
    // A highlighted cell gets a light blue fill and accent-coloured value text; otherwise it uses
    // the panel colour and normal text.
    Surface(
        shape = RoundedCornerShape(10.dp),
        color = if (highlighted) Color(0xFFEEF3FF) else panelColor()
    ) {
        Column(Modifier.padding(horizontal = 10.dp, vertical = 6.dp)) {
            Text(
                value,
                color = if (highlighted) accentColor() else textColor(),
                fontWeight = if (emphasize) FontWeight.Bold else FontWeight.Normal
            )
            Text(label, color = mutedTextColor(), style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** Whole numbers without decimals, others with one; "—" when there is no value. */
fun formatAverage(value: Double?): String =
    if (value != null) {
        // The whole-number check runs before rounding, so 80.0 shows "80" and 82.46 shows "82.5",
        // but 79.96 shows "80.0" because it is not whole.
        if (value % 1.0 == 0.0) String.format(Locale.US, "%.0f", value)
        else String.format(Locale.US, "%.1f", value)
    } else {
        "\u2014"
    }
