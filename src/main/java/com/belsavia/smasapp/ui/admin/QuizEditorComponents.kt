/*
 * Provides the Compose building blocks of a quiz question editor, plus the pure list and text
 * helpers they call. The editors hold no copy of the question data. Each draws the list or model
 * it is given and reports an edit by calling onChange, or a per-action callback, with a new list
 * or a copied model. The caller must store that result and pass it back before the edit shows. The
 * only local state is transient UI state kept with remember: the chip draft in StringListEditor
 * and the menu-open flags in DropdownField and OptionsMenu. Small pieces such as LabeledTextField,
 * BorderedBox, AddButton, EditorIconButton, OptionsMenu and HelperText are combined by the larger
 * editors, and all share the Editor colour values and EditorBoxShape.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import java.util.Locale

/**
 * Shared quiz-editor UI pieces (text fields, chip lists, choice/ordering/matching
 * editors, dropdowns) and the text helpers they rely on.
 */

const val NoneValue = 0

/**
 * Shared colour values used by the composables below; changing one restyles every place in this
 * file that names it.
 */
internal val EditorInk = Color(0xFF1E2A3B)
internal val EditorMuted = Color(0xFF3F4A5C)
internal val EditorBorder = Color(0xFFD5DBE5)
internal val EditorDashed = Color(0xFF9AA4B5)
internal val EditorCorrect = Color(0xFF1E7A4C)
internal val EditorAccent = Color(0xFFC0591D)
/**
 * One rounded shape is shared by text fields, BorderedBox, DropdownField, the Done button and the
 * image preview, so their corners stay consistent.
 */
internal val EditorBoxShape = RoundedCornerShape(10.dp)

/**
 * A blank marker is three or more underscores in a row, so "__" does not count but "_____" does.
 */
private val QuizBlankRegex = Regex("_{3,}")

// Splits the typed text on commas and appends the new, non-blank entries to the chips.
fun addChipsFromText(chips: List<String>, typed: String): List<String> {
    // Each part is trimmed before the membership test, so " a" matches an existing "a". Existing
    // chips keep their order and are never changed; for chips [a] and typed " b, ,a" the result is
    // [a, b].
    val parts = typed.split(",").map { it.trim() }
    return chips + parts.filter { it.isNotBlank() && it !in chips }
}

/**
 * Reads one entry per line from leftText and rightText, and one "L:R" pair per line from
 * pairsText. L and R are zero-based line indices into the raw text, blank lines included, and they
 * are remapped to positions in the blank-free lists. Example: left "x\n\ny" gives raw [x, "", y]
 * and map {0→0, 2→1}; with right "p", the pair line "2:0" becomes [1, 0]. A pair line is dropped
 * if either side is missing, is not an integer, or names a blank or out-of-range line.
 */
fun parseMatchingText(
    leftText: String,
    rightText: String,
    pairsText: String,
): Triple<List<String>, List<String>, List<List<Int>>> {
    // Blank lines are kept at this stage so that the line numbers written in pairsText still line
    // up with these lists.
    val left = leftText.lines().map { it.trim() }
    val right = rightText.lines().map { it.trim() }
    val leftIndex = compactIndexMap(left)
    val rightIndex = compactIndexMap(right)
    // Each pair line gives either a two-element list or null, and mapNotNull removes the nulls, so
    // malformed lines simply vanish from the result.
    val pairs = pairsText.lines().mapNotNull { line ->
        val parts = line.split(":", limit = 2)
        val l = parts.getOrNull(0)?.trim()?.toIntOrNull()?.let { leftIndex[it] }
        val r = parts.getOrNull(1)?.trim()?.toIntOrNull()?.let { rightIndex[it] }
        if (l != null && r != null) listOf(l, r) else null
    }
    // Blanks are filtered only now; the pair indices were already mapped to these filtered
    // positions by the compact index maps.
    return Triple(left.filter { it.isNotBlank() }, right.filter { it.isNotBlank() }, pairs)
}

// Maps each original index of a non-blank entry to its position once blank entries are dropped.
private fun compactIndexMap(values: List<String>): Map<Int, Int> =
    values.indices
        .filter { values[it].isNotBlank() }
        .withIndex()
        .associate { (newIndex, oldIndex) -> oldIndex to newIndex }

/**
 * Returns the receiver itself when either index is out of range or they are equal; otherwise it
 * returns a new list with one element moved. Example: [a, b, c].moveItem(0, 2) removes a to give
 * [b, c], then inserts it at 2 to give [b, c, a].
 */
fun <T> List<T>.moveItem(from: Int, to: Int): List<T> {
    if (from !in indices || to !in indices || from == to) return this
    // removeAt runs first as the argument, so `to` indexes the shortened list. A `to` equal to the
    // old lastIndex is still accepted, because add allows an index equal to the size.
    return toMutableList().apply { add(to, removeAt(from)) }
}

/**
 * True when the prompt contains at least one run of three or more underscores anywhere.
 */
fun hasBlankMarker(prompt: String) = QuizBlankRegex.containsMatchIn(prompt)

/**
 * Lets the author edit the accepted answers as chips and set case sensitivity. A null
 * partialCredit hides the partial-credit switch entirely, while false shows it switched off.
 */
@Composable
internal fun AnswerEditor(
    answers: List<String>,
    onChange: (List<String>) -> Unit,
    caseSensitive: Boolean,
    onCaseSensitive: (Boolean) -> Unit,
    partialCredit: Boolean?,
    onPartialCredit: (Boolean) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        HelperText("Accepted answers (any one is correct)")
        // The colour given here becomes the chip border colour inside StringListEditor.
        StringListEditor(answers, onChange, "Add answer", Color(0xFF8CCBA9))
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            LabeledSwitch("Case sensitive", caseSensitive, onCaseSensitive)
            if (partialCredit != null) {
                LabeledSwitch("Partial credit", partialCredit, onPartialCredit)
            }
        }
    }
}

/**
 * Shows an insert-blank pill next to a one- or two-line preview. The pill only calls
 * onInsertBlank; changing the prompt text is left to the caller.
 */
@Composable
internal fun BlankPromptEditor(
    prompt: String,
    onInsertBlank: () -> Unit,
) {
    val hasBlank = hasBlankMarker(prompt)
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The pill is disabled as soon as the prompt contains a blank marker, so it offers a
        // single insertion and then switches to the "Blank inserted" look.
        Surface(
            onClick = onInsertBlank,
            enabled = !hasBlank,
            shape = RoundedCornerShape(999.dp),
            color = Color.White,
            border = BorderStroke(1.dp, if (hasBlank) EditorBorder else EditorAccent),
        ) {
            Text(
                if (!hasBlank) "Insert blank" else "Blank inserted",
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                color = if (hasBlank) EditorMuted else EditorAccent,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        val preview = if (!hasBlank) {
            buildAnnotatedString { append("Type ___ where students write the answer.") }
        } else {
            buildAnnotatedString {
                append("Students see: ")
                // find cannot return null here, because this branch only runs when hasBlankMarker
                // found the same three-underscore pattern in prompt. Only the first blank is
                // previewed.
                val match = Regex("_{3,}").find(prompt)!!
                // Keeps at most 40 characters before the blank and 30 after it. Example: for "The
                // capital is ____ city" the match covers 15..18, so the preview reads "Students
                // see: The capital is", then the gap, then " city".
                append(prompt.substring(0, match.range.first).takeLast(40))
                withStyle(SpanStyle(color = EditorAccent, textDecoration = TextDecoration.Underline)) {
                    // Three em spaces drawn with an underline give a gap of fixed width, whatever
                    // number of underscores was typed.
                    append("\u2003\u2003\u2003")
                }
                append(prompt.substring(match.range.last + 1).take(30))
            }
        }
        Text(
            preview,
            modifier = Modifier.weight(1f),
            color = EditorMuted,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

/**
 * Lays out one row: an optional points stepper, a cognitive-level dropdown, either a topic
 * dropdown or a numeric topic field, and a Done button. Every value leaves through a callback; the
 * row keeps no state of its own.
 */
@Composable
internal fun QuestionMetaRow(
    pointsText: String,
    onPoints: (String) -> Unit,
    showPoints: Boolean,
    level: String?,
    onLevel: (String?) -> Unit,
    topicId: Int?,
    topicOptions: List<OptionItem>,
    onTopic: (Int?) -> Unit,
    onTopicIdTyped: (String) -> Unit,
    doneEnabled: Boolean,
    onDone: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(top = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showPoints) {
            // Points are parsed from the trimmed text, and non-numeric text gives null, which the
            // stepper buttons below treat specially.
            val points = pointsText.trim().toIntOrNull()
            BorderedBox {
                Row(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Minus lowers the value but never below 1, and null counts as 1. So "5"
                    // becomes "4", "1" stays "1", and "abc" becomes "1".
                    Text(
                        "-",
                        modifier = Modifier.clickable { onPoints(((points ?: 1) - 1).coerceAtLeast(1).toString()) },
                        color = EditorMuted,
                        fontSize = 14.sp,
                    )
                    // The label shows the raw pointsText, so text that is not a number is
                    // displayed exactly as it is stored.
                    Text("$pointsText pt", color = EditorInk, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                    // Plus treats null as 0, so "abc" becomes "1" and "4" becomes "5".
                    Text(
                        "+",
                        modifier = Modifier.clickable { onPoints(((points ?: 0) + 1).toString()) },
                        color = EditorMuted,
                        fontSize = 14.sp,
                    )
                }
            }
        }

        // A null level and a whitespace-only level both become an empty string, which shows the
        // placeholder "Level".
        val levelValue = level?.trim() ?: ""
        // An empty level counts as known. Otherwise the level must equal some entry of
        // cognitiveLevels() ignoring case; a non-matching value is still shown, but with the error
        // border.
        val levelKnown = levelValue.isEmpty() || cognitiveLevels().any { it.equals(levelValue, ignoreCase = true) }
        var levelLabel = if (levelValue.isEmpty()) "Level" else levelValue
        if (levelLabel.isNotEmpty()) {
            // The first character is upper-cased with Locale.ROOT, so the label does not change
            // with device-locale rules such as the Turkish dotted i.
            levelLabel = levelLabel.substring(0, 1).uppercase(Locale.ROOT) + levelLabel.substring(1)
        }
        val levelItems = cognitiveLevels().map { option ->
            val optionLabel = if (option.isNotEmpty()) {
                option.substring(0, 1).uppercase(Locale.ROOT) + option.substring(1)
            } else {
                option
            }
            // Only the label is capitalised; the callback receives the option string exactly as
            // cognitiveLevels() returned it.
            optionLabel to { onLevel(option) }
        }
        // The "No level" entry is added only when a level is set, so the menu never offers to
        // clear an empty value.
        val noLevel = "No level" to { onLevel(null) }
        DropdownField(
            value = levelLabel,
            isPlaceholder = levelValue.isEmpty(),
            isError = !levelKnown,
            label = "Cognitive level",
            modifier = Modifier.weight(1f),
            items = levelItems + listOfNotNull(if (levelValue.isNotEmpty()) noLevel else null),
        )

        // With no topic options to pick from, the row falls back to a free numeric topic-id field.
        if (topicOptions.isNotEmpty()) {
            val unknownTopic = isUnknownTopic(topicId, topicOptions)
            // A null id shows the placeholder. An id that isUnknownTopic flags shows as e.g.
            // "Topic #12" with the error border. Otherwise first is used to fetch the label, which
            // throws if no option has that id, so it relies on isUnknownTopic returning false only
            // when a match exists.
            val topicLabel = when {
                topicId == null -> "Topic"
                unknownTopic -> "Topic #$topicId"
                else -> topicOptions.first { it.id == topicId }.label
            }
            val topicItems = topicOptions.map { option -> option.label to { onTopic(option.id) } }
            val noTopic = "No topic" to { onTopic(null) }
            DropdownField(
                value = topicLabel,
                isPlaceholder = topicId == null,
                isError = unknownTopic,
                label = "TOS topic",
                modifier = Modifier.weight(1f),
                items = topicItems + listOfNotNull(if (topicId != null) noTopic else null),
            )
        } else {
            // Non-digit characters are stripped before onTopicIdTyped is called, so typing "1a2"
            // sends "12". The field shows topicId, so typed text appears only after the caller
            // turns it into an id.
            LabeledTextField(
                value = topicId?.toString() ?: "",
                onValueChange = { onTopicIdTyped(it.filter { ch -> ch.isDigit() }) },
                placeholder = "Topic ID",
                modifier = Modifier.weight(1f),
                fontSize = 13.sp,
                keyboardType = KeyboardType.Number,
            )
        }

        // Whether Done can be pressed is decided entirely by the caller through doneEnabled.
        Button(
            onClick = onDone,
            modifier = Modifier.height(36.dp),
            enabled = doneEnabled,
            shape = EditorBoxShape,
            colors = ButtonDefaults.buttonColors(containerColor = EditorInk, contentColor = Color.White),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
        ) {
            Text("Done", fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

/**
 * Passes model straight to Coil's AsyncImage, cropped to a full-width 120dp strip. A close pill
 * overlaid at the top end calls onRemove.
 */
@Composable
internal fun ImagePreview(model: Any?, onRemove: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth()) {
        AsyncImage(
            model = model,
            contentDescription = "Question image",
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .clip(EditorBoxShape)
                .border(1.dp, EditorBorder, EditorBoxShape),
            contentScale = ContentScale.Crop,
        )
        Surface(
            onClick = onRemove,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(6.dp),
            shape = RoundedCornerShape(999.dp),
            color = Color.White.copy(alpha = 0.92f),
        ) {
            Icon(
                Icons.Filled.Close,
                contentDescription = "Remove image",
                modifier = Modifier
                    .padding(4.dp)
                    .size(16.dp),
                tint = EditorInk,
            )
        }
    }
}

/**
 * Draws one line per note, in order; notes flagged as errors use the theme's error colour and the
 * rest use the muted colour.
 */
@Composable
internal fun NotesList(notes: List<Pair<String, Boolean>>) {
    notes.forEach { (text, isError) ->
        Text(
            text,
            color = if (isError) MaterialTheme.colorScheme.error else EditorMuted,
            fontSize = 12.sp,
        )
    }
}

/**
 * A bordered BasicTextField whose placeholder is also its accessibility description, so screen
 * readers get a label even when text is present.
 */
@Composable
internal fun LabeledTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
    minLines: Int = 1,
    fontSize: TextUnit = 14.sp,
    singleLine: Boolean = false,
    borderColor: Color = EditorBorder,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    // With singleLine set, newline characters are removed from each edit before onValueChange sees
    // it, so pasted "a\nb" arrives as "ab". Sentence capitalisation applies only to the Text
    // keyboard type, so number fields get none. Line height is 1.3 times the font size.
    BasicTextField(
        value = value,
        onValueChange = { onValueChange(if (singleLine) it.replace("\n", "") else it) },
        modifier = modifier
            .heightIn(min = 36.dp)
            .semantics { contentDescription = placeholder },
        textStyle = TextStyle(color = EditorInk, fontSize = fontSize, lineHeight = fontSize * 1.3f),
        keyboardOptions = KeyboardOptions(
            capitalization = if (keyboardType == KeyboardType.Text) KeyboardCapitalization.Sentences else KeyboardCapitalization.None,
            keyboardType = keyboardType,
        ),
        minLines = minLines,
        cursorBrush = SolidColor(EditorAccent),
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .border(1.dp, borderColor, EditorBoxShape)
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The placeholder and the inner field share one Box, and the placeholder is drawn
                // only while value is empty, so the two never overlap visible text.
                if (value.isEmpty()) {
                    Text(placeholder, color = EditorDashed, fontSize = fontSize)
                }
                innerTextField()
            }
        },
    )
}

/**
 * Shows the values as removable chips followed by an inline draft field. A draft becomes chips
 * through addChipsFromText in one of three ways: typing a comma, pressing the IME Done key, or the
 * field losing focus while the draft is not blank.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun StringListEditor(
    values: List<String>,
    onChange: (List<String>) -> Unit,
    addLabel: String,
    dashedColor: Color,
) {
    // The draft lives only in this composition and is not part of values until it is committed;
    // the caller never sees a half-typed entry.
    var draft by remember { mutableStateOf("") }
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // Removal filters by position, not by value, so only the tapped chip goes even when
        // another chip holds the same text.
        values.forEachIndexed { index, item ->
            Row(
                modifier = Modifier
                    .heightIn(min = 30.dp)
                    .clip(RoundedCornerShape(999.dp))
                    .background(Color.White)
                    .border(1.dp, dashedColor, RoundedCornerShape(999.dp))
                    .padding(start = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(item, color = EditorInk, fontSize = 13.sp)
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .clickable(role = Role.Button) { onChange(values.filterIndexed { i, _ -> i != index }) }
                        .semantics { contentDescription = "Remove $item" },
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(Icons.Filled.Close, contentDescription = null, modifier = Modifier.size(13.dp), tint = EditorMuted)
                }
            }
        }
        // IME Done commits even a blank draft; addChipsFromText then adds nothing but onChange
        // still fires, with the unchanged list.
        BasicTextField(
            value = draft,
            onValueChange = { next ->
                if (next.contains(',')) {
                    // The whole new text, comma included, is parsed. Typing "," after "red" sends
                    // "red," and adds red, while pasting "a,b" adds both a and b at once and
                    // clears the draft.
                    onChange(addChipsFromText(values, next))
                    draft = ""
                } else {
                    draft = next
                }
            },
            modifier = Modifier
                .widthIn(min = 96.dp, max = 220.dp)
                .onFocusChanged {
                    // Committing on blur only when the draft has content avoids an onChange call
                    // every time focus leaves an empty field.
                    if (!it.isFocused && draft.isNotBlank()) {
                        onChange(addChipsFromText(values, draft))
                        draft = ""
                    }
                }
                .semantics { contentDescription = addLabel },
            textStyle = TextStyle(color = EditorInk, fontSize = 13.sp),
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                onChange(addChipsFromText(values, draft))
                draft = ""
            }),
            singleLine = true,
            cursorBrush = SolidColor(EditorAccent),
            decorationBox = { innerTextField ->
                Box(modifier = Modifier.heightIn(min = 30.dp), contentAlignment = Alignment.CenterStart) {
                    if (draft.isEmpty()) {
                        Text(addLabel, color = EditorDashed, fontSize = 13.sp)
                    }
                    innerTextField()
                }
            },
        )
    }
}

/**
 * Draws one row per choice: a letter marker that toggles correctness, an optional thumbnail, a
 * text field and an options menu, with an Add choice button at the end. `multi` chooses both the
 * marker shape and its accessibility role. Whether selecting one choice clears the others is left
 * to onToggleAnswer.
 */
@Composable
internal fun ChoiceEditor(
    rows: List<String>,
    imageUrls: List<String>,
    imageModel: (String) -> Any?,
    multi: Boolean,
    selectedIndices: Set<Int>,
    uploadingIndex: Int?,
    showAsDropdown: Boolean?,
    onShowAsDropdown: (Boolean) -> Unit,
    onToggleAnswer: (Int) -> Unit,
    onUpdateRow: (Int, String) -> Unit,
    onAddRow: () -> Unit,
    onChoiceImageClick: (Int) -> Unit,
    onRemoveChoiceImage: (Int) -> Unit,
    onRemoveRow: (Int) -> Unit,
    onMoveRow: (Int, Int) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The count includes only selected indices that still fall inside rows, so rows 3 with
            // selected {0, 4} shows "(1)".
            val hint = if (multi) {
                "Tick every correct choice (${selectedIndices.count { it in rows.indices }})"
            } else {
                "Tap a letter for the correct choice"
            }
            HelperText(hint, Modifier.weight(1f))
            // The Buttons/Dropdown toggle appears only when showAsDropdown is non-null; each half
            // reports its own boolean to onShowAsDropdown.
            if (showAsDropdown != null) {
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(999.dp))
                        .border(1.dp, Color(0xFFC9D1DE), RoundedCornerShape(999.dp))
                        .background(Color.White),
                ) {
                    listOf(false to "Buttons", true to "Dropdown").forEach { (dropdown, labelText) ->
                        val selected = showAsDropdown == dropdown
                        Text(
                            labelText,
                            modifier = Modifier
                                .background(if (selected) EditorInk else Color.Transparent)
                                .clickable(role = Role.RadioButton) { onShowAsDropdown(dropdown) }
                                .padding(horizontal = 9.dp, vertical = 5.dp),
                            color = if (selected) Color.White else EditorInk,
                            fontSize = 11.sp,
                            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                        )
                    }
                }
            }
        }
        rows.forEachIndexed { index, choice ->
            val correct = index in selectedIndices
            // Letters follow the row index, so index 0 is "A" and index 2 is "C".
            val letter = ('A' + index).toString()
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val markerShape = if (multi) RoundedCornerShape(8.dp) else CircleShape
                // A correct marker is filled and shows a tick, with no border; other markers are
                // white, bordered and show their letter. The description reads "Choice B, correct"
                // or just "Choice B".
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .clip(markerShape)
                        .background(if (correct) EditorCorrect else Color.White)
                        .then(if (correct) Modifier else Modifier.border(2.dp, EditorDashed, markerShape))
                        .clickable(role = if (multi) Role.Checkbox else Role.RadioButton) { onToggleAnswer(index) }
                        .semantics { contentDescription = if (correct) "Choice $letter, correct" else "Choice $letter" },
                    contentAlignment = Alignment.Center,
                ) {
                    val score = if (correct) "\u2713" else letter
                    Text(
                        score,
                        color = if (correct) Color.White else EditorMuted,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                // imageUrls may be shorter than rows; a missing entry is treated as blank, so that
                // row shows no thumbnail.
                val imageUrl = imageUrls.getOrNull(index) ?: ""
                if (imageUrl.isNotBlank()) {
                    // imageModel converts the stored URL into whatever model Coil should load.
                    AsyncImage(
                        model = imageModel(imageUrl),
                        contentDescription = "Choice $letter image",
                        modifier = Modifier
                            .size(36.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .border(1.dp, EditorBorder, RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Crop,
                    )
                }
                LabeledTextField(
                    value = choice,
                    onValueChange = { onUpdateRow(index, it) },
                    placeholder = "Choice $letter",
                    modifier = Modifier.weight(1f),
                    borderColor = if (correct) Color(0xFF2F8F5B) else EditorBorder,
                )
                // While this row's image is uploading, a spinner replaces its options menu, so
                // that row gets no image, move or delete actions until the upload ends; the other
                // rows keep their menus.
                if (uploadingIndex == null || uploadingIndex != index) {
                    val imageItem = (if (imageUrl.isBlank()) "Add image" else "Replace image") to { onChoiceImageClick(index) }
                    // takeIf turns an inapplicable entry into null and listOfNotNull drops it.
                    // Remove image needs an image, Move up is hidden on the first row, Move down
                    // on the last, and Delete when only one choice remains.
                    val removeImageItem = ("Remove image" to { onRemoveChoiceImage(index) }).takeIf { imageUrl.isNotBlank() }
                    val moveUpItem = ("Move up" to { onMoveRow(index, index - 1) }).takeIf { index > 0 }
                    val moveDownItem = ("Move down" to { onMoveRow(index, index + 1) }).takeIf { index < rows.lastIndex }
                    val deleteItem = ("Delete choice" to { onRemoveRow(index) }).takeIf { rows.size > 1 }
                    OptionsMenu(
                        "Choice $letter options",
                        listOfNotNull(imageItem, removeImageItem, moveUpItem, moveDownItem, deleteItem),
                    )
                } else {
                    Box(modifier = Modifier.size(28.dp, 36.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                    }
                }
            }
        }
        // Adding a row is delegated entirely to onAddRow; this editor creates no row itself.
        AddButton("+ Add choice", onAddRow)
    }
}

/**
 * A LabeledSwitch with the label fixed to "Case sensitive".
 */
@Composable
internal fun CaseSensitiveToggle(enabled: Boolean, onCheckedChange: (Boolean) -> Unit) {
    LabeledSwitch("Case sensitive", enabled, onCheckedChange)
}

/**
 * The whole row is the clickable switch, and it reports the negated state. The inner Switch gets a
 * null onCheckedChange, so it only displays and a tap is not handled twice.
 */
@Composable
internal fun LabeledSwitch(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(role = Role.Switch) { onCheckedChange(!checked) }
            .padding(end = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.size(44.dp, 28.dp), contentAlignment = Alignment.Center) {
            // scale shrinks the drawing only, not the measured size, so the fixed 44x28 box sets
            // the space the switch takes up.
            Switch(checked = checked, onCheckedChange = null, modifier = Modifier.scale(0.62f))
        }
        Text(label, color = EditorInk, fontSize = 12.sp)
    }
}

/**
 * A dashed-border pill button; enabled defaults to true, and when false the Surface ignores
 * clicks.
 */
@Composable
internal fun AddButton(label: String, onClick: () -> Unit, enabled: Boolean = true) {
    Surface(
        onClick = onClick,
        modifier = Modifier.heightIn(min = 30.dp),
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        color = Color.White.copy(alpha = 0.6f),
        border = BorderStroke(1.dp, EditorDashed),
    ) {
        Text(
            label,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
            color = EditorInk,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * Edits a list of answers in any order, one numbered field per entry.
 */
@Composable
internal fun AnswerListEditor(
    rows: List<String>,
    onChange: (List<String>) -> Unit,
) {
    // An empty list is shown as one empty field, and edits are applied to this padded list, so
    // typing into it on an empty list sends a one-item list.
    val values = if (rows.isEmpty()) listOf("") else rows
    // Counts non-blank rows, with a floor of 1, for the label: ["a", "", "b"] gives "2 blanks" and
    // an empty list gives "1 blank".
    val blanks = rows.count { it.isNotBlank() }.coerceAtLeast(1)
    Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
        HelperText("Answers to list (any order) \u00b7 $blanks blank" + if (blanks != 1) "s" else "")
        values.forEachIndexed { index, value ->
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(
                    "${index + 1}",
                    modifier = Modifier.width(16.dp),
                    color = EditorMuted,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
                LabeledTextField(
                    value = value,
                    onValueChange = { next -> onChange(values.toMutableList().apply { this[index] = next }) },
                    placeholder = "Answer ${index + 1}",
                    modifier = Modifier.weight(1f),
                )
                // The remove button appears only when more than one field is shown, so at least
                // one field always stays.
                if (values.size > 1) {
                    RemoveLinkButton("Remove answer ${index + 1}", { onChange(values.toMutableList().apply { removeAt(index) }) })
                }
            }
        }
        // Appends an empty string, which becomes a new empty numbered field.
        AddButton(label = "+ Add answer", onClick = { onChange(values + "") })
    }
}

/**
 * Fixed at 36dp high with a white rounded background and border, matching LabeledTextField's
 * minimum height.
 */
@Composable
internal fun BorderedBox(
    modifier: Modifier = Modifier,
    borderColor: Color = EditorBorder,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier
            .height(36.dp)
            .background(Color.White, EditorBoxShape)
            .border(1.dp, borderColor, EditorBoxShape),
        contentAlignment = Alignment.CenterStart,
    ) { content() }
}

/**
 * A BorderedBox that opens a menu of label/action pairs when tapped. Choosing an item closes the
 * menu first and then runs the item's action.
 */
@Composable
internal fun DropdownField(
    value: String,
    isPlaceholder: Boolean,
    isError: Boolean,
    label: String,
    modifier: Modifier,
    items: List<Pair<String, () -> Unit>>,
) {
    // The open flag is remembered per call site, so each dropdown opens independently of the
    // others.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        BorderedBox(
            modifier = Modifier
                .fillMaxWidth()
                .clip(EditorBoxShape)
                .clickable(onClickLabel = label, role = Role.DropdownList) { expanded = true }
                .semantics { contentDescription = "$label: $value" },
            borderColor = if (isError) MaterialTheme.colorScheme.error else EditorBorder,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    value,
                    modifier = Modifier.weight(1f),
                    color = if (isPlaceholder) EditorMuted else EditorInk,
                    fontSize = 13.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Icon(
                    Icons.Filled.ArrowDropDown,
                    contentDescription = null,
                    tint = if (isError) MaterialTheme.colorScheme.error else EditorMuted,
                )
            }
        }
        // The menu is placed in the same Box as the field so that it anchors to it; dismissing the
        // menu only resets the flag and runs no action.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            items.forEach { (labelItem, action) ->
                DropdownMenuItem(text = { Text(labelItem) }, onClick = { expanded = false; action() })
            }
        }
    }
}

/**
 * Edits matching pairs and optional wrong answers. Every change sends a copy of the model whose
 * pairs list has been edited.
 */
@Composable
internal fun PairsEditor(
    model: QuizMatchingValue,
    onChange: (QuizMatchingValue) -> Unit,
) {
    // No pairs are shown as one blank pair. Edits write this padded list back, so the first
    // keystroke turns it into a real pair in the model.
    val pairs = if (model.pairs.isEmpty()) listOf(QuizMatchingPair("", "")) else model.pairs
    Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
        HelperText("Correct pairs \u00b7 right side shuffled for students")
        pairs.forEachIndexed { index, pair ->
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                LabeledTextField(
                    value = pair.left,
                    onValueChange = { next ->
                        onChange(model.copy(pairs = pairs.toMutableList().apply { this[index] = pair.copy(left = next) }))
                    },
                    placeholder = "Item ${index + 1}",
                    modifier = Modifier.weight(1f),
                    fontSize = 13.sp,
                )
                Icon(
                    Icons.Filled.ArrowForward,
                    contentDescription = "matches",
                    modifier = Modifier.size(14.dp),
                    tint = EditorMuted,
                )
                LabeledTextField(
                    value = pair.right,
                    onValueChange = { next ->
                        onChange(model.copy(pairs = pairs.toMutableList().apply { this[index] = pair.copy(right = next) }))
                    },
                    placeholder = "Match ${index + 1}",
                    modifier = Modifier.weight(1f),
                    fontSize = 13.sp,
                )
                if (pairs.size > 1) {
                    RemoveLinkButton(
                        "Remove pair ${index + 1}",
                        { onChange(model.copy(pairs = pairs.toMutableList().apply { removeAt(index) })) },
                    )
                }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Appends a blank pair to the padded list, so on an empty model the first tap yields
            // two blank pairs.
            AddButton(label = "+ Pair", onClick = { onChange(model.copy(pairs = pairs + QuizMatchingPair("", ""))) })
            HelperText("Wrong answers (optional):")
        }
        // Editing the distractors also writes back the padded pairs list. On an empty model,
        // adding "x" yields pairs [("", "")] as well as distractors [x].
        StringListEditor(
            model.distractors,
            { onChange(model.copy(pairs = pairs, distractors = it)) },
            addLabel = "Add wrong answer",
            dashedColor = Color(0xFFE59DB3),
        )
    }
}

/**
 * Edits items in their correct order, with numbered badges and per-item menus to move or delete an
 * item.
 */
@Composable
internal fun OrderingEditor(
    rows: List<String>,
    onChange: (List<String>) -> Unit,
) {
    // As in AnswerListEditor, an empty list is padded to one empty item, and edits, moves and
    // deletes all work on this padded list.
    val values = if (rows.isEmpty()) listOf("") else rows
    Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
        HelperText("Type them in the correct order (students get them shuffled)")

        values.forEachIndexed { index, item ->
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                Box(
                    modifier = Modifier
                        .size(22.dp)
                        .background(EditorInk, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Text("${index + 1}", color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                }
                LabeledTextField(
                    value = item,
                    onValueChange = { next -> onChange(values.toMutableList().apply { this[index] = next }) },
                    placeholder = "Step ${index + 1}",
                    modifier = Modifier.weight(1f),
                )
                // Moves use moveItem, so moving index 2 up in [a, b, c] sends [a, c, b]; the menu
                // entry is hidden where the move would have no effect.
                val moveUp = ("Move up" to { onChange(values.moveItem(index, index - 1)) }).takeIf { index > 0 }
                val moveDown = ("Move down" to { onChange(values.moveItem(index, index + 1)) }).takeIf { index < values.lastIndex }
                // Delete is offered only when more than one item exists, so at least one item
                // always stays.
                val delete = ("Delete item" to { onChange(values.toMutableList().apply { removeAt(index) }) }).takeIf { values.size > 1 }
                OptionsMenu("Item ${index + 1} options", listOfNotNull(moveUp, moveDown, delete))
            }
        }
        AddButton(label = "+ Add item", onClick = { onChange(values + "") })
    }
}

/**
 * A compact close-icon button; the label becomes its accessibility description, which is why the
 * icon passes a null one.
 */
@Composable
internal fun RemoveLinkButton(label: String, onClick: () -> Unit) {
    EditorIconButton(onClick, label) {
        Icon(Icons.Filled.Close, contentDescription = null, modifier = Modifier.size(16.dp), tint = EditorMuted)
    }
}

/**
 * A three-dot button that opens a menu of label/action pairs; selecting one closes the menu first
 * and then runs its action. An empty list still gives a button, but its menu has no entries.
 */
@Composable
internal fun OptionsMenu(label: String, items: List<Pair<String, () -> Unit>>) {
    var showing by remember { mutableStateOf(false) }
    Box {
        EditorIconButton({ showing = true }, label) {
            Icon(Icons.Filled.MoreVert, contentDescription = null, modifier = Modifier.size(18.dp), tint = EditorMuted)
        }
        DropdownMenu(expanded = showing, onDismissRequest = { showing = false }) {
            items.forEach { (itemLabel, action) ->
                DropdownMenuItem(text = { Text(itemLabel) }, onClick = { showing = false; action() })
            }
        }
    }
}

/**
 * Small muted bold text, cut to two lines with an ellipsis, used for the section hints above each
 * editor.
 */
@Composable
internal fun HelperText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = EditorMuted,
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}

/**
 * A 28x36 clickable box used for icon buttons; label serves as both the click label and the
 * content description, so the icon inside should not describe itself.
 */
@Composable
internal fun EditorIconButton(onClick: () -> Unit, label: String, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .size(28.dp, 36.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClickLabel = label, role = Role.Button, onClick = onClick)
            .semantics { contentDescription = label },
        contentAlignment = Alignment.Center,
    ) { content() }
}

/**
 * Value 0 means True and 1 means False. A null selection highlights neither button, and onPick
 * receives the tapped value even if it is already selected.
 */
@Composable
internal fun TrueFalseSelector(
    selected: Int?,
    onPick: (Int) -> Unit,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        listOf(0 to "True", 1 to "False").forEach { (value, labelText) ->
            val isSelected = selected != null && selected == value
            Surface(
                onClick = { onPick(value) },
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp)
                    .semantics {
                        contentDescription = labelText
                        // Exposing the selected state in semantics lets accessibility services
                        // report which answer is chosen, not just the button labels.
                        this.selected = isSelected
                    },
                shape = RoundedCornerShape(12.dp),
                color = if (isSelected) EditorCorrect else Color.White,
                border = if (isSelected) null else BorderStroke(2.dp, Color(0xFFC9D1DE)),
            ) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        labelText,
                        color = if (isSelected) Color.White else EditorInk,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}
