/*
 * Renders one Compose widget for each quiz question format and keeps none of the answers itself.
 * Each widget reads the current answer from its parameters and reports changes through callbacks,
 * so the UI only changes after the caller passes the new value back in. The widgets take their
 * palette from rememberQuizColors, and most accept an enabled flag that switches off their input
 * handlers. Image paths go through resolveQuestionImageUrl before loading, and text fields use
 * rememberBringIntoViewOnFocus so they scroll into view when focused. The ranking list sends
 * long-press drag events through small helpers that update shared drag state and swap a row with
 * its neighbour once the drag passes half a slot.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.belsavia.smasapp.data.model.Question
import com.belsavia.smasapp.network.NetworkConfig
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.remember
import com.google.accompanist.flowlayout.FlowRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.foundation.border
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.graphicsLayer
import com.belsavia.smasapp.QmsTheme
import com.belsavia.smasapp.LocalQmsTheme
import com.belsavia.smasapp.ui.theme.DarkGoldPrimary
import kotlinx.coroutines.launch
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.material.icons.filled.DragIndicator
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.zIndex

/**
 * Matches a run of four or more underscores, or the literal token [blank] in any letter case;
 * parseFillBlankPrompt uses only the first match.
 */
private val fillBlankMarkerRegex = Regex("(____+|\\[blank\\])", RegexOption.IGNORE_CASE)

/**
 * Returns null when the prompt has no marker, which makes FillInTheBlankComponent fall back to a
 * plain question with a short answer field.
 */
internal fun parseFillBlankPrompt(questionText: String): FillBlankPromptParts? {
    val marker = fillBlankMarkerRegex.find(questionText) ?: return null
    // range.last is inclusive, so the +1 below skips past the marker. For example, "The sky is
    // ____ today" gives before "The sky is " and after " today". Any second marker stays as
    // literal text in afterText.
    val before = questionText.substring(0, marker.range.first)
    val after = questionText.substring(marker.range.last + 1)
    return FillBlankPromptParts(beforeText = before, afterText = after)
}

// Relative image paths are resolved against the API base URL.
private fun resolveQuestionImageUrl(rawUrl: String?): String? {
    // Null and whitespace-only input both become an empty string and return null, so the image
    // loader is never given a blank path.
    val trimmed = rawUrl?.trim().orEmpty()
    if (trimmed.isBlank()) return null
    val isAbsolute = trimmed.startsWith("http://", ignoreCase = true) ||
        trimmed.startsWith("https://", ignoreCase = true) ||
        trimmed.startsWith("data:", ignoreCase = true) ||
        trimmed.startsWith("content:", ignoreCase = true) ||
        trimmed.startsWith("file:", ignoreCase = true)
    return if (isAbsolute) {
        trimmed
    } else {
        // Trimming both sides leaves exactly one slash at the join. A base ending in "/" joined
        // with "/img/a.png" gives one separator, and so does a base without one joined with
        // "img/a.png".
        NetworkConfig.BASE_URL.trimEnd('/') + "/" + trimmed.trimStart('/')
    }
}

/**
 * Single-choice list: selectedOptionIndex marks the highlighted row, and tapping a row reports its
 * index; the caller decides whether the highlight moves. A null opts list renders an empty group.
 */
@Composable
fun MCQComponent(
    question: Question,
    selectedOptionIndex: Int?,
    enabled: Boolean = true,
    onOptionSelected: (Int) -> Unit
) {
    val colors = rememberQuizColors()
    // selectableGroup groups the rows for accessibility, so they are announced as one set of radio
    // choices.
    Column(Modifier.selectableGroup()) {
        question.opts?.forEachIndexed { index, option ->
            val isSelected = index == selectedOptionIndex
            // The Surface carries selectable with Role.RadioButton, and the RadioButton below has
            // onClick = null, so the whole row is the single click target.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .selectable(
                        selected = isSelected,
                        enabled = enabled,
                        onClick = { if (enabled) onOptionSelected(index) },
                        role = Role.RadioButton
                    ),
                shape = RoundedCornerShape(12.dp),
                color = if (isSelected) colors.selectedContainer else colors.optionContainer,
                border = BorderStroke(1.dp, if (isSelected) colors.accent else Color.Transparent)
            ) {
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(
                        selected = isSelected,
                        onClick = null,
                        colors = RadioButtonDefaults.colors(
                            selectedColor = colors.accent,
                            unselectedColor = colors.mutedText
                        )
                    )
                    Spacer(Modifier.width(12.dp))
                    Column(Modifier.weight(1f)) {
                        Text(option, color = colors.primaryText, style = MaterialTheme.typography.bodyMedium)
                        // Option images are paired with options by position. getOrNull means a
                        // shorter or null image list leaves the later options without a picture.
                        val optionUrl = question.optionImageUrls?.getOrNull(index).orEmpty()
                        if (optionUrl.isNotBlank()) {
                            Spacer(Modifier.height(10.dp))
                            AsyncImage(
                                model = resolveQuestionImageUrl(optionUrl),
                                contentDescription = "Option image",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .heightIn(max = 180.dp)
                                    .clip(RoundedCornerShape(10.dp))
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * True/false picker: index 0 is "True" and 1 is "False", so callers must store answers with that
 * mapping. A null selection highlights neither.
 */
@Composable
fun TFComponent(
    selectedOptionIndex: Int? = null,
    enabled: Boolean = true,
    onOptionSelected: (Int) -> Unit
) {
    val colors = rememberQuizColors()

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        listOf("True", "False").forEachIndexed { index, label ->
            val isSelected = selectedOptionIndex == index
            // weight(1f) gives both choices equal halves of the row, and clickable(enabled)
            // ignores taps when the question is locked.
            Surface(
                modifier = Modifier
                    .weight(1f)
                    .clickable(enabled = enabled) { onOptionSelected(index) },
                shape = RoundedCornerShape(12.dp),
                color = if (isSelected) colors.selectedContainer else colors.optionContainer,
                border = BorderStroke(
                    1.dp,
                    if (isSelected) colors.accent else Color.Transparent
                )
            ) {
                Box(
                    modifier = Modifier.padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = label,
                        color = colors.primaryText,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        }
    }
}

/**
 * Free-text answer field. Every keystroke goes to onAnswerChange, while the Done action on the
 * keyboard calls onAnswerCommitted.
 */
@Composable
fun ShortAnswerComponent(
    answer: String,
    enabled: Boolean = true,
    onAnswerChange: (String) -> Unit,
    onAnswerCommitted: () -> Unit = {}
) {
    val quizColors = rememberQuizColors()
    // Brings the field into view inside a scrolling parent when it gains focus.
    val bringIntoViewFocus = rememberBringIntoViewOnFocus()
    val fieldModifier = Modifier.fillMaxWidth().then(bringIntoViewFocus)
    val imeOptions = KeyboardOptions(
        imeAction = ImeAction.Done
    )
    val keyboardActions = KeyboardActions(
        onDone = { onAnswerCommitted() }
    )
    // The container keeps the same colour whether focused or not; only the indicator line changes,
    // turning accent-coloured on focus.
    val fieldColors = TextFieldDefaults.colors(
        focusedContainerColor = quizColors.inputContainer,
        unfocusedContainerColor = quizColors.inputContainer,
        cursorColor = quizColors.accent,
        focusedIndicatorColor = quizColors.accent,
        unfocusedIndicatorColor = Color.Transparent
    )
    val fieldTextStyle = MaterialTheme.typography.bodyLarge.copy(color = quizColors.primaryText)
    val fieldShape = RoundedCornerShape(12.dp)

    TextField(
        value = answer,
        onValueChange = onAnswerChange,
        enabled = enabled,
        modifier = fieldModifier,
        textStyle = fieldTextStyle,
        placeholder = {
            Text(
                text = "Type your answer here...",
                color = quizColors.mutedText
            )
        },
        keyboardOptions = imeOptions,
        keyboardActions = keyboardActions,
        shape = fieldShape,
        colors = fieldColors
    )
}

/**
 * Multi-answer list: membership in selectedOptions sets each row's look, and a tap passes the
 * index to onOptionToggled. Adding or removing the index is left to the caller.
 */
@Composable
fun MultipleSelectComponent(
    question: Question,
    selectedOptions: Set<Int>,
    enabled: Boolean = true,
    onOptionToggled: (Int) -> Unit
) {
    val colors = rememberQuizColors()
    val imageCornerRadius = 10.dp

    Column {
        // Uses the same positional option/image pairing as MCQComponent; with null opts only the
        // note below is shown.
        question.opts?.forEachIndexed { index, optionText ->
            val isSelected = selectedOptions.contains(index)

            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .clickable(enabled = enabled) { onOptionToggled(index) },
                shape = RoundedCornerShape(12.dp),
                color = if (isSelected) colors.selectedContainer else colors.optionContainer,
                border = BorderStroke(1.dp, if (isSelected) colors.accent else Color.Transparent)
            ) {
                Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The whole surface handles clicks, so the checkbox itself has no callback.
                    Checkbox(
                        checked = isSelected,
                        onCheckedChange = null,
                        colors = CheckboxDefaults.colors(
                            checkedColor = colors.accent,
                            checkmarkColor = Color.Black,
                            uncheckedColor = colors.mutedText
                        )
                    )
                    Spacer(Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = optionText,
                            style = MaterialTheme.typography.bodyMedium,
                            color = colors.primaryText
                        )
                        val optionImageUrl = question.optionImageUrls?.getOrNull(index).orEmpty()
                        if (optionImageUrl.isNotBlank()) {
                            Spacer(modifier = Modifier.height(10.dp))
                            AsyncImage(
                                model = resolveQuestionImageUrl(optionImageUrl),
                                contentDescription = "Option image",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .heightIn(max = 180.dp)
                                    .clip(RoundedCornerShape(imageCornerRadius))
                            )
                        }
                    }
                }
            }
        }
        // The note is shown after the options even when there are none.
        Text(
            "Note: Each wrong choice cancels one correct choice.",
            color = colors.mutedText,
            fontSize = 10.sp,
            style = MaterialTheme.typography.labelSmall,
            modifier = Modifier.padding(top = 8.dp, start = 4.dp)
        )
    }
}

// Fill-in-the-blank question component: splits the prompt around an inline answer field and
// falls back to a plain question with a short answer field when the prompt has no blank.
@Composable
fun FillInTheBlankComponent(
    questionText: String,
    answer: String,
    enabled: Boolean = true,
    onAnswerChange: (String) -> Unit,
    onAnswerCommitted: () -> Unit = {}
) {
    val colors = rememberQuizColors()
    // Keyed on questionText, so the prompt is parsed once per question rather than on every
    // recomposition while the user types.
    val parts = remember(questionText) { parseFillBlankPrompt(questionText) }

    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        if (parts != null) {
            // FlowRow wraps the before-text, the field and the after-text onto new lines when they
            // do not fit on one line.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                mainAxisSpacing = 8.dp,
                crossAxisSpacing = 8.dp
            ) {
                // A blank at the very start or end of the prompt leaves an empty part. That part
                // is skipped so it does not take up spacing.
                if (parts.beforeText.isNotEmpty()) {
                    Text(
                        text = parts.beforeText,
                        style = MaterialTheme.typography.bodyLarge,
                        color = colors.primaryText
                    )
                }

                // Called only on the branch that has a blank, so its remembered requester belongs
                // to this one field.
                val bringIntoViewOnFocus = rememberBringIntoViewOnFocus()
                // The width is clamped to 80-150dp and the height fixed at 28dp so the field sits
                // inline with the text. singleLine keeps it at that height, and the decoration
                // gets the answer with an empty placeholder and no error state.
                BasicTextField(
                    value = answer,
                    onValueChange = onAnswerChange,
                    enabled = enabled,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { onAnswerCommitted() }),
                    textStyle = MaterialTheme.typography.bodyLarge.copy(
                        color = colors.accent,
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp
                    ),
                    modifier = Modifier
                        .widthIn(min = 80.dp, max = 150.dp)
                        .height(28.dp)
                        .background(
                            color = colors.inputContainer,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .then(bringIntoViewOnFocus),
                    decorationBox = { innerTextField ->
                        QuizAnswerOutlineTextFieldDecoration(
                            value = answer,
                            placeholder = "",
                            isError = false,
                            colors = colors,
                            innerTextField = innerTextField
                        )
                    }
                )

                if (parts.afterText.isNotEmpty()) {
                    Text(
                        text = parts.afterText,
                        style = MaterialTheme.typography.bodyLarge,
                        color = colors.primaryText
                    )
                }
            }
        } else {
            Text(
                text = questionText,
                style = MaterialTheme.typography.bodyLarge,
                color = colors.primaryText
            )
            // The fallback passes the enabled flag on, so a prompt with no blank locks its answer
            // field too.
            ShortAnswerComponent(
                answer = answer,
                enabled = enabled,
                onAnswerChange = onAnswerChange,
                onAnswerCommitted = onAnswerCommitted
            )
        }
    }
}

/**
 * Matching question: each left item gets a dropdown that picks one right item.
 * A right item already matched to another left item is disabled in the dropdown.
 */
@Composable
fun MatchingComponent(
    question: Question,
    answers: Map<Int, Int>?,
    enabled: Boolean = true,
    onAnswerChange: (Map<Int, Int>) -> Unit
) {
    val colors = rememberQuizColors()
    // Null lists and a null map count as empty. A question with no left items renders nothing, and
    // with no answers every row shows "Select...".
    val leftItems = question.leftItems ?: emptyList()
    val rightItems = question.rightItems ?: emptyList()
    val currentAnswers = answers ?: emptyMap()

    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // remember inside the loop is tied to the row's position, so each row has its own
        // open/closed menu state.
        leftItems.forEachIndexed { i, leftItem ->
            var expanded by remember { mutableStateOf(false) }
            // Answers map a left index to a right index; both are zero-based positions in the item
            // lists.
            val selectedRightIndex = currentAnswers[i]

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.optionContainer, RoundedCornerShape(8.dp))
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Displayed numbers are one-based, so left index 0 appears as "1.".
                Text(
                    text = "${i + 1}. $leftItem",
                    modifier = Modifier.weight(1f),
                    color = colors.primaryText,
                    style = MaterialTheme.typography.bodyMedium
                )
                
                Box(modifier = Modifier.weight(1f)) {
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(enabled = enabled) { expanded = true },
                        shape = RoundedCornerShape(8.dp),
                        color = colors.inputContainer,
                        border = BorderStroke(1.dp, colors.accent.copy(alpha = 0.3f))
                    ) {
                        Row(
                            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = if (selectedRightIndex != null) rightItems[selectedRightIndex] else "Select...",
                                color = if (selectedRightIndex != null) colors.primaryText else colors.mutedText,
                                style = MaterialTheme.typography.bodySmall
                            )
                            Icon(Icons.Default.ArrowDropDown, null, tint = colors.accent)
                        }
                    }

                    DropdownMenu(
                        expanded = expanded,
                        onDismissRequest = { expanded = false },
                        modifier = Modifier.background(colors.dropdownContainer)
                    ) {
                        // Example: with answers {0→2}, option 2 is disabled in row 1's menu but
                        // stays enabled in row 0, so a row can reselect its own choice.
                        rightItems.forEachIndexed { j, rightItem ->
                            val isTaken = currentAnswers.any { it.key != i && it.value == j }
                            // Map plus replaces only row i's entry and keeps the other pairings;
                            // {0→2} plus (1 to 0) gives {0→2, 1→0}. The menu closes first, whether
                            // or not the caller applies the update.
                            DropdownMenuItem(
                                text = { 
                                    Text(
                                        rightItem, 
                                        color = if (isTaken) colors.mutedText else colors.primaryText
                                    ) 
                                },
                                onClick = {
                                    expanded = false
                                    onAnswerChange(currentAnswers + (i to j))
                                },
                                enabled = !isTaken
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * A dropdown component for a question. Tapping opens a menu with the available
 * options; selecting one calls [onOptionSelected].
 */
@Composable
fun DropdownComponent(
    question: com.belsavia.smasapp.data.model.Question,
    selectedOptionIndex: Int?,
    enabled: Boolean = true,
    onOptionSelected: (Int) -> Unit
) {
    val colors = rememberQuizColors()
    // Only the menu's visibility is local state; the chosen index lives with the caller.
    var expanded by remember { mutableStateOf(false) }

    // An index past the end of the options, or a null opts list, falls back to the placeholder
    // text through getOrNull.
    val selectedText = selectedOptionIndex?.let { question.opts?.getOrNull(it) } ?: "Select an option"

    // The click handler toggles, so a second tap on the field closes an open menu.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(colors.inputContainer)
            .border(1.dp, colors.borderColor, RoundedCornerShape(8.dp))
            .clickable(enabled = enabled) { expanded = !expanded }
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = selectedText,
                color = if (selectedOptionIndex != null) colors.primaryText else colors.mutedText,
                style = MaterialTheme.typography.bodyMedium
            )
            Icon(
                imageVector = androidx.compose.material.icons.Icons.Default.ArrowDropDown,
                contentDescription = null,
                tint = colors.mutedText
            )
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.fillMaxWidth(0.85f).background(colors.dropdownContainer)
        ) {
            // The index is reported before the menu closes. The displayed text only changes when
            // the caller passes back the new selectedOptionIndex.
            question.opts?.forEachIndexed { index, opt ->
                DropdownMenuItem(
                    text = {
                        Text(opt, color = colors.primaryText)
                    },
                    onClick = {
                        onOptionSelected(index)
                        expanded = false
                    }
                )
            }
        }
    }
}

/**
 * Modifier values are immutable, so this one full-width chain can be shared by any caller.
 */
internal val questionTextBox = Modifier.fillMaxWidth()

// Builds the colour set used by quiz questions from the current app theme.
@Composable
internal fun rememberQuizColors(): QuizQuestionColors {
    // The theme comes from the LocalQmsTheme composition local, so the colours follow whichever
    // theme is provided above this call.
    val themeName = LocalQmsTheme.current
    val scheme = MaterialTheme.colorScheme
    // The when has no else branch, so it must cover every QmsTheme value; a new theme will not
    // compile until a branch is added here.
    val primary = when (themeName) {
        QmsTheme.Sunrise -> scheme.primary
        QmsTheme.FocusBlue -> Color(0xFF2A85FF)
        QmsTheme.Neo -> Color(0xFF47C9FF)
        QmsTheme.DarkGold -> DarkGoldPrimary
    }
    // primary depends only on themeName, scheme and fixed colours, so these two keys are enough to
    // rebuild the set whenever either one changes.
    return remember(themeName, scheme) {
        QuizQuestionColors(
            accent = primary,
            primaryText = scheme.onSurface,
            mutedText = scheme.onSurfaceVariant,
            inputContainer = scheme.surfaceVariant.copy(alpha = 0.38f),
            selectedContainer = primary.copy(alpha = 0.16f),
            optionContainer = scheme.surfaceVariant.copy(alpha = 0.52f),
            dropdownContainer = scheme.surface,
            borderColor = scheme.outline.copy(alpha = 0.28f)
        )
    }
}

// Modifier that scrolls the element into view whenever it gains focus.
@Composable
internal fun rememberBringIntoViewOnFocus(): Modifier {
    // Each call site gets its own requester, so the returned modifier should be attached to
    // exactly one element.
    val bringRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    // bringIntoView is a suspend call, so the focus callback launches it in the composition's
    // coroutine scope.
    return Modifier
        .bringIntoViewRequester(bringRequester)
        .onFocusChanged { if (it.isFocused) scope.launch { bringRequester.bringIntoView() } }
}

/**
 * Tappable toggle label whose chevron rotates a quarter turn when expanded. The caller owns the
 * expanded flag and flips it in onClick.
 */
@Composable
private fun ExpandableHintLabel(
    expanded: Boolean,
    onClick: () -> Unit
) {
    val colors = rememberQuizColors()
    // The rotation animates between 0 and 90 degrees over 140 ms. It is applied in the graphics
    // layer, so layout does not change.
    val chevronRotation by animateFloatAsState(
        targetValue = if (expanded) 90f else 0f,
        animationSpec = tween(140, easing = FastOutSlowInEasing),
        label = "hintChevronRotation"
    )
    // Each when takes its first true branch, so the size rules do not agree on order. When both
    // compact flags are true, the chevron (15dp) and line height (14sp) follow the height branch,
    // while the font size (11sp) follows the width branch.
    val chevronSize = when {
        AppDimens.isCompactHeight -> 15.dp
        AppDimens.isCompactWidth || AppDimens.isPortrait -> 17.dp
        else -> 18.dp
    }
    val fontSize = when {
        AppDimens.isCompactWidth -> 11.sp
        AppDimens.isCompactHeight -> 10.sp
        AppDimens.isPortrait -> 11.sp
        else -> 12.sp
    }
    val lineHeight = when {
        AppDimens.isCompactHeight -> 14.sp
        AppDimens.isCompactWidth || AppDimens.isPortrait -> 15.sp
        else -> 16.sp
    }
    val horizontalPadding = when {
        AppDimens.isCompactHeight -> 4.dp
        else -> 6.dp
    }
    val verticalPadding = when {
        AppDimens.isCompactHeight -> 3.dp
        else -> 4.dp
    }

    Row(
        modifier = Modifier
            .height(AppDimens.questionHintHeight)
            .clip(MaterialTheme.shapes.small)
            .clickable(onClick = onClick)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Default.ChevronRight,
            contentDescription = null,
            tint = colors.accent,
            modifier = Modifier
                .size(chevronSize)
                .graphicsLayer { rotationZ = chevronRotation }
        )
        // The label text appends one of two suffixes, chosen by expanded.
        Text(
            text = "解析を" + if (expanded) "閉じる" else "開く",
            style = MaterialTheme.typography.labelMedium.copy(
                fontSize = fontSize,
                lineHeight = lineHeight
            ),
            color = colors.accent,
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
    }
}

// Ranking list: a column of items that can be reordered by long-press dragging.
@Composable
fun RankingComponent(
    items: List<String>,
    enabled: Boolean = true,
    onOrderChange: (List<String>) -> Unit
) {
    val colors = rememberQuizColors()
    // Holds the text of the row being dragged, or null. Rows are identified by their string, so
    // with duplicate strings every copy matches, and swaps act on the first copy that indexOf
    // finds.
    val draggingItem = remember { mutableStateOf<String?>(null) }
    val dragOffsetY = remember { mutableStateOf(0f) }
    // The pointerInput block restarts only when item or enabled changes, so it reads the list
    // through this updated state to see the latest order.
    val currentItems = rememberUpdatedState(items)
    val density = LocalDensity.current
    val itemHeight = 52.dp
    val spacing = 8.dp
    // One slot is a row plus its gap. At density 2.0, (52 + 8)dp is 120px, so a swap needs more
    // than 60px of drag.
    val itemHeightPx = with(density) { (itemHeight + spacing).toPx() }

    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = spacing),
        verticalArrangement = Arrangement.spacedBy(spacing)
    ) {
        // key(item) moves each row's remembered animations and gesture handler along with the item
        // when the order changes, instead of leaving them at the old position.
        items.forEachIndexed { index, item ->
            key(item) {
                val isDragging = draggingItem.value == item
                // The dragged row scales to 105% and its shadow rises to 8dp; both animate back
                // when the row is dropped.
                val scale = androidx.compose.animation.core.animateFloatAsState(
                    if (isDragging) 1.05f else 1.0f
                )
                val elevation = androidx.compose.animation.core.animateFloatAsState(
                    if (isDragging) 8f else 0f
                )

                // zIndex raises the dragged row so it is drawn above the neighbours it passes
                // over.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(itemHeight)
                        .graphicsLayer {
                            scaleX = scale.value
                            scaleY = scale.value
                            // translationY moves only the drawing, so the row follows the finger
                            // while its layout slot stays put until a swap reorders the list.
                            translationY = if (isDragging) dragOffsetY.value else 0f
                        }
                        .zIndex(if (isDragging) 10f else 0f)
                        .shadow(elevation.value.dp, RoundedCornerShape(spacing))
                        .pointerInput(item, enabled) {
                            // When enabled is false no detector is installed, so long presses do
                            // nothing. Because the block is keyed on enabled, toggling it restarts
                            // detection.
                            if (enabled) {
                                detectDragGesturesAfterLongPress(
                                    onDragStart = { rankingDragStart(item, dragOffsetY, draggingItem) },
                                    onDragEnd = { rankingDragEnd(draggingItem, dragOffsetY) },
                                    onDragCancel = { rankingDragCancel(draggingItem, dragOffsetY) },
                                    onDrag = { change, dragAmount ->
                                        rankingDrag(
                                            change,
                                            dragAmount,
                                            item,
                                            itemHeightPx,
                                            onOrderChange,
                                            dragOffsetY,
                                            currentItems
                                        )
                                    }
                                )
                            }
                        },
                    shape = RoundedCornerShape(spacing),
                    color = if (isDragging) colors.selectedContainer else colors.optionContainer,
                    border = BorderStroke(
                        1.dp,
                        if (isDragging) colors.accent else colors.borderColor
                    )
                ) {
                    Row(
                        modifier = Modifier.padding(horizontal = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            Icons.Default.DragIndicator,
                            contentDescription = "Drag Handle",
                            modifier = Modifier.size(20.dp),
                            tint = colors.accent.copy(alpha = 0.7f)
                        )
                        Spacer(Modifier.width(12.dp))

                        Surface(
                            shape = RoundedCornerShape(4.dp),
                            color = colors.accent.copy(alpha = 0.12f)
                        ) {
                            // index is the current position in items, so badges renumber as soon
                            // as the caller applies a new order.
                            RankingBadge(index, colors)
                        }
                        Spacer(Modifier.width(12.dp))

                        Text(
                            text = item,
                            modifier = Modifier.weight(1f),
                            style = MaterialTheme.typography.bodyMedium,
                            color = colors.primaryText
                        )
                    }
                }
            }
        }
    }
}

/**
 * Marks this row as dragged and resets the offset, so a new drag starts from the row's resting
 * position.
 */
private fun rankingDragStart(
    item: String,
    dragOffsetY: MutableState<Float>,
    draggingItem: MutableState<String?>
) {
    draggingItem.value = item
    dragOffsetY.value = 0f
}

/**
 * Clearing both values drops the row back into its slot; the order already reported during the
 * drag is kept.
 */
private fun rankingDragEnd(
    draggingItem: MutableState<String?>,
    dragOffsetY: MutableState<Float>
) {
    draggingItem.value = null
    dragOffsetY.value = 0f
}

/**
 * A cancelled drag resets the same state as a completed one; swaps already reported are not
 * undone.
 */
private fun rankingDragCancel(
    draggingItem: MutableState<String?>,
    dragOffsetY: MutableState<Float>
) {
    draggingItem.value = null
    dragOffsetY.value = 0f
}

/**
 * Runs for each pointer move during a drag. It adds up the vertical movement and lets
 * handleItemSwap decide whether the row has crossed into a neighbour's slot.
 */
private fun rankingDrag(
    change: PointerInputChange,
    dragAmount: Offset,
    item: String,
    itemHeightPx: Float,
    onOrderChange: (List<String>) -> Unit,
    dragOffsetY: MutableState<Float>,
    currentItems: State<List<String>>
) {
    // Consuming the change stops parent handlers, such as a scroll container, from also acting on
    // this movement.
    change.consume()
    dragOffsetY.value += dragAmount.y

    handleItemSwap(
        dragOffsetYValue = dragOffsetY.value,
        itemHeightPx = itemHeightPx,
        setDragOffsetY = { dragOffsetY.value = it },
        item = item,
        currentItems = currentItems.value,
        onOrderChange = onOrderChange
    )
}

/**
 * Swaps with at most one neighbour per call and reports the new list. It then shifts the offset by
 * one slot so the drawn position stays continuous.
 */
private fun handleItemSwap(
    dragOffsetYValue: Float,
    itemHeightPx: Float,
    setDragOffsetY: (Float) -> Unit,
    item: String,
    currentItems: List<String>,
    onOrderChange: (List<String>) -> Unit
) {
    val currentIndex = currentItems.indexOf(item)
    // If the dragged string is no longer in the latest list, nothing is swapped.
    if (currentIndex == -1) return

    val offsetToUse = dragOffsetYValue
    // The half-slot threshold is limited at the list ends: the last row cannot move down and the
    // first cannot move up, however far it is dragged.
    val targetOffset = if (offsetToUse > itemHeightPx / 2 && currentIndex < currentItems.lastIndex) {
        // After a swap the row sits one slot further on, so a whole slot is taken off the offset.
        // For example, 75px becomes -45px, so the item stays under the finger instead of jumping.
        offsetToUse - itemHeightPx
    } else if (offsetToUse < -itemHeightPx / 2 && currentIndex > 0) {
        // The upward case mirrors the downward one. With itemHeightPx 120, an offset of -70 on
        // index 2 swaps the row with index 1 and becomes 50.
        offsetToUse + itemHeightPx
    } else {
        null
    }

    if (targetOffset != null) {
        val newList = currentItems.toMutableList()
        // The sign of the offset always matches the branch that produced targetOffset, because a
        // non-null target needs an offset beyond half a slot in one direction.
        if (offsetToUse > 0) {
            java.util.Collections.swap(newList, currentIndex, currentIndex + 1)
        } else {
            java.util.Collections.swap(newList, currentIndex, currentIndex - 1)
        }
        // The list is reported before the offset changes. The row only moves in layout once the
        // caller passes the new list back as items.
        onOrderChange(newList)
        setDragOffsetY(targetOffset)
    }
}

/**
 * Turns the zero-based position into a one-based rank, so index 0 shows as "1".
 */
@Composable
private fun RankingBadge(rank: Int, colors: QuizQuestionColors) {
    Text(
        "${rank + 1}",
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
        style = MaterialTheme.typography.labelSmall,
        color = colors.accent,
        fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
    )
}

// Helpers that read and write the ranking component's state values.
private fun readRankingTitle(state: MutableState<String>): String = state.value
private fun readRankingScore(state: MutableState<Float>): Float = state.value
private fun writeRankingScore(state: MutableState<Float>, value: Float) { state.value = value }
private fun writeRankingTitle(state: MutableState<String>, value: String) { state.value = value }
private fun readRankingItems(state: State<List<String>>): List<String> = state.value
private fun readRankingOffsetA(state: State<Float>): Float = state.value
private fun readRankingOffsetB(state: State<Float>): Float = state.value

// Lays out a numbered list of single-line text fields, one per expected answer.
@Composable
fun EnumerationComponent(
    itemCount: Int,
    answers: List<String>?,
    enabled: Boolean = true,
    onAnswerChange: (List<String>) -> Unit,
    onAnswerCommitted: () -> Unit = {}
) {
    val quizColors = rememberQuizColors()
    // A null answers list is treated as itemCount empty strings. A supplied list is used as is,
    // even if its length differs from itemCount.
    val currentAnswers = answers ?: List(itemCount) { "" }
    val gap = 8.dp

    Column(
        verticalArrangement = Arrangement.spacedBy(gap),
        horizontalAlignment = Alignment.Start
    ) {
        // Each iteration calls rememberBringIntoViewOnFocus, so each row gets its own requester.
        repeat(itemCount) { idx ->
            val bringer = rememberBringIntoViewOnFocus()

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "${idx + 1}.",
                    modifier = Modifier.width(28.dp),
                    color = quizColors.mutedText,
                    style = MaterialTheme.typography.bodyMedium
                )

                // getOrElse shows an empty field for any index past the end of a short answers
                // list.
                val text = currentAnswers.getOrElse(idx) { "" }
                // Every field except the last offers Next, which runs the default action to move
                // focus on; the last offers Done, which calls onAnswerCommitted.
                TextField(
                    value = text,
                    onValueChange = { newVal ->
                        val updated = currentAnswers.toMutableList().apply {
                            // Pads with empty strings so the edited index exists: editing index 3
                            // of ["a"] gives ["a", "", "", newVal]. Entries beyond itemCount are
                            // not shown but are kept and passed back.
                            if (idx >= size) {
                                while (size <= idx) add("")
                            }
                            this[idx] = newVal
                        }
                        onAnswerChange(updated)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .then(bringer),
                    enabled = enabled,
                    textStyle = MaterialTheme.typography.bodyMedium.copy(color = quizColors.primaryText),
                    placeholder = {
                        Text(
                            text = "Type item ${idx + 1}...",
                            color = quizColors.mutedText.copy(alpha = 0.7f)
                        )
                    },
                    keyboardOptions = KeyboardOptions(
                        imeAction = if (idx == itemCount - 1) ImeAction.Done else ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { onAnswerCommitted() },
                        onNext = { if (idx == itemCount - 1) onAnswerCommitted() else defaultKeyboardAction(ImeAction.Next) }
                    ),
                    singleLine = true,
                    shape = RoundedCornerShape(8.dp),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = quizColors.inputContainer,
                        unfocusedContainerColor = quizColors.inputContainer,
                        cursorColor = quizColors.accent,
                        focusedIndicatorColor = quizColors.accent,
                        unfocusedIndicatorColor = Color.Transparent
                    )
                )
            }
        }
    }
}
