/*
 * Compose building blocks for an admin list of TOS summaries: a card for each TosSummaryItem, a
 * filter bar, a search row and a Bloom-level bar with its legend. TosCard reads one item and
 * builds a header, title and meta line from it. It passes the item through ratiosOf into BloomBar
 * and uses an optional TosLinkedDraftDecision to choose between a draft button and a message. A
 * remembered menuOpen flag controls an action sheet. The colour list, the name list and the
 * ratiosOf output share one fixed level order, and both the bar and the legend look up colours by
 * that index.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belsavia.smasapp.ui.admin.AdminColors
import com.belsavia.smasapp.ui.admin.AssessmentCardColors
import com.belsavia.smasapp.ui.admin.LinkedDraftAction
import com.belsavia.smasapp.ui.admin.TosLinkedDraftDecision
import app.dto.TosSummaryItem
import java.text.SimpleDateFormat
import java.util.Locale

private val tosCardShape = RoundedCornerShape(18.dp)
private val tosCardInk = Color(0xFF1E2A3B)
private val tosCardMuted = Color(0xFF3F4A5C)
/**
 * Indexed in step with TosBloomLevelNames and the output of ratiosOf, so index 0 is always
 * Remember. A levels list longer than six entries would index past the end here.
 */
private val tosBloomColors =
    listOf(
        Color(0xFF2F6FB5), // Remember
        Color(0xFF3D9A8B), // Understand
        Color(0xFF7A9C2F), // Apply
        Color(0xFFD08A1E), // Analyze
        Color(0xFFC4552D), // Evaluate
        Color(0xFF8A3F9E), // Create
    )
/**
 * Supplies the spoken level names for BloomBar and the visible labels for BloomLegend, in the same
 * order as tosBloomColors.
 */
private val TosBloomLevelNames: List<String> =
    listOf("Remember", "Understand", "Apply", "Analyze", "Evaluate", "Create")
/**
 * Reads only the date part of a timestamp; TosCard passes the first ten characters, so
 * "2024-03-07T10:15:00" is read as 7 March 2024.
 */
private val tosCompactDateIn = SimpleDateFormat("yyyy-MM-dd", Locale.US)
/**
 * Turns a parsed date into a short label such as "Mar 7". Locale.US keeps the month abbreviation
 * in English whatever the device locale is.
 */
private val tosCompactDateOut = SimpleDateFormat("MMM d", Locale.US)

/**
 * Draws a 7dp pill in which each positive entry becomes a segment whose weight is its value, so
 * the segments share the width in proportion. For example, [0.5, 0.25, 0.25, 0, 0, 0] gives half
 * blue, then a quarter teal and a quarter green. An empty list leaves only the translucent white
 * track.
 */
@Composable
fun BloomBar(
    levels: List<Float>,
    modifier: Modifier = Modifier,
) {
    // A 999dp corner radius gives fully rounded ends at any height. The spoken summary rounds each
    // value to a whole percent, so 0.333 is read as "Understand 33%".
    Row(
        modifier =
            modifier
                .height(7.dp)
                .clip(RoundedCornerShape(999.dp))
                .background(Color.White.copy(alpha = 0.6f))
                .semantics {
                    // Spoken summary of the share of each Bloom level
                    contentDescription =
                        levels
                            .mapIndexed { index, value -> "${TosBloomLevelNames[index]} ${Math.round(value * 100)}%" }
                            .joinToString()
                },
    ) {
        // Zero and negative entries are skipped because Modifier.weight accepts only positive
        // values. A zero-share level therefore takes no width at all.
        levels.forEachIndexed { index, value ->
            if (value > 0f) {
                Box(
                    modifier = Modifier
                        .weight(value)
                        .fillMaxHeight()
                        .background(tosBloomColors[index]),
                )
            }
        }
    }
}

/**
 * Places one coloured square and its name for each Bloom level. Items wrap onto further lines when
 * the width runs out, with 10dp between items and 4dp between lines.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BloomLegend() {
    FlowRow(
        modifier = Modifier.padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        TosBloomLevelNames.forEachIndexed { index, name ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .background(tosBloomColors[index], RoundedCornerShape(2.dp)),
                )
                Text(
                    text = name,
                    color = AdminColors.onCardText(),
                    fontSize = 11.sp,
                )
            }
        }
    }
}

/**
 * Renders one TOS summary as a tinted card. A tap calls onOpen, while a long press or the overflow
 * icon opens an action sheet with Open, Edit and Delete. When linkedDraft is present, a draft
 * button or a message is added at the bottom.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TosCard(
    tos: TosSummaryItem,
    onOpen: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    linkedDraft: TosLinkedDraftDecision? = null,
    busy: Boolean = false,
    onCreateLinkedDraft: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // floorMod keeps the palette index in range even for a negative classId. For example, with six
    // palette entries a classId of -1 picks index 5, whereas % would give -1 and throw.
    val card = AssessmentCardColors.cardPalette[Math.floorMod(tos.classId, AssessmentCardColors.cardPalette.size)]
    // Survives recomposition. It is set by a long press or the overflow icon and cleared by
    // dismissing the sheet or choosing any action in it.
    var menuOpen by remember { mutableStateOf(false) }
    // The comparison ignores case, so "Completed" and "COMPLETED" both get the green pill.
    val completed = tos.status.equals("completed", ignoreCase = true)

    val shape = tosCardShape
    // The inner column is inset 3dp at the bottom. That lets a strip of card.from show beneath the
    // gradient as a darker base edge inside the shadowed outline.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .shadow(8.dp, shape, ambientColor = card.shadow, spotColor = card.shadow)
                .clip(shape)
                .background(card.from),
    ) {
        // clip comes before background and border so both follow the rounded shape.
        // combinedClickable sits before the content padding, so the whole card, padding included,
        // responds to taps and long presses.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 3.dp)
                    .clip(shape)
                    .background(Brush.linearGradient(listOf(card.gradientStart, card.gradientEnd)))
                    .border(1.dp, Color.White.copy(alpha = 0.7f), shape)
                    .combinedClickable(
                        onClickLabel = "Open ${tos.title}",
                        onLongClick = { menuOpen = true },
                        onClick = onOpen,
                    )
                    .padding(start = 14.dp, top = 4.dp, end = 4.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A blank assessmentType falls back to "MINOR", and a blank subjectCode is
                // dropped. So subject "" with type "quiz" gives "QUIZ", while subject "MATH101"
                // with type "" gives "MATH101 · MINOR".
                val head = listOf(tos.subjectCode, tos.assessmentType.ifBlank { "MINOR" }.uppercase())
                    .filter { it.isNotBlank() }
                    .joinToString(" · ")
                // weight(1f) lets the header take the leftover width and truncate. This keeps the
                // status pill and the menu button pinned to the right.
                Text(
                    text = head,
                    modifier = Modifier.weight(1f),
                    color = tosCardMuted,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.5.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // A completed status is a filled green pill with white text. Any other status,
                // shown exactly as stored, is a white pill with a gold outline.
                Surface(
                    shape = RoundedCornerShape(999.dp),
                    color = if (completed) Color(0xFF1E7A4C) else Color.White,
                    border = if (completed) null else BorderStroke(1.dp, Color(0xFFDDBF63)),
                ) {
                    Text(
                        text = tos.status,
                        color = if (completed) Color.White else tosCardInk,
                        fontSize = 10.sp,
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                    )
                }
                IconButton(
                    onClick = { menuOpen = true },
                    modifier = Modifier.size(40.dp),
                ) {
                    Icon(
                        imageVector = Icons.Filled.MoreVert,
                        contentDescription = "More actions for ${tos.title}",
                        tint = tosCardMuted,
                    )
                }
            }
            Text(
                text = tos.title,
                modifier = Modifier.padding(end = 10.dp),
                color = tosCardInk,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // Replaces the whole word "semester" in any case, so "1st Semester" becomes "1st Sem".
            // A null or blank semester yields null.
            val semesterText = tos.semester?.trim()?.takeUnless { it.isBlank() }?.let {
                Regex("(?i)\\bsemester\\b").replace(it, "Sem")
            }
            // A school year such as "2024 - 2025" is shortened to "2024\u201325"
            val schoolYearText = tos.schoolYear?.trim()?.takeUnless { it.isBlank() }?.let { year ->
                Regex("^(\\d{4})\\s*[-\u2013]\\s*\\d{2}(\\d{2})$").find(year)?.let { match ->
                    match.groupValues[1] + "\u2013" + match.groupValues[2]
                } ?: year
            }
            // Joins the semester and the year with a space, for example "1st Sem 2024–25", and
            // yields null when both are missing. A year outside the four-digits-dash-four-digits
            // form, such as "2024-25", passes through as typed.
            val termText = listOfNotNull(semesterText, schoolYearText).joinToString(" ").takeUnless { it.isBlank() }
            // updated_at is preferred over created_at. Values shorter than ten characters are
            // dropped before parsing, so no date is shown for them.
            val dateText = (tos.updated_at ?: tos.created_at)?.trim()?.takeUnless { it.length < 10 }?.let {
                try {
                    // "2024-03-07 10:15:00" becomes "Mar 7". Any time part after the first ten
                    // characters is ignored.
                    tosCompactDateIn.parse(it.take(10))?.let { date -> tosCompactDateOut.format(date) }
                } catch (e: Exception) {
                    // A string that cannot be parsed only leaves the date out of the meta line;
                    // the card still renders.
                    null
                }
            }
            // Null parts are skipped, so separators never double up. An item with only a term
            // shows just that term, and when every part is null the line is empty.
            val meta = listOfNotNull(
                formatTotalItems(tos.totalItems),
                formatTestPercentage(tos.testPercentage),
                termText,
                dateText,
            ).joinToString(" · ")
            Text(
                text = meta,
                modifier = Modifier.padding(end = 10.dp),
                color = tosCardMuted,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Row(
                modifier = Modifier.padding(top = 3.dp, end = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // ratiosOf returns an empty list when no Bloom value is positive, so the bar then
                // shows only its track.
                BloomBar(levels = ratiosOf(tos), modifier = Modifier.weight(1f))
                // The id is read once into a local, so the three checks below all see the same
                // value.
                val linkedAssessmentId = tos.linkedAssessmentId
                // A linked item shows "#" plus its id on translucent white. An unlinked one shows
                // an em dash in a transparent pill with a grey outline.
                Surface(
                    shape = RoundedCornerShape(999.dp),
                    color = if (linkedAssessmentId != null) Color.White.copy(alpha = 0.85f) else Color.Transparent,
                    border = if (linkedAssessmentId == null) BorderStroke(1.dp, Color(0xFF9AA4B5)) else null,
                ) {
                    Text(
                        text = linkedAssessmentId?.let { "#$it" } ?: "—",
                        color = if (linkedAssessmentId != null) tosCardInk else tosCardMuted,
                        fontSize = 10.sp,
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                    )
                }
            }

            // Without a decision no draft row is drawn at all.
            if (linkedDraft != null) {
                when (linkedDraft.action) {
                    // Both actions share one button and the same onCreateLinkedDraft callback;
                    // only the label differs. The button is enabled only when the decision allows
                    // it and nothing is busy.
                    LinkedDraftAction.CreateLinkedDraft, LinkedDraftAction.OpenExistingAssessment -> {
                        Button(
                            onClick = onCreateLinkedDraft,
                            modifier = Modifier.padding(top = 6.dp, end = 10.dp),
                            enabled = linkedDraft.enabled && !busy,
                            shape = RoundedCornerShape(12.dp),
                        ) {
                            Text(
                                text =
                                    when {
                                        // busy is checked first, so while busy the label reads
                                        // "Creating assessment..." even when the action is opening
                                        // an existing assessment.
                                        busy -> "Creating assessment..."
                                        linkedDraft.action == LinkedDraftAction.OpenExistingAssessment -> "Open linked assessment"
                                        else -> "Create assessment draft linked to this TOS"
                                    },
                                fontSize = 12.sp,
                            )
                        }
                    }
                    // A disabled decision shows its message only when one is present. Any other
                    // action value renders nothing.
                    LinkedDraftAction.Disabled -> {
                        linkedDraft.message?.let { message ->
                            Text(
                                text = message,
                                modifier = Modifier.padding(top = 6.dp, end = 10.dp),
                                color = tosCardMuted,
                                fontSize = 12.sp,
                            )
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    // Each sheet button clears menuOpen before calling its callback, so the sheet is gone whatever
    // the callback then does.
    if (menuOpen) {
        AssessmentCardColors.ActionSheet(
            title = tos.title,
            onDismiss = { menuOpen = false },
        ) {
            TextButton(onClick = { menuOpen = false; onOpen() }) { Text(text = "Open") }
            TextButton(onClick = { menuOpen = false; onEdit() }) { Text(text = "Edit") }
            TextButton(onClick = { menuOpen = false; onDelete() }) { Text(text = "Delete") }
        }
    }
}

/**
 * A pill-shaped toggle chip. label is used only as the accessibility description; the visible
 * content comes from the content lambda. When selected it has a 14% accent fill and an accent
 * border; otherwise it uses the surface colour with a divider border, at a minimum height of 36dp.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: String,
    content: @Composable RowScope.() -> Unit,
) {
    val accent = MaterialTheme.colorScheme.primary
    val shape = RoundedCornerShape(999.dp)
    val container = if (selected) accent.copy(alpha = 0.14f) else AdminColors.surfaceColor()
    val borderColor = if (!selected) AdminColors.dividerColor() else accent
    Surface(
        onClick = onClick,
        modifier = Modifier
            .heightIn(min = 36.dp)
            .semantics { contentDescription = label },
        shape = shape,
        color = container,
        border = BorderStroke(1.dp, borderColor),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
    }
}

/**
 * A horizontally scrolling row. It holds one chip per status showing that status's count, a thin
 * divider, then a chip that opens a dropdown of assessment types. The caller owns both filter
 * values; taps only report the choice through onStatus or onType.
 */
@Composable
fun FilterBar(
    statusOptions: List<String>,
    statusFilter: String,
    countFor: (String) -> Int,
    onStatus: (String) -> Unit,
    typeOptions: List<String>,
    typeFilter: String,
    onType: (String) -> Unit,
) {
    val accent = MaterialTheme.colorScheme.primary
    Row(
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        statusOptions.forEach { status ->
            val selected = statusFilter == status
            // countFor is called once for each status on every composition of this row.
            val count = countFor(status)
            FilterChip(
                selected = selected,
                onClick = { onStatus(status) },
                label = "$status: $count",
            ) {
                Text(
                    text = "$status $count",
                    color = if (selected) accent else AdminColors.onCardText(),
                    fontSize = 12.sp,
                )
            }
        }
        // A 1dp by 22dp vertical rule separates the status chips from the type chip.
        Box(
            modifier =
                Modifier
                    .width(1.dp)
                    .height(22.dp)
                    .background(AdminColors.dividerColor()),
        )

        // Whether the type dropdown is open lives only here; the caller never sees it.
        var showType by remember { mutableStateOf(false) }
        // The first type option counts as "no filter", so the chip looks selected only for other
        // values. With an empty typeOptions, firstOrNull is null and any typeFilter counts as
        // filtered.
        val isTypeFiltered = typeFilter != typeOptions.firstOrNull()
        // Wrapping the chip and the menu in one Box anchors the dropdown under the chip.
        Box {
            FilterChip(
                selected = isTypeFiltered,
                onClick = { showType = true },
                label = "Assessment type: $typeFilter",
            ) {
                Text(
                    text = typeFilter,
                    color = if (isTypeFiltered) accent else AdminColors.onCardText(),
                    fontSize = 12.sp,
                )
            }
            DropdownMenu(
                expanded = showType,
                onDismissRequest = { showType = false },
            ) {
                // The current type is shown in bold. Choosing any entry, even the current one,
                // closes the menu and reports it through onType.
                typeOptions.forEach { type ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = type,
                                fontWeight = if (type == typeFilter) FontWeight.Bold else null,
                            )
                        },
                        onClick = { showType = false; onType(type) },
                    )
                }
            }
        }
    }
}

/**
 * Lays out an optional search field beside a 48dp action button. When showField is false, a
 * weighted Spacer takes the field's place, so the button stays at the right end.
 */
@Composable
fun SearchRow(
    query: String,
    onQueryChange: (String) -> Unit,
    showField: Boolean,
    newLabel: String,
    newEnabled: Boolean,
    onNew: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showField) {
            androidx.compose.material3.OutlinedTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier.weight(1f),
                placeholder = { Text(text = "Search") },
                leadingIcon = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) },
                trailingIcon =
                    if (query.isNotEmpty()) {
                        {
                            // Clearing sends an empty string through the same onQueryChange. The
                            // button is shown only while the query is non-empty.
                            IconButton(onClick = { onQueryChange("") }) {
                                Icon(imageVector = Icons.Filled.Close, contentDescription = "Clear search")
                            }
                        }
                    } else {
                        null
                    },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                singleLine = true,
                shape = RoundedCornerShape(14.dp),
                colors = AdminColors.textFieldColors(),
            )
        } else {
            Spacer(modifier = Modifier.weight(1f))
        }
        Button(
            onClick = onNew,
            modifier = Modifier.height(48.dp),
            enabled = newEnabled,
            shape = RoundedCornerShape(14.dp),
            contentPadding = PaddingValues(horizontal = 14.dp),
        ) {
            Text(text = newLabel, fontWeight = FontWeight.SemiBold)
        }
    }
}

/**
 * Returns the six Bloom values as shares of their total, in the fixed Remember-to-Create order.
 * Negative values count as zero, and an empty list is returned when nothing is positive. For
 * example, 10, 5, 5, 0, 0, 0 has a total of 20 and gives [0.5, 0.25, 0.25, 0, 0, 0].
 */
fun ratiosOf(tos: TosSummaryItem): List<Float> {
    val raw = listOf(
        tos.bloomRemember,
        tos.bloomUnderstand,
        tos.bloomApply,
        tos.bloomAnalyze,
        tos.bloomEvaluate,
        tos.bloomCreate,
    ).map { it.coerceAtLeast(0.0) }
    val total = raw.sum()
    // The zero check avoids dividing by zero. It also makes BloomBar draw an empty track instead
    // of segments.
    return if (total <= 0.0) emptyList() else raw.map { (it / total).toFloat() }
}
