/*
 * Renders the body of one quiz card in the admin list, choosing a stacked phone-portrait
 * arrangement or a wider inline one from isPhonePortrait. The class takes every value and callback
 * at construction and draws them when invoked as a composable. It keeps no state of its own. The
 * duration and restriction fields write each keystroke into caller-owned MutableState holders.
 * Toggle chips and action entries call the supplied lambdas with the current quiz. showSaveConfirm
 * and showDeleteConfirm are only ever set to true here and never read or cleared, so whatever acts
 * on a save or delete has to watch those flags.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.titleTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.QuizItem

/**
 * Content of a quiz card in the admin list: title, stats, duration and
 * restriction fields, quiz toggles and actions. Phone portrait uses a
 * stacked layout with an overflow menu; wider layouts show the actions inline.
 */
class QuizCardContentLambda(
    private val isPhonePortrait: Boolean,
    private val showSelectionControls: Boolean,
    private val isSelected: Boolean,
    private val onSelectChange: (Boolean) -> Unit,
    private val selectionOrder: Int?,
    private val quiz: QuizItem,
    private val onClose: (() -> Unit)?,
    private val isClassScopedQuiz: Boolean,
    private val durationText: MutableState<String>,
    private val showSaveConfirm: MutableState<Boolean>,
    private val restrictionText: MutableState<String>,
    private val onToggleQuizRandom: (Boolean, QuizItem) -> Unit,
    private val onToggleQuizResultsRelease: (Boolean, QuizItem) -> Unit,
    private val onToggleQuizVisibility: (Boolean, QuizItem) -> Unit,
    private val actionMenuExpanded: MutableState<Boolean>,
    private val onEditQuiz: (QuizItem) -> Unit,
    private val onOpenQuizJsonEditor: (QuizItem) -> Unit,
    private val onNavigateToResults: () -> Unit,
    private val onExportQuizPdf: (QuizItem) -> Unit,
    private val onExportOfflineHtml: (QuizItem) -> Unit,
    private val onImportOfflineResults: (QuizItem) -> Unit,
    private val onOpenQuizDetail: (QuizItem) -> Unit,
    private val showDeleteConfirm: MutableState<Boolean>,
) {
    /**
     * Called as a function with the ColumnScope of the enclosing card, which the body ignores; the
     * suppression covers that unused parameter. The opt-in is needed for FlowRow. Every value
     * shown comes from quiz as it was at construction, so a toggle changes the chip only once the
     * caller rebuilds this object with an updated QuizItem.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(it: ColumnScope) {
        // Outer container for both layouts: 12dp side and 10dp vertical padding, with 8dp between
        // its rows.
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Exactly one branch is composed. A change in isPhonePortrait needs a new instance,
            // because the flag is fixed at construction.
            if (isPhonePortrait) {
                // Phone layout has four rows from top to bottom: header, stats, editable fields,
                // then toggles with an overflow menu.
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Top alignment keeps the status chip and close button level with the title
                    // when the title wraps onto several lines.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Weight 1f gives the title block all width left after the status chip and
                        // close button, so a long title wraps instead of pushing them off the
                        // card.
                        Row(
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Selection controls appear only in selection mode. The badge is
                            // nested inside, so a non-null selectionOrder shows nothing while the
                            // controls are hidden.
                            if (showSelectionControls) {
                                // The checkbox passes its new checked value straight to
                                // onSelectChange. It stays at isSelected until the caller supplies
                                // a new instance.
                                Checkbox(
                                    checked = isSelected,
                                    onCheckedChange = onSelectChange,
                                    modifier = Modifier.scale(0.9f)
                                )
                                // Inside let, `it` is the Int order and shadows the ColumnScope
                                // parameter of invoke. A null order draws no badge.
                                selectionOrder?.let { SelectionBadge(order = it) }
                            }
                            // Title above the subject code. The one-item Row around the code
                            // mirrors the wide layout.
                            Column {
                                Text(
                                    text = quiz.title,
                                    color = titleTextColor(),
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.titleMedium
                                )
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                                ) {
                                    Text(
                                        text = quiz.subjectCode,
                                        color = mutedTextColor,
                                        fontWeight = FontWeight.Normal,
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                }
                            }
                        }
                        // Right side of the phone header: status chip and, when allowed, the close
                        // button, 4dp apart.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            // The label and flag follow quiz.isVisible. The third argument is true
                            // for a visible quiz and null, not false, for a hidden one.
                            StatusChip(
                                if (quiz.isVisible) "Live" else "Hidden",
                                quiz.isVisible,
                                if (quiz.isVisible) true else null
                            )
                            // onClose is a private val, so Kotlin smart-casts it to non-null
                            // inside this check. With no close callback the button is not composed
                            // at all.
                            if (onClose != null) {
                                IconButton(onClick = onClose, modifier = Modifier.size(32.dp)) {
                                    Icon(Icons.Default.Close, contentDescription = null)
                                }
                            }
                        }
                    }
                    // Stats sit in a FlowRow on phones so the pills wrap to a new line instead of
                    // clipping on narrow screens.
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        // Counts are shown raw through toString; zero shows as "0".
                        StatPill("Items", quiz.itemCount.toString())
                        StatPill("Subs", quiz.submissionCount.toString())
                    }
                    // Editable fields row. With a restriction field, each column has weight 1f and
                    // takes half the width minus the 8dp gap. For a class-scoped quiz, the
                    // duration column takes the whole row.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            Text(
                                text = "Duration",
                                color = labelTextColor(),
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.bodySmall
                            )
                            // Each keystroke goes into durationText with no parsing or validation.
                            // The check icon only sets showSaveConfirm, so checking or converting
                            // the text has to happen wherever that flag is handled.
                            TextField(
                                value = durationText.value,
                                onValueChange = { durationText.value = it },
                                modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
                                trailingIcon = {
                                    IconButton(onClick = { showSaveConfirm.value = true }) {
                                        Icon(Icons.Default.Check, contentDescription = null)
                                    }
                                },
                                singleLine = true,
                                colors = compactFieldColors()
                            )
                        }
                        // The restriction field is hidden for class-scoped quizzes.
                        // restrictionText is left untouched, so any earlier value stays in the
                        // caller's state.
                        if (!isClassScopedQuiz) {
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.spacedBy(4.dp)
                            ) {
                                Text(
                                    text = "Restriction",
                                    color = labelTextColor(),
                                    fontWeight = FontWeight.Medium,
                                    style = MaterialTheme.typography.bodySmall
                                )
                                TextField(
                                    value = restrictionText.value,
                                    onValueChange = { restrictionText.value = it },
                                    modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
                                    trailingIcon = {
                                        IconButton(onClick = { showSaveConfirm.value = true }) {
                                            Icon(Icons.Default.Check, contentDescription = null)
                                        }
                                    },
                                    singleLine = true,
                                    colors = compactFieldColors()
                                )
                            }
                        }
                    }
                    // Three equal-weight boxes centre the toggle chips in thirds of the width left
                    // after the menu button, which keeps its own size because its Box has no
                    // weight.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        // Each chip reports the new Boolean together with the quiz it belongs to,
                        // so one shared handler can serve every card.
                        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                            ToggleChip("Random", quiz.isRandom) { onToggleQuizRandom(it, quiz) }
                        }
                        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                            ToggleChip("Released", quiz.resultsReleased) { onToggleQuizResultsRelease(it, quiz) }
                        }
                        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                            ToggleChip("Visible", quiz.isVisible) { onToggleQuizVisibility(it, quiz) }
                        }
                        // The Box anchors the DropdownMenu to the overflow button so the menu
                        // opens next to it.
                        Box {
                            // A compact 32dp-high outlined button. Pressing it only sets
                            // actionMenuExpanded; the menu below reads that same state to decide
                            // whether it is shown.
                            OutlinedButton(
                                onClick = { actionMenuExpanded.value = true },
                                modifier = Modifier.height(32.dp),
                                shape = RoundedCornerShape(10.dp),
                                contentPadding = PaddingValues(horizontal = 10.dp, vertical = 0.dp)
                            ) {
                                Icon(Icons.Default.MoreVert, contentDescription = null)
                            }
                            // Tapping outside or pressing back clears actionMenuExpanded, which
                            // closes the menu.
                            DropdownMenu(
                                expanded = actionMenuExpanded.value,
                                onDismissRequest = { actionMenuExpanded.value = false }
                            ) {
                                // Every entry clears actionMenuExpanded before running its action,
                                // so the menu is already closed when the callback opens a screen,
                                // dialog or export.
                                DropdownMenuItem(
                                    text = { Text("Edit") },
                                    onClick = {
                                        actionMenuExpanded.value = false
                                        onEditQuiz(quiz)
                                    }
                                )
                                DropdownMenuItem(
                                    text = { Text("JSON") },
                                    onClick = {
                                        actionMenuExpanded.value = false
                                        onOpenQuizJsonEditor(quiz)
                                    }
                                )
                                DropdownMenuItem(
                                    text = { Text("Results") },
                                    onClick = {
                                        actionMenuExpanded.value = false
                                        onNavigateToResults()
                                    }
                                )
                                DropdownMenuItem(
                                    text = { Text("Print") },
                                    onClick = {
                                        actionMenuExpanded.value = false
                                        onExportQuizPdf(quiz)
                                    }
                                )
                                DropdownMenuItem(
                                    text = { Text("Offline") },
                                    onClick = {
                                        actionMenuExpanded.value = false
                                        onExportOfflineHtml(quiz)
                                    }
                                )
                                DropdownMenuItem(
                                    text = { Text("Import") },
                                    onClick = {
                                        actionMenuExpanded.value = false
                                        onImportOfflineResults(quiz)
                                    }
                                )
                                DropdownMenuItem(
                                    text = { Text("Inspect") },
                                    onClick = {
                                        actionMenuExpanded.value = false
                                        onOpenQuizDetail(quiz)
                                    }
                                )
                                // Delete calls no callback here. It only raises showDeleteConfirm,
                                // leaving the deletion itself to whatever reacts to that flag.
                                DropdownMenuItem(
                                    text = { Text("Delete") },
                                    onClick = {
                                        actionMenuExpanded.value = false
                                        showDeleteConfirm.value = true
                                    }
                                )
                            }
                        }
                    }
                }
            } else {
                // Wide layout has three rows: header with stats and status, fields with toggles,
                // and action chips. SpaceBetween pushes the stat and status group to the right
                // edge.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Weight 1f lets the title block take the space left after the right-hand
                    // group. The 10dp spacing is wider than the phone layout's 8dp.
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // Same selection rule as the phone header: no badge unless the controls
                        // are shown and selectionOrder is non-null.
                        if (showSelectionControls) {
                            Checkbox(
                                checked = isSelected,
                                onCheckedChange = onSelectChange,
                                modifier = Modifier.scale(0.9f)
                            )
                            selectionOrder?.let { SelectionBadge(order = it) }
                        }
                        Column {
                            Text(
                                text = quiz.title,
                                color = titleTextColor(),
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.titleMedium
                            )
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(6.dp)
                            ) {
                                Text(
                                    text = quiz.subjectCode,
                                    color = mutedTextColor,
                                    fontWeight = FontWeight.Normal,
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                        }
                    }
                    // In wide layouts the stat pills sit inline with the status chip, without
                    // wrapping. The close button here is 34dp, against 32dp on phones.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        StatPill("Items", quiz.itemCount.toString())
                        StatPill("Subs", quiz.submissionCount.toString())
                        StatusChip(
                            if (quiz.isVisible) "Live" else "Hidden",
                            quiz.isVisible,
                            if (quiz.isVisible) true else null
                        )
                        // Same smart-cast null check as on phones; a null onClose leaves no button
                        // and no empty slot.
                        if (onClose != null) {
                            IconButton(onClick = onClose, modifier = Modifier.size(34.dp)) {
                                Icon(Icons.Default.Close, contentDescription = null)
                            }
                        }
                    }
                }
                // Widths are shared by weight after the 10dp gaps. With a restriction field the
                // weights are 1.3, 1.3 and 1.4, totalling 4.0, so the split is 32.5%, 32.5% and
                // 35%. For a class-scoped quiz they are 1.3 and 2.0, totalling 3.3, so about 39.4%
                // and 60.6%.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Duration field writes durationText on each keystroke, and its check icon
                    // sets showSaveConfirm, exactly as on phones.
                    Column(
                        modifier = Modifier.weight(1.3f),
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        Text(
                            text = "Duration",
                            color = labelTextColor(),
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodySmall
                        )
                        TextField(
                            value = durationText.value,
                            onValueChange = { durationText.value = it },
                            modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
                            trailingIcon = {
                                IconButton(onClick = { showSaveConfirm.value = true }) {
                                    Icon(Icons.Default.Check, contentDescription = null)
                                }
                            },
                            singleLine = true,
                            colors = compactFieldColors()
                        )
                    }
                    // The restriction column is dropped for class-scoped quizzes, and the toggle
                    // row's weight below rises from 1.4 to 2.0 to take up the freed space.
                    if (!isClassScopedQuiz) {
                        Column(
                            modifier = Modifier.weight(1.3f),
                            verticalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            Text(
                                text = "Restriction",
                                color = labelTextColor(),
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.bodySmall
                            )
                            TextField(
                                value = restrictionText.value,
                                onValueChange = { restrictionText.value = it },
                                modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
                                trailingIcon = {
                                    IconButton(onClick = { showSaveConfirm.value = true }) {
                                        Icon(Icons.Default.Check, contentDescription = null)
                                    }
                                },
                                singleLine = true,
                                colors = compactFieldColors()
                            )
                        }
                    }
                    // SpaceEvenly spreads the three chips across this weighted row without giving
                    // each chip a fixed share.
                    Row(
                        modifier = Modifier.weight(if (isClassScopedQuiz) 2.0f else 1.4f),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        // Each chip sends its new value along with this quiz to the matching
                        // toggle callback, as in the phone layout.
                        ToggleChip("Random", quiz.isRandom) { onToggleQuizRandom(it, quiz) }
                        ToggleChip("Released", quiz.resultsReleased) { onToggleQuizResultsRelease(it, quiz) }
                        ToggleChip("Visible", quiz.isVisible) { onToggleQuizVisibility(it, quiz) }
                    }
                }
                // Action row: the FlowRow with weight 1f fills the space and wraps its chips,
                // while SpaceBetween keeps the Delete chip at the right edge.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Unlike the phone menu, these chips call their callbacks directly and never
                    // touch actionMenuExpanded, so that state has no effect in this layout.
                    FlowRow(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // The arguments are a short tag, a label, a colour and the click action.
                        // Results calls onNavigateToResults without the quiz, unlike the other
                        // entries.
                        ActionChip("E", "Edit", Color(0xFFE6A700)) { onEditQuiz(quiz) }
                        ActionChip("J", "JSON", Color(0xFF17253C)) { onOpenQuizJsonEditor(quiz) }
                        ActionChip("R", "Results", Color(0xFF1882D9)) { onNavigateToResults() }
                        ActionChip("P", "Print", Color(0xFF6558D3)) { onExportQuizPdf(quiz) }
                        ActionChip("H", "Offline", Color(0xFF2E7D4F)) { onExportOfflineHtml(quiz) }
                        ActionChip("M", "Import", Color(0xFF2E7D4F)) { onImportOfflineResults(quiz) }
                        ActionChip("I", "Inspect", mutedTextColor) { onOpenQuizDetail(quiz) }
                    }
                    // Delete stands apart from the wrapping chips, with an 8dp start gap. As on
                    // phones, it only raises showDeleteConfirm instead of deleting anything.
                    ActionChip("D", "Delete", Color(0xFFD64545), Modifier.padding(start = 8.dp)) {
                        showDeleteConfirm.value = true
                    }
                }
            }
        }
    }
}
