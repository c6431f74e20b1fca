/*
 * Renders quiz answer inputs in Jetpack Compose: single choice as a dropdown, radio list or
 * true/false pair, multiple choice, matching, numbered or free-text answers, fill-in-the-blank
 * prompts and a drag-to-reorder list. Each renderer is controlled from outside: it reads the
 * current answer from its parameters and reports every change through a callback, so a new answer
 * shows only once the caller passes it back in. Only passing UI state, such as whether a dropdown
 * is open or which item is being dragged, is remembered locally. All renderers take their palette
 * from resolveQuizColors, which derives colors from the ambient theme, and the text inputs attach
 * createFocusModifier so a focused field is scrolled into view. resolveImageUrl is a plain helper
 * that turns relative image paths into full URLs against the configured base URL.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.belsavia.smasapp.LocalQmsTheme
import com.belsavia.smasapp.Theme
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.ui.theme.DarkGoldPrimary
import app.dto.QuizQuestion
import kotlinx.coroutines.launch

public const val ZERO_INDEX: Int = 0

/**
 * Matches the first blank marker, either four or more underscores or the literal text [blank]; a
 * run of only three underscores, as in "The ___ sky", is not treated as a blank.
 */
private val fillBlankMarkerRegex = Regex("(____+|\\[blank\\])")

/**
 * Shows the chosen entry of question.opts in a bordered box that opens a menu of every option when
 * tapped; choosing an entry reports its index and closes the menu, but the shown label changes
 * only when the caller passes the new selectedIndex back.
 */
@Composable
public fun renderSelectedOptionField(
    question: QuizQuestion,
    selectedIndex: Int?,
    enabled: Boolean = true,
    onOptionSelected: Function1<Int, Unit>,
): Unit  {
    val colors = resolveQuizColors()
    // Open/closed state of the menu, kept across recompositions; it is set by tapping the box and
    // cleared on dismiss or after a choice.
    val expanded = remember { mutableStateOf(value = false) }

    // Falls back to the placeholder when nothing is selected, when opts is null, or when the index
    // is out of range; for example, selectedIndex 5 with three options shows "Select an option",
    // still drawn in primaryText because the color only checks for null.
    val label = selectedIndex
        ?.let { index -> question.opts?.getOrNull(index = index) }
        ?: "Select an option"

    // The menu is declared inside this Box so it is anchored to the box rather than to the whole
    // screen.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(8.dp))
            .background(color = colors.inputContainer)
            .border(width = 1.dp, color = colors.borderColor, shape = RoundedCornerShape(8.dp))
            .clickable(enabled = enabled) { expanded.value = true }
            .padding(all = 16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = label,
                color = if (selectedIndex != null) colors.primaryText else colors.mutedText,
                style = MaterialTheme.typography.bodyMedium,
            )
            Icon(
                imageVector = Icons.Default.ArrowDropDown,
                contentDescription = null,
                tint = colors.mutedText,
            )
        }

        // The menu's width is 0.85 of the available width, and it uses the dropdown container
        // color so it stands out against the input background.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier
                .fillMaxWidth(fraction = 0.85f)
                .background(color = colors.dropdownContainer),
        ) {
            // A null options list leaves the menu empty; each item passes its position in opts,
            // not its text, to onOptionSelected.
            question.opts?.forEachIndexed { index, option ->
                DropdownMenuItem(
                    text = { Text(text = option, color = colors.primaryText) },
                    onClick = {
                        onOptionSelected(index)
                        expanded.value = false
                    },
                )
            }
        }
    }
}

/**
 * Renders one numbered text field per answer slot. Every field but the last uses the
 * Next IME action; the last one uses Done and calls onDone.
 */
@Composable
public fun renderNumberedAnswerFields(
    count: Int,
    answers: List<String>?,
    enabled: Boolean = true,
    onAnswerChange: Function1<List<String>, Unit>,
    onDone: Function0<Unit> = {},
): Unit  {
    // Colors are resolved once per composition and shared by every row below.
    val colors = resolveQuizColors()
    // A null answers list becomes count empty strings; a non-null list shorter than count is not
    // padded here, only when a field beyond its end is edited.
    val safeAnswers = answers ?: List(size = count) { "" }

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each repetition calls createFocusModifier, so every field gets its own remembered
        // requester, matched to it by position in the loop.
        repeat(count) { index ->
            val focusModifier = createFocusModifier()

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "${index + 1}.",
                    modifier = Modifier.width(28.dp),
                    color = colors.mutedText,
                    style = MaterialTheme.typography.bodyMedium,
                )

                // Missing entries show as empty text; an edit copies the list, pads it with empty
                // strings up to the edited slot, replaces that slot and reports the whole list, so
                // entries past count in the caller's list are kept as they are.
                TextField(
                    value = safeAnswers.getOrNull(index = index)
                        .orEmpty(),
                    onValueChange = { value ->
                        val updatedAnswers = safeAnswers.toMutableList()
                        while (updatedAnswers.size <= index) {
                            // Example: answers ["a"] with count 3, typing "c" in the third field
                            // pads the list to ["a", "", ""] and then sets index 2, reporting
                            // ["a", "", "c"].
                            updatedAnswers.add("")
                        }
                        updatedAnswers[index] = value
                        onAnswerChange(updatedAnswers)
                    },
                    modifier = Modifier.weight(weight = 1f).then(focusModifier),
                    enabled = enabled,
                    textStyle = MaterialTheme.typography.bodyMedium.copy(color = colors.primaryText),
                    placeholder = { Text(text = "Answer ${index + 1}", color = colors.mutedText) },
                    keyboardOptions = KeyboardOptions(
                        imeAction = if (index == count - 1) ImeAction.Done else ImeAction.Next,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { onDone() },
                        onNext = {
                            if (index == count - 1) {
                                // The last field normally sends Done, but if the keyboard still
                                // sends Next there, this branch finishes the same way as Done
                                // would.
                                onDone()
                            } else {
                                // Uses the platform default for Next, which moves focus to the
                                // next focusable field.
                                defaultKeyboardAction(ImeAction.Next)
                            }
                        },
                    ),
                    singleLine = true,
                    shape = RoundedCornerShape(8.dp),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = colors.inputContainer,
                        unfocusedContainerColor = colors.inputContainer,
                        cursorColor = colors.accent,
                        focusedIndicatorColor = colors.accent,
                        unfocusedIndicatorColor = Color.Transparent,
                    ),
                )
            }
        }
    }
}

/**
 * If the question text contains ____ or [blank], the answer field is placed inline
 * between the text before and after the marker; otherwise the question text is shown
 * above the answer field.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
public fun renderFillBlankQuestion(
    questionText: String,
    answer: String,
    enabled: Boolean = true,
    onAnswerChange: Function1<String, Unit>,
    onDone: Function0<Unit> = {},
): Unit  {
    // Colors are shared by both layouts below.
    val colors = resolveQuizColors()
    // Keyed on questionText so the regex runs again only when the text changes; only the first
    // marker is split out, so any later marker stays inside afterText as plain text.
    val promptParts = remember(questionText) {
        val blankMarker = fillBlankMarkerRegex.find(input = questionText)
        // Example: for "A ____ B" (length 8) the marker spans 2..5, so beforeText is substring(0,
        // 2) = "A " and afterText is substring(6, 8) = " B"; with no marker the result is null.
        blankMarker?.let { marker ->
            FillBlankPromptParts(
                beforeText = questionText.substring(
                    startIndex = questionText.indices.first,
                    endIndex = marker.range.first,
                ),
                afterText = questionText.substring(
                    startIndex = marker.range.last + 1,
                    endIndex = questionText.indices.last + 1,
                ),
            )
        }
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (promptParts != null) {
            // FlowRow wraps the prompt pieces and the field onto new lines when they do not fit in
            // one row, with 8 dp spacing in both directions.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // When the marker is at the very start, beforeText is empty but still takes a slot
                // and its spacing in the row.
                Text(
                    text = promptParts.beforeText,
                    color = colors.primaryText,
                    style = MaterialTheme.typography.bodyLarge,
                )

                // The same answer, callbacks and enabled flag are passed through unchanged; the
                // field itself holds no answer state.
                renderTextAnswerField(
                    answer = answer,
                    enabled = enabled,
                    onAnswerChange = onAnswerChange,
                    onDone = onDone,
                )

                Text(
                    text = promptParts.afterText,
                    color = colors.primaryText,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        } else {
            // No marker was found, so the whole question is shown as one block with the field
            // below it.
            Text(
                text = questionText,
                color = colors.primaryText,
                style = MaterialTheme.typography.bodyLarge,
            )

            renderTextAnswerField(
                answer = answer,
                enabled = enabled,
                onAnswerChange = onAnswerChange,
                onDone = onDone,
            )
        }
    }
}

/**
 * Draws each option as a full-width selectable row; the group and RadioButton role give
 * accessibility services single-choice semantics.
 */
@Composable
public fun renderRadioOptions(
    question: QuizQuestion,
    selectedIndex: Int?,
    enabled: Boolean = true,
    onOptionSelected: Function1<Int, Unit>,
): Unit  {
    val colors = resolveQuizColors()

    // selectableGroup marks the column as one group for accessibility so the rows are announced
    // together.
    Column(modifier = Modifier.selectableGroup()) {
        question.opts?.forEachIndexed { index, option ->
            val selected = selectedIndex == index

            // Selection is decided only by comparing selectedIndex with the row index, so a null
            // or out-of-range selectedIndex highlights no row.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .selectable(
                        selected = selected,
                        enabled = enabled,
                        role = Role.RadioButton,
                        onClick = {
                            if (enabled) {
                                // Reports the tapped index; the highlight moves only after the
                                // caller updates selectedIndex.
                                onOptionSelected(index)
                            }
                        },
                    ),
                shape = RoundedCornerShape(12.dp),
                color = if (selected) colors.selectedContainer else colors.optionContainer,
                border = BorderStroke(width = 1.dp, color = if (selected) colors.accent else Color.Transparent),
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // onClick is null so the button itself takes no clicks; taps are handled by
                    // the selectable row around it.
                    RadioButton(
                        selected = selected,
                        onClick = null,
                    )

                    Text(
                        text = option,
                        modifier = Modifier.padding(start = 8.dp),
                        color = if (selected) colors.accent else colors.primaryText,
                    )
                }
            }
        }
    }
}

/**
 * Pairs each left item with a right item through a per-row dropdown; selections maps a left index
 * to a right index, and an absent key means that row has no pick yet.
 */
@Composable
public fun renderMatchingQuestion(
    question: QuizQuestion,
    selections: Map<Int, Int>?,
    enabled: Boolean = true,
    onAnswerChange: Function1<Map<Int, Int>, Unit>,
): Unit  {
    val colors = resolveQuizColors()
    // Null item lists become empty, so a question without left items renders nothing, and one
    // without right items gives empty menus.
    val leftItems = question.leftItems.orEmpty()
    val rightItems = question.rightItems.orEmpty()
    val safeSelections = selections.orEmpty()

    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        leftItems.forEachIndexed { index, leftItem ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = colors.optionContainer, shape = RoundedCornerShape(8.dp))
                    .padding(all = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "${index + 1}. $leftItem",
                    modifier = Modifier.weight(weight = 1f),
                    color = colors.primaryText,
                    style = MaterialTheme.typography.bodyMedium,
                )

                // Remembered inside the loop, so each row keeps its own open state, matched by its
                // position.
                val expanded = remember { mutableStateOf(value = false) }
                // Null when this left item has no entry in the map.
                val selectedRightIndex = safeSelections[index]

                Box(modifier = Modifier.weight(weight = 1f)) {
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(enabled = enabled) { expanded.value = true },
                        shape = RoundedCornerShape(8.dp),
                        color = colors.inputContainer,
                        border = BorderStroke(width = 1.dp, color = colors.accent.copy(alpha = 0.3f)),
                    ) {
                        // Shows the chosen right item's text, or empty text when nothing is chosen
                        // or the stored index is outside rightItems.
                        Text(
                            text = selectedRightIndex
                                ?.let { rightIndex -> rightItems.getOrNull(index = rightIndex) }
                                .orEmpty(),
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            color = colors.mutedText,
                        )
                    }

                    DropdownMenu(
                        expanded = expanded.value,
                        onDismissRequest = { expanded.value = false },
                        modifier = Modifier.background(color = colors.dropdownContainer),
                    ) {
                        // Every right item is offered in every row; nothing here stops two left
                        // items from being paired with the same right index.
                        rightItems.forEachIndexed { rightIndex, rightItem ->
                            DropdownMenuItem(
                                text = { Text(text = rightItem, color = colors.primaryText) },
                                onClick = {
                                    onAnswerChange(safeSelections + (index to rightIndex))
                                    expanded.value = false
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a checkbox row for each option and reports the tapped index; whether that adds or removes
 * it from the set is up to the caller, which passes back selectedOptions.
 */
@Composable
public fun renderMultiSelectOptions(
    question: QuizQuestion,
    selectedOptions: Set<Int>,
    enabled: Boolean = true,
    onOptionToggled: Function1<Int, Unit>,
): Unit  {
    val colors = resolveQuizColors()

    Column {
        // Each row is highlighted when its index is in selectedOptions; with null opts only the
        // note below is shown.
        question.opts?.forEachIndexed { index, option ->
            val selected = selectedOptions.contains(element = index)

            // The whole surface is the click target, and taps are ignored while enabled is false.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .clickable(enabled = enabled) { onOptionToggled(index) },
                shape = RoundedCornerShape(12.dp),
                color = if (selected) colors.selectedContainer else colors.optionContainer,
                border = BorderStroke(width = 1.dp, color = if (selected) colors.accent else Color.Transparent),
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // onCheckedChange is null so the checkbox only shows state; toggling goes
                    // through the surface click.
                    Checkbox(
                        checked = selected,
                        onCheckedChange = null,
                    )

                    Text(
                        text = option,
                        modifier = Modifier.padding(start = 8.dp),
                        color = if (selected) colors.accent else colors.primaryText,
                    )
                }
            }
        }

        // Shown below the options whether or not any are present.
        Text(
            text = "Note: Each wrong choice cancels one correct choice.",
            modifier = Modifier.padding(start = 4.dp, top = 8.dp),
            color = colors.mutedText,
            fontSize = 10.sp,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Lets the user long-press an item and drag it up or down; as the drag passes each row height the
 * list is reordered and reported through onOrderChange.
 */
@Composable
public fun renderReorderableList(
    items: List<String>,
    enabled: Boolean = true,
    onOrderChange: Function1<List<String>, Unit>,
): Unit  {
    val colors = resolveQuizColors()
    // Items are identified by their text: draggedItem, key(item) and indexOf all rely on it, so
    // duplicate strings would be treated as one item.
    val draggedItem = remember { mutableStateOf<String?>(value = null) }
    // Vertical offset in pixels of the dragged item from its current slot, reset to zero at the
    // start and end of each drag.
    val dragOffset = remember { mutableStateOf(value = 0f) }
    // The gesture coroutine is keyed only on item and enabled, so it reads the latest list through
    // this state; without it, a drag would keep working on the list from when the gesture began.
    val currentItems = rememberUpdatedState(newValue = items)
    val density = LocalDensity.current
    // Rows have a fixed height so that pixel offsets convert to whole positions.
    val itemHeight = 52.dp
    val itemSpacing = 8.dp
    // Distance one drag step has to cover to move an item by one position.
    val itemHeightPx = with(density) { (itemHeight + itemSpacing).toPx() }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = itemSpacing),
        verticalArrangement = Arrangement.spacedBy(space = itemSpacing),
    ) {
        // The index is only used for the number label; dragging works from each item's current
        // position in currentItems.
        items.forEachIndexed { index, item ->
            key(item) {
                // Only the item being dragged gets the raised look and the offset.
                val isDragged = draggedItem.value == item
                // Scale and elevation animate between the resting and lifted values instead of
                // jumping.
                val scale = animateFloatAsState(targetValue = if (isDragged) 1.05f else 1f)
                val elevation = animateFloatAsState(targetValue = if (isDragged) 8f else 0f)

                // The offset is applied in the graphics layer, so the dragged item follows the
                // finger without changing layout; its real slot changes only when the caller
                // passes back the reordered list.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height = itemHeight)
                        .graphicsLayer {
                            scaleX = scale.value
                            scaleY = scale.value
                            // Non-dragged items stay at their layout position.
                            translationY = if (isDragged) dragOffset.value else 0f
                        }
                        .zIndex(if (isDragged) 10f else 0f)
                        .shadow(elevation = elevation.value.dp, shape = RoundedCornerShape(itemSpacing))
                        .pointerInput(item, enabled) {
                            // A disabled list installs no gesture detector; since enabled is a
                            // key, turning it on or off restarts this block.
                            if (!enabled) {
                                return@pointerInput
                            }

                            // A long press is needed before dragging begins; end and cancel both
                            // clear the dragged item and its offset.
                            detectDragGesturesAfterLongPress(
                                onDragStart = {
                                    draggedItem.value = item
                                    dragOffset.value = 0f
                                },
                                onDragEnd = {
                                    draggedItem.value = null
                                    dragOffset.value = 0f
                                },
                                onDragCancel = {
                                    draggedItem.value = null
                                    dragOffset.value = 0f
                                },
                                onDrag = { change, dragAmount ->
                                    change.consume()
                                    dragOffset.value += dragAmount.y

                                    val currentList = currentItems.value
                                    val fromIndex = currentList.indexOf(item)
                                    val steps = (dragOffset.value / itemHeightPx).toInt()

                                    if (fromIndex >= 0 && steps != 0) {
                                        // Example: at a density of 2, one step is (52 + 8) × 2 =
                                        // 120 px; an offset of 250 gives 2 steps (toInt cuts
                                        // toward zero), so the item at index 1 targets index 3,
                                        // limited to the list bounds.
                                        val toIndex = (fromIndex + steps).coerceIn(0, currentList.lastIndex)
                                        // Dragging past either end limits toIndex to the current
                                        // index, so nothing is reordered and the offset simply
                                        // keeps growing.
                                        if (toIndex != fromIndex) {
                                            val reordered = currentList.toMutableList()
                                            // Removing first shifts later items up, so inserting
                                            // at toIndex leaves the item exactly there; for
                                            // example, [A, B, C, D] from 1 to 3 becomes [A, C, D,
                                            // B].
                                            reordered.add(toIndex, reordered.removeAt(fromIndex))
                                            // Takes back the distance of the positions moved, so
                                            // with 250 px and two steps the offset drops to 10 and
                                            // the item stays under the finger relative to its new
                                            // slot.
                                            dragOffset.value -= (toIndex - fromIndex) * itemHeightPx
                                            // Reports the new order; the UI shows it once the
                                            // caller recomposes with the reordered items.
                                            onOrderChange(reordered)
                                        }
                                    }
                                },
                            )
                        },
                    shape = RoundedCornerShape(itemSpacing),
                    color = if (isDragged) colors.selectedContainer else colors.optionContainer,
                    border = BorderStroke(
                        width = 1.dp,
                        color = if (isDragged) colors.accent else colors.borderColor,
                    ),
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = "${index + 1}.",
                            color = colors.mutedText,
                        )

                        Text(
                            text = item,
                            modifier = Modifier
                                .weight(weight = 1f)
                                .padding(start = 8.dp),
                            color = colors.primaryText,
                        )
                    }
                }
            }
        }
    }
}

/**
 * A multi-line text input whose edits go straight to onAnswerChange and whose Done action calls
 * onDone; it keeps no text state of its own.
 */
@Composable
public fun renderTextAnswerField(
    answer: String,
    enabled: Boolean = true,
    onAnswerChange: Function1<String, Unit>,
    onDone: Function0<Unit> = {},
): Unit  {
    val colors = resolveQuizColors()
    // Scrolls the field into view when it gains focus.
    val focusModifier = createFocusModifier()

    // singleLine is false, so long answers wrap over several lines instead of scrolling sideways.
    TextField(
        value = answer,
        onValueChange = onAnswerChange,
        modifier = Modifier.fillMaxWidth().then(focusModifier),
        enabled = enabled,
        textStyle = MaterialTheme.typography.bodyLarge.copy(color = colors.primaryText),
        placeholder = { Text(text = "Type your answer", color = colors.mutedText) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        singleLine = false,
        shape = RoundedCornerShape(12.dp),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = colors.inputContainer,
            unfocusedContainerColor = colors.inputContainer,
            cursorColor = colors.accent,
            focusedIndicatorColor = colors.accent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}

/**
 * Two equal-width choices, where index 0 means True and index 1 means False; the tapped index is
 * reported and shows as selected once the caller passes it back.
 */
@Composable
public fun renderTrueFalseOptions(
    selectedIndex: Int?,
    enabled: Boolean = true,
    onOptionSelected: Function1<Int, Unit>,
): Unit  {
    val colors = resolveQuizColors()

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Any selectedIndex other than 0 or 1, including null, highlights neither choice.
        listOf("True", "False").forEachIndexed { index, option ->
            val selected = selectedIndex == index

            Surface(
                modifier = Modifier
                    .weight(weight = 1f)
                    .clickable(enabled = enabled) { onOptionSelected(index) },
                shape = RoundedCornerShape(12.dp),
                color = if (selected) colors.selectedContainer else colors.optionContainer,
                border = BorderStroke(width = 1.dp, color = if (selected) colors.accent else Color.Transparent),
            ) {
                Text(
                    text = option,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp),
                    color = colors.primaryText,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Turns an image reference into a usable URL: blank or null input gives null, URLs that already
 * have a scheme are returned trimmed, and anything else is joined to the configured base URL.
 */
public fun resolveImageUrl(url: String?): String? {
    val cleanUrl = url?.trim().orEmpty()

    if (cleanUrl.isEmpty()) {
        return null
    }

    val isAbsoluteUrl = cleanUrl.startsWith(prefix = "http://", ignoreCase = true) ||
        cleanUrl.startsWith(prefix = "https://", ignoreCase = true) ||
        cleanUrl.startsWith(prefix = "data:", ignoreCase = true) ||
        cleanUrl.startsWith(prefix = "content:", ignoreCase = true) ||
        cleanUrl.startsWith(prefix = "file:", ignoreCase = true)

    if (isAbsoluteUrl) {
        return cleanUrl
    }

    // Trailing slashes on the base and leading slashes on the path are removed before joining, so
    // exactly one slash separates them; for example, base "x/" and path "/img/a.png" give
    // "x/img/a.png".
    val baseUrl = BaseUrlConfig.getConfiguredBaseUrl()
        .trimEnd('/')

    return "$baseUrl/${cleanUrl.trimStart('/')}"
}

/**
 * Scrolls the modified element into view when it gains focus.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun createFocusModifier(): Modifier {
    // The requester and scope are remembered per call site, so each field that calls this gets its
    // own pair.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()

    return Modifier
        .bringIntoViewRequester(bringIntoViewRequester)
        .onFocusEvent { focusState ->
            if (focusState.isFocused) {
                // bringIntoView is a suspend call, so it runs in the composition's scope and is
                // cancelled if the field leaves composition.
                coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
            }
        }
}

/**
 * Builds the palette shared by every renderer from the current theme and the Material color
 * scheme.
 */
@Composable
internal fun resolveQuizColors(): QuizQuestionColors {
    val theme = LocalQmsTheme.current
    val scheme = MaterialTheme.colorScheme

    // The when has no else branch, so it must cover every Theme value; adding a theme means adding
    // a branch here.
    val accent = when (theme) {
        Theme.Sunrise -> scheme.primary
        Theme.FocusBlue -> Color(0xFF2A85FF)
        Theme.Neo -> Color(0xFF47C9FF)
        Theme.DarkGold -> DarkGoldPrimary
    }

    // The accent depends only on theme and scheme, so these two keys cover every input and the
    // palette is rebuilt only when one of them changes.
    return remember(theme, scheme) {
        // Containers use see-through versions of scheme colors: 38% for inputs, 52% for options
        // and 16% of the accent for selected items, so they blend with the surface behind them.
        QuizQuestionColors(
            accent = accent,
            primaryText = scheme.onSurface,
            mutedText = scheme.onSurfaceVariant,
            inputContainer = scheme.surfaceVariant.copy(alpha = 0.38f),
            selectedContainer = accent.copy(alpha = 0.16f),
            optionContainer = scheme.surfaceVariant.copy(alpha = 0.52f),
            dropdownContainer = scheme.surface,
            borderColor = scheme.outline.copy(alpha = 0.28f),
        )
    }
}
