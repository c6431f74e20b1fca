/*
 * Builds the quiz-taking screen in Jetpack Compose. QuizScreen owns the answers map, the timers
 * and the proctoring state, renders one QuestionCard per question in a LazyColumn, and layers
 * dialogs and the result overlay above it. Each edit a card reports is written into a snapshot
 * state map. One effect saves that map locally through QuizStore, and another flags pendingSync so
 * a debounced loop sends the full answer set to the server through ApiClient. Leaving the app
 * while the quiz runs counts as a violation, which may trigger an automatic submission through
 * submitQuiz, the same path the Submit button's countdown ends in. isAnswered and
 * findNextUnanswered drive the unanswered check and the jump button, and scrollToQuestion moves
 * the list with animatedScrollBy.
 */
package com.belsavia.smasapp.ui.quiz

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.belsavia.smasapp.LocalThemeStyle
import com.belsavia.smasapp.R
import com.belsavia.smasapp.ThemeStyle
import com.belsavia.smasapp.data.QuizStore
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.ui.common.SoundPlayer
import com.belsavia.smasapp.ui.theme.DarkGoldPrimary
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max

/** Returns true when the given answer counts as a filled-in answer for the question's type. */
fun isAnswered(question: QuizQuestion, answer: Any?): Boolean {
    // Each branch returns false only for the empty shapes of its own type, and anything that gets
    // past the branch falls through to true. A value of the wrong type fails the safe cast and
    // counts as unanswered, for example an Int stored for a SHORT_ANSWER question.
    when (question.type) {
        QuestionType.MCQ, QuestionType.TF, QuestionType.DROPDOWN -> {
            // Choice answers are an option index or a "True"/"False" string, so any non-null value
            // counts as answered, including index 0 and "False".
            if (answer == null) return false
        }
        QuestionType.SHORT_ANSWER, QuestionType.FILL_BLANK -> {
            val text = answer as? String
            // Whitespace-only text counts as unanswered, the same as an empty string.
            if (text == null || text.isBlank()) return false
        }
        QuestionType.MULTIPLE_SELECT -> {
            // Either collection shape is accepted. Any other value, null included, becomes an
            // empty list and so counts as unanswered.
            val selected: Collection<*> = when (answer) {
                is Set<*> -> answer
                is List<*> -> answer
                else -> emptyList<Any?>()
            }
            if (selected.isEmpty()) return false
        }
        QuestionType.ENUMERATION -> {
            val entries = answer as? List<*>
            if (entries == null || entries.isEmpty()) return false
            // At least one entry must be a non-blank string. For example, ["", " "] is unanswered
            // and ["", "a"] is answered, so the blank rows added by "+ Add item" never count by
            // themselves.
            if (entries.none { val text = it as? String; text != null && text.isNotBlank() }) return false
        }
        QuestionType.MATCHING -> {
            val pairs = answer as? Map<*, *>
            // Any non-empty map counts, even when only some of the left-hand items have been given
            // a match.
            if (pairs == null || pairs.isEmpty()) return false
        }
        QuestionType.RANKING -> {
            val order = answer as? List<*>
            // A ranking answer exists only once an order has been stored. In QuizScreen that
            // happens when the user presses an arrow, or when an order is restored.
            if (order == null || order.isEmpty()) return false
        }
    }
    return true
}

/** Scrolls by [distance] pixels in eased steps spread over [durationMs]. */
suspend fun animatedScrollBy(listState: LazyListState, distance: Float, durationMs: Int) {
    // Distances under one pixel return at once, so no loop of near-empty scrolls and delays runs.
    if (abs(distance) < 1f) return
    var previous = 0f
    // The step count is fixed. Each step waits durationMs / 18 using integer division, so 360 ms
    // gives 20 ms per step and 180 ms gives 10 ms.
    val steps = 18
    for (step in 0 until steps) {
        // This is the eased share of the whole distance reached after this step. The last step
        // feeds 1 into the easing, which returns 1, so the deltas add up to the full distance.
        // Example: distance 900 with fractions 0.1 then 0.25 scrolls 90 px and then 135 px.
        val fraction = FastOutSlowInEasing.transform((step + 1).toFloat() / steps)
        val delta = (fraction - previous) * distance
        previous = fraction
        // scrollBy stops at the ends of the list, so the total movement can be less than distance.
        // The loop does not check how much was consumed.
        listState.scrollBy(delta)
        delay((durationMs / steps).toLong())
    }
}

/**
 * Shows a full-screen celebration behind a centred message. All 150 dots share one looping fall
 * value, scaled by each dot's own speed. Each dot's sum is wrapped with % 1f and scaled by the
 * canvas height, so a sum of 1.1 draws at 0.1 of the height and the dot re-enters from the top.
 */
@Composable
fun QuizSubmittedScreen() {
    // The particle list is remembered, so the same 150 objects are drawn on every frame and only
    // fall changes between frames.
    val confetti = remember { List(150) { ConfettiParticle() } }
    val transition = rememberInfiniteTransition()
    // fall rises linearly from 0 to 1 every 3000 ms and then jumps back to 0. That drives the
    // vertical movement of every dot at once.
    val fall by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(3000, easing = LinearEasing), RepeatMode.Restart)
    )

    // The Box draws the Canvas first and the Column second, so the text sits on top of the
    // confetti.
    Box(Modifier.fillMaxSize()) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            confetti.forEach { piece ->
                val y = ((piece.y + fall * piece.speed) % 1f) * size.height
                drawCircle(color = piece.color, radius = piece.size, center = Offset(piece.x * size.width, y))
            }
        }
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("\uD83C\uDF89", fontSize = 80.sp)
            Spacer(Modifier.height(16.dp))
            Text(
                "QUIZ SUBMITTED!",
                color = Color(0xFF47C9FF),
                fontWeight = FontWeight.ExtraBold,
                style = MaterialTheme.typography.headlineMedium
            )
            Text(
                "Processing result...",
                color = Color.White.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Draws one question and the input control for its type. Each edit is reported through
 * onAnswerChange as the whole new answer value, never as a delta, and the card keeps no answer
 * state apart from its menus being open or closed. The values written are: an Int option index for
 * MCQ and DROPDOWN, "True" or "False" for TF, a String for the text types, a Set<Int> for
 * MULTIPLE_SELECT, a List<String> for ENUMERATION, a Map from item to chosen option for MATCHING,
 * and a List<String> for RANKING.
 */
@Composable
fun QuestionCard(
    modifier: Modifier = Modifier,
    question: QuizQuestion,
    questionNumber: Int,
    userAnswer: Any?,
    rankingItems: List<String>? = null,
    highlight: QuestionHighlight? = null,
    compact: Boolean = false,
    enabled: Boolean = true,
    onInputFocused: () -> Unit = {},
    onAnswerChange: (Any?) -> Unit,
    onDone: () -> Unit = {}
) {
    val themeStyle = LocalThemeStyle.current
    // The handler is remembered per onInputFocused, so the modifier keeps one callback across
    // recompositions. It fires only when a field gains focus, not when focus is lost.
    val focusHandler = remember(onInputFocused) { { state: FocusState -> if (state.isFocused) onInputFocused() } }
    val focusModifier = Modifier.onFocusChanged(focusHandler)
    // This is the same theme-to-accent mapping QuizScreen uses. Because the when is used as an
    // expression it must cover every ThemeStyle, so a new style has to be added in both places.
    val accent = when (themeStyle) {
        ThemeStyle.Sunrise -> MaterialTheme.colorScheme.primary
        ThemeStyle.FocusBlue -> Color(0xFF2A85FF)
        ThemeStyle.Neo -> Color(0xFF47C9FF)
        ThemeStyle.DarkGold -> DarkGoldPrimary
    }
    // Disabled cards use a translucent surfaceVariant. animateColorAsState fades between the two
    // colours over 600 ms whenever enabled changes.
    val cardTarget = if (enabled) {
        MaterialTheme.colorScheme.surface
    } else {
        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.75f)
    }
    val hintColor = MaterialTheme.colorScheme.onSurfaceVariant
    val textColor = MaterialTheme.colorScheme.onSurface
    val cardColor by animateColorAsState(cardTarget, tween(600), label = "cardColor")
    val shape = RoundedCornerShape(if (compact) 12.dp else 16.dp)
    // A surface whose luminance is below 0.5 counts as dark. On dark surfaces the highlight border
    // uses a much dimmer white (0.22 alpha instead of 0.9).
    val isDark = MaterialTheme.colorScheme.surface.luminance() < 0.5f

    // A highlighted card is layered in order: a shadow, a solid accent fill, then bottom padding
    // of 3 or 5 dp, then the gradient. The padding insets the gradient, so a strip of the accent
    // fill stays visible under it.
    val cardModifier = if (highlight == null) {
        modifier.fillMaxWidth()
    } else {
        modifier
            .fillMaxWidth()
            .shadow(
                if (compact) 4.dp else 8.dp,
                shape,
                clip = false,
                ambientColor = highlight.accent,
                spotColor = highlight.accent
            )
            .background(highlight.accent, shape)
            .padding(bottom = if (compact) 3.dp else 5.dp)
            .background(
                Brush.linearGradient(
                    listOf(highlight.gradientStart, highlight.gradientEnd),
                    start = Offset.Zero,
                    end = Offset.Infinite
                ),
                shape
            )
    }
    // When highlighted, the container is transparent so the gradient drawn by the modifier shows
    // through. Otherwise the container uses the animated cardColor.
    val colors = CardDefaults.cardColors(
        containerColor = if (highlight == null) cardColor else Color.Transparent,
        contentColor = MaterialTheme.colorScheme.onSurface
    )
    // A plain card gets a faint outline. A highlighted card gets a white-to-transparent vertical
    // gradient border that lights its top edge.
    val border = if (highlight == null) {
        BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.22f))
    } else {
        BorderStroke(
            1.dp,
            Brush.verticalGradient(listOf(Color.White.copy(alpha = if (isDark) 0.22f else 0.9f), Color.Transparent))
        )
    }

    Card(modifier = cardModifier, shape = shape, colors = colors, border = border) {
        Column(Modifier.padding(if (compact) 12.dp else 16.dp)) {
            Text(
                "Question $questionNumber",
                color = accent,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelLarge
            )
            Spacer(Modifier.height(6.dp))
            Text(question.question, color = textColor)
            Spacer(Modifier.height(12.dp))

            // Null options become an empty list, so choice questions without options draw no
            // buttons at all.
            val options = question.options.orEmpty()
            when (question.type) {
                QuestionType.MCQ -> {
                    // An option shows as picked only when the stored answer equals its position as
                    // an Int. The click stores that position, not the option text.
                    options.forEachIndexed { idx, opt ->
                        val picked = userAnswer == idx
                        OutlinedButton(
                            onClick = { onAnswerChange(idx) },
                            enabled = enabled,
                            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                            colors = ButtonDefaults.outlinedButtonColors(
                                containerColor = if (picked) accent.copy(alpha = 0.15f) else Color.Transparent
                            )
                        ) { Text(opt) }
                    }
                }
                QuestionType.TF -> {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                        // TF stores the button label itself, and the highlight compares the stored
                        // value with that same string.
                        listOf("True", "False").forEach { v ->
                            FilledTonalButton(
                                onClick = { onAnswerChange(v) },
                                enabled = enabled,
                                colors = ButtonDefaults.filledTonalButtonColors(
                                    containerColor = if (userAnswer == v) accent.copy(alpha = 0.25f) else Color.Transparent
                                )
                            ) { Text(v) }
                        }
                    }
                }
                QuestionType.DROPDOWN -> {
                    // This open flag is remembered inside the DROPDOWN branch, so each dropdown
                    // card has its own menu state.
                    var expanded by remember { mutableStateOf(false) }
                    Box(modifier = Modifier.fillMaxWidth()) {
                        OutlinedButton(
                            onClick = { expanded = true },
                            enabled = enabled,
                            modifier = Modifier.fillMaxWidth()
                        ) { Text((userAnswer as? Int)?.let { options.getOrNull(it) } ?: "Select option") }
                        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                            options.forEachIndexed { idx, opt ->
                                DropdownMenuItem(
                                    text = { Text(opt) },
                                    onClick = { onAnswerChange(idx); expanded = false }
                                )
                            }
                        }
                    }
                }
                QuestionType.SHORT_ANSWER, QuestionType.FILL_BLANK -> {
                    // A non-String answer shows as an empty field. The keyboard's Done action
                    // calls onDone, which QuizScreen uses to scroll to the next unanswered
                    // question.
                    OutlinedTextField(
                        value = userAnswer as? String ?: "",
                        onValueChange = { onAnswerChange(it) },
                        enabled = enabled,
                        singleLine = true,
                        placeholder = {
                            Text(
                                if (question.type == QuestionType.FILL_BLANK) "Fill in the blank..." else "Type your answer...",
                                color = hintColor
                            )
                        },
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = { onDone() }),
                        modifier = Modifier.fillMaxWidth().then(focusModifier)
                    )
                }
                QuestionType.MULTIPLE_SELECT -> {
                    // The answer is read as a Set and only its Int members are kept. A checkbox
                    // change copies the set, adds or removes idx, and reports the new set, so {0,
                    // 2} with option 2 unchecked reports {0}.
                    val selected = (userAnswer as? Set<*>)?.filterIsInstance<Int>()?.toSet() ?: emptySet()
                    options.forEachIndexed { idx, opt ->
                        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                            Checkbox(
                                checked = idx in selected,
                                enabled = enabled,
                                onCheckedChange = { isChecked ->
                                    val newSet = selected.toMutableSet()
                                    if (isChecked) newSet.add(idx) else newSet.remove(idx)
                                    onAnswerChange(newSet)
                                }
                            )
                            Spacer(Modifier.width(8.dp))
                            Text(opt)
                        }
                    }
                }
                QuestionType.ENUMERATION -> {
                    // Entries that are not strings display as empty. With no stored list, one
                    // blank field is shown, and typing into it creates the list. Example: in ["a",
                    // "b"], editing index 1 to "c" reports ["a", "c"].
                    val entries = (userAnswer as? List<*>)?.map { it as? String ?: "" } ?: listOf("")
                    entries.forEachIndexed { idx, entry ->
                        OutlinedTextField(
                            value = entry,
                            onValueChange = { v ->
                                val updated = entries.toMutableList()
                                updated[idx] = v
                                onAnswerChange(updated)
                            },
                            enabled = enabled,
                            placeholder = { Text("Item ${idx + 1}", color = hintColor) },
                            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).then(focusModifier)
                        )
                    }
                    // Appending "" adds one more blank field. isAnswered ignores that field until
                    // it holds text.
                    TextButton(onClick = { onAnswerChange(entries + "") }, enabled = enabled) { Text("+ Add item") }
                }
                QuestionType.MATCHING -> {
                    // Each left-hand item from question.items gets its own menu listing every
                    // option. Picking one reports a copied map with that item set to the option,
                    // and nothing stops the same option from being matched to several items.
                    val pairs = (userAnswer as? Map<*, *>) ?: emptyMap<Any?, Any?>()
                    question.items.orEmpty().forEach { left ->
                        var expanded by remember { mutableStateOf(false) }
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)
                        ) {
                            Text(left, modifier = Modifier.weight(1f))
                            Box {
                                TextButton(onClick = { expanded = true }, enabled = enabled) {
                                    // The button shows the chosen match, or "Select match" when no
                                    // String is stored for this item.
                                    Text(pairs[left] as? String ?: "Select match")
                                }
                                DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                                    options.forEach { opt ->
                                        DropdownMenuItem(
                                            text = { Text(opt) },
                                            onClick = {
                                                expanded = false
                                                val updated = pairs.toMutableMap()
                                                updated[left] = opt
                                                onAnswerChange(updated)
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                QuestionType.RANKING -> {
                    // The order comes from, in priority: the stored answer list (each element
                    // turned into text), then the order passed in, then question.items as given.
                    // This means the passed-in order only applies until the first arrow press
                    // stores an answer.
                    val order = (userAnswer as? List<*>)?.map { it.toString() } ?: rankingItems ?: question.items.orEmpty()
                    Text("Reorder the items", color = hintColor, modifier = Modifier.padding(bottom = 4.dp))
                    order.forEachIndexed { index, item ->
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp)
                        ) {
                            Text("${index + 1}. $item", modifier = Modifier.weight(1f))
                            // Up removes the item and reinserts it one place earlier, so [A, B, C]
                            // with up pressed on C gives [A, C, B]. The button is disabled at
                            // index 0, which keeps index - 1 from going negative.
                            TextButton(
                                onClick = {
                                    val updated = order.toMutableList()
                                    updated.add(index - 1, updated.removeAt(index))
                                    onAnswerChange(updated)
                                },
                                enabled = enabled && index > 0
                            ) { Text("\u2191") }
                            // removeAt shrinks the list before the insert, so inserting at index +
                            // 1 places the item after its old neighbour: [A, B, C] with down
                            // pressed on A gives [B, A, C]. The button is disabled on the last
                            // item, where index + 1 would exceed the shrunk list's size.
                            TextButton(
                                onClick = {
                                    val updated = order.toMutableList()
                                    updated.add(index + 1, updated.removeAt(index))
                                    onAnswerChange(updated)
                                },
                                enabled = enabled && index < order.size - 1
                            ) { Text("\u2193") }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Counts down from durationMs minus the elapsedMs already used. Each second the remaining time is
 * recomputed from SystemClock.elapsedRealtime instead of by subtracting 1000 per tick, so late
 * delays do not add drift. The start time and the remaining value are remembered per
 * durationMs/elapsedMs pair and reset when either changes. onTimerEnd runs when the remaining time
 * reaches zero or below, and onTick receives each newly computed value.
 */
@Composable
fun QuizTimer(
    durationMs: Long,
    elapsedMs: Long,
    onTimerEnd: () -> Unit,
    onTick: (Long) -> Unit = {},
    modifier: Modifier = Modifier
) {
    val startedAt = remember(durationMs, elapsedMs) { SystemClock.elapsedRealtime() }
    var remainingMs by remember(durationMs, elapsedMs) { mutableStateOf(durationMs - elapsedMs) }

    // remainingMs is one of the keys, so each write at the end restarts this effect; that restart
    // is what makes the one-second loop. Example: duration 600000 and elapsed 0, woken 1003 ms
    // after start, gives a remaining time of 598997.
    LaunchedEffect(durationMs, elapsedMs, startedAt, remainingMs) {
        if (remainingMs <= 0L) {
            onTimerEnd()
            return@LaunchedEffect
        }
        delay(1000)
        val now = SystemClock.elapsedRealtime()
        remainingMs = durationMs - elapsedMs - (now - startedAt)
        onTick(remainingMs)
    }

    // Negative values are clamped to zero for display. Hours appear only while at least one hour
    // remains: 3725000 ms shows 01:02:05, and 125000 ms shows 02:05.
    val safeRemaining = remainingMs.coerceAtLeast(0L)
    val hours = TimeUnit.MILLISECONDS.toHours(safeRemaining)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(safeRemaining) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(safeRemaining) % 60
    val timeText = if (hours > 0L) {
        String.format("%02d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format("%02d:%02d", minutes, seconds)
    }

    // Under one minute is critical and under five minutes is warning. critical is tested first in
    // both when blocks because any critical value is also a warning value.
    val critical = remainingMs < 60_000L
    val warning = remainingMs < 300_000L
    val background = when {
        critical -> Color(0xFFEF4444).copy(alpha = 0.3f)
        warning -> Color(0xFFEF4444).copy(alpha = 0.2f)
        else -> Color(0xFF47C9FF).copy(alpha = 0.1f)
    }
    val textColor = when {
        critical -> Color(0xFFFF5252)
        warning -> Color(0xFFFCA5A5)
        else -> Color(0xFF47C9FF)
    }

    // Shake during the last 30 seconds, on every fifth second
    val shaking = remainingMs < 30_000L
    val transition = rememberInfiniteTransition()
    // remainingMs / 1000 % 5 == 0 selects the whole seconds 25, 20, 15, 10, 5 and 0. For example,
    // 20500 ms is second 20 and shakes, while 24999 ms is second 24 and stays still. Outside those
    // seconds the offset is a constant 0.
    val shakeOffset: State<Float> = if (shaking && remainingMs / 1000 % 5 == 0L) {
        transition.animateFloat(
            initialValue = -2f,
            targetValue = 2f,
            animationSpec = infiniteRepeatable(tween(50, easing = LinearEasing), RepeatMode.Reverse)
        )
    } else {
        remember { mutableStateOf(0f) }
    }

    Row(
        modifier = modifier
            .graphicsLayer { translationX = shakeOffset.value }
            .background(background, RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            "TIME LEFT: ",
            color = textColor.copy(alpha = 0.7f),
            letterSpacing = 1.sp,
            style = MaterialTheme.typography.labelSmall
        )
        Text(
            timeText,
            color = textColor,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Monospace,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Runs in two phases. First, 100 progress steps of 30 ms (about 3 s) play over a looping drumroll.
 * Then the submitted screen shows with a success sound for 1.5 s, after which onAnimationComplete
 * is called. Both players are created once, and a failed or null creation leaves that player null
 * so its sound is simply skipped. Both players are released when the overlay leaves composition.
 */
@Composable
fun DrumrollOverlay(
    onAnimationComplete: () -> Unit,
    soundEnabled: Boolean = true
) {
    var progress by remember { mutableStateOf(0f) }
    // Only the value "drumroll" is tested, and any other value shows QuizSubmittedScreen.
    var phase by remember { mutableStateOf("drumroll") }
    val context = LocalContext.current
    val drumrollPlayer = remember {
        // runCatching keeps a failed MediaPlayer.create from crashing the overlay. Looping keeps
        // the drumroll going until the pause after the last progress step.
        runCatching { MediaPlayer.create(context, R.raw.drumroll)?.apply { isLooping = true } }.getOrNull()
    }
    val successPlayer = remember {
        runCatching { MediaPlayer.create(context, R.raw.success) }.getOrNull()
    }

    LaunchedEffect(Unit) {
        if (soundEnabled) drumrollPlayer?.start()
        // The effect is keyed on Unit, so the sequence runs once each time the overlay enters
        // composition. progress goes 0.01, 0.02, … 1.0, and each value picks the message in
        // CalculatingScoreScreen.
        val steps = 100
        for (i in 1..steps) {
            delay(30)
            progress = i / steps.toFloat()
        }
        // The drumroll is paused even when sound is disabled. A player that never started is
        // simply paused as well.
        drumrollPlayer?.pause()
        phase = "success"
        if (soundEnabled) successPlayer?.start()
        delay(1500)
        onAnimationComplete()
    }
    DisposableEffect(Unit) {
        onDispose {
            drumrollPlayer?.release()
            successPlayer?.release()
        }
    }

    Box(
        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.85f)),
        contentAlignment = Alignment.Center
    ) {
        if (phase == "drumroll") {
            CalculatingScoreScreen(progress)
        } else {
            QuizSubmittedScreen()
        }
    }
}

/**
 * Hosts one quiz attempt from the intro dialog to submission. onSubmit receives the answers
 * snapshot, the elapsed seconds, and a callback that clears submitted and submissionStarted so the
 * quiz can be submitted again. onSessionExpired and onAttemptInactive receive a user-facing
 * message when the save endpoint returns 401/403 or 409. onLeaveAfterSubmit and onBackToDashboard
 * are the two exits from the leave dialog.
 */
@Composable
fun QuizScreen(
    quizData: QuizData,
    onBackToDashboard: () -> Unit,
    onSubmit: (Map<Int, Any?>, Int, () -> Unit) -> Unit,
    onSessionExpired: (String) -> Unit = {},
    onAttemptInactive: (String) -> Unit = {},
    onLeaveAfterSubmit: () -> Unit = {}
) {
    val context = LocalContext.current
    // The store is created once per entry into composition. It holds the local copies of answers
    // and of the violation count, keyed by quiz id and attempt token.
    val store = remember { QuizStore(context) }
    val scope = rememberCoroutineScope()
    val currentOnSubmit = remember(onSubmit) { onSubmit }
    val listState = rememberLazyListState()

    // Ranking questions start from a shuffled order, fixed for the lifetime of the quiz
    val rankingOrders = remember(quizData.id) {
        // Each ranking question gets a shuffled copy of its items, so question.items keeps its own
        // order. Non-ranking questions and ranking questions with null items map to an empty list.
        quizData.questions.associate { question ->
            val order: List<String> = if (question.type == QuestionType.RANKING) {
                question.items?.toMutableList()?.apply { shuffle() } ?: emptyList()
            } else {
                emptyList()
            }
            question.id to order
        }
    }

    val themeStyle = LocalThemeStyle.current
    // This mapping is duplicated from QuestionCard, and the two must stay in step.
    val accent = when (themeStyle) {
        ThemeStyle.Sunrise -> MaterialTheme.colorScheme.primary
        ThemeStyle.FocusBlue -> Color(0xFF2A85FF)
        ThemeStyle.Neo -> Color(0xFF47C9FF)
        ThemeStyle.DarkGold -> DarkGoldPrimary
    }
    val accentSoft = accent.copy(alpha = 0.12f)
    val titleColor = MaterialTheme.colorScheme.onSurface
    val bodyColor = MaterialTheme.colorScheme.onSurfaceVariant

    // showIntro and started begin as opposites. Blank instructions start the quiz immediately,
    // while any other instructions hold the quiz locked until Start is pressed.
    var showIntro by remember { mutableStateOf(quizData.instructions.isNotBlank()) }
    var started by remember { mutableStateOf(quizData.instructions.isBlank()) }
    var elapsedSeconds by remember { mutableStateOf(0) }
    // The limit is at least 1, so a configured 0 becomes 1.
    val maxViolations = remember(quizData.maxViolations) { quizData.maxViolations.coerceAtLeast(1) }
    val proctorMode = remember(quizData.proctorMode) { quizData.proctorMode }
    // OFF turns off counting entirely. AUTO_SUBMIT also submits the quiz when the limit is
    // reached, and any other mode counts violations and shows warnings only.
    val violationsEnabled = proctorMode != ProctorMode.OFF
    val autoSubmitOnViolation = proctorMode == ProctorMode.AUTO_SUBMIT
    val secureScreen = remember(quizData.secureScreen) { quizData.secureScreen }

    val sounds = quizData.sounds
    // Sounds are preloaded once per quiz id.
    LaunchedEffect(quizData.id) {
        SoundPlayer.preload(context, sounds)
    }
    // This main-thread handler delays the violation sound that is scheduled while the app is in
    // the background.
    val handler = remember { Handler(Looper.getMainLooper()) }
    val violationSound = remember(sounds) {
        Runnable { SoundPlayer.play(context, "violation", sounds["violation"], true) }
    }
    // FLAG_SECURE is added only after the quiz has started with secureScreen on. The effect reruns
    // when either value changes, and its dispose step always clears the flag, including when the
    // screen leaves composition. Nothing happens when the context is not an Activity.
    DisposableEffect(started, secureScreen) {
        val window = (context as? Activity)?.window
        if (secureScreen && started) window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        onDispose { window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE) }
    }

    var violationCount by remember(quizData.id, violationsEnabled) {
        // The starting count is the higher of the local count and the server's focusLossCount, so
        // neither source can lower it; for example, local 1 and server 3 start at 3. With
        // violations disabled, the count starts at 0.
        mutableStateOf(
            if (violationsEnabled) {
                max(store.getViolationCount(quizData.id, quizData.attemptToken), quizData.focusLossCount)
            } else {
                0
            }
        )
    }
    // pausedAt holds elapsedRealtime at ON_STOP. Zero means the app has not left since the last
    // return.
    var pausedAt by remember(quizData.id) { mutableStateOf(0L) }
    var lockTaskActive by remember(quizData.id) { mutableStateOf(false) }
    var lockTaskAwayMs by remember(quizData.id) { mutableStateOf(0L) }
    var lockTaskStartedAt by remember(quizData.id) { mutableStateOf(0L) }
    var showViolationWarning by remember { mutableStateOf(false) }
    var showExitDialog by remember { mutableStateOf(false) }
    var showUnansweredDialog by remember { mutableStateOf(false) }
    var unansweredCount by remember { mutableStateOf(0) }
    // The countdown starts at 5 and drops by one each second once submitCountdownActive turns on.
    var submitCountdownActive by remember(quizData.id) { mutableStateOf(false) }
    var submitCountdown by remember(quizData.id) { mutableStateOf(5) }
    var menuExpanded by remember(quizData.id) { mutableStateOf(false) }
    var reviewMode by remember { mutableStateOf(false) }
    var submissionStarted by remember { mutableStateOf(false) }
    val showPoints = quizData.showPoints
    var jumpMenuOpen by remember(quizData.id) { mutableStateOf(false) }
    var jumpHintShown by remember(quizData.id) { mutableStateOf(false) }
    var editingQuestionId by remember(quizData.id) { mutableStateOf<Int?>(null) }
    // Set by a card's onInputFocused and not cleared on blur, so it keeps the last text field that
    // gained focus.
    var focusedQuestionId by remember(quizData.id) { mutableStateOf<Int?>(null) }
    // When any text question exists, an extra hint row is added. That row shifts each question's
    // list index by one more, which scrollToQuestion has to account for.
    val hasTextQuestions = remember(quizData.id) { quizData.questions.any { isTextType(it.type) } }
    DisposableEffect(quizData.id) {
        onDispose { editingQuestionId = null }
    }

    val isDarkSurface = MaterialTheme.colorScheme.surface.luminance() < 0.5f
    // The attempt token is the seed, falling back to the quiz id when the token is blank. The
    // highlights are rebuilt only when the quiz, the token or the surface darkness changes.
    val questionHighlights = remember(quizData.id, quizData.attemptToken, isDarkSurface) {
        val seed = quizData.attemptToken.ifBlank { quizData.id }
        buildQuestionHighlights(seed, quizData.questions.map { it.id }, isDarkSurface)
    }
    // submitQuiz overwrites this flag with its manual argument, so automatic submissions skip the
    // drumroll overlay.
    var playResultAnimation by remember { mutableStateOf(true) }
    // submitted is the guard every saving, violation and submission path checks. pendingSync means
    // the answers have changed since the last successful save.
    var submitted by remember(quizData.id) { mutableStateOf(false) }
    var pendingSync by remember(quizData.id) { mutableStateOf(false) }

    val bgTarget = if (reviewMode) MaterialTheme.colorScheme.surface else MaterialTheme.colorScheme.background
    val bgColor by animateColorAsState(bgTarget, tween(600), label = "bgColor")
    // True once the list is past its first item. It turns the jump arrow 180 degrees and switches
    // the jump button from "next unanswered" to "back to top".
    val isScrolledDown = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    val jumpArrowRotation by animateFloatAsState(
        targetValue = if (isScrolledDown.value) 180f else 0f,
        animationSpec = tween(220),
        label = "jumpArrowRotation"
    )

    // Restore from the server copy first, then fall back to the local copy
    val answers = remember(quizData.id, quizData.savedAnswers) {
        // The server copy counts only if restoreAnswers runs without throwing and adds at least
        // one entry. A parse failure or an empty result falls back to the local store. The
        // snapshot state map lets cards recompose on each edit and lets snapshotFlow below observe
        // changes.
        val restored = mutableStateMapOf<Int, Any?>()
        val savedJson = quizData.savedAnswers?.takeIf { it.isNotBlank() }
        val restoredFromServer = if (savedJson != null) {
            runCatching {
                store.restoreAnswers(quizData.questions, savedJson, restored)
                restored.isNotEmpty()
            }.getOrDefault(false)
        } else {
            false
        }
        if (!restoredFromServer) {
            store.loadAnswers(quizData.id, quizData.attemptToken, quizData.questions, restored)
        }
        restored
    }

    // Sends the full answer set, the violation count and client details to saveAnswers, and sorts
    // the outcome into three results. SYNCED comes from any 2xx. TERMINAL_FAILURE comes from a
    // submitted quiz, a blank attempt token, or a 401/403/409 response. RETRYABLE_FAILURE comes
    // from any other status, a thrown exception, or answers that fail to become JSON. Only SYNCED
    // and the terminal statuses clear pendingSync.
    suspend fun syncSavedAnswers(answersSnapshot: Map<Int, Any?>, focusLossCount: Int): SyncResult {
        if (submitted || quizData.attemptToken.isBlank()) return SyncResult.TERMINAL_FAILURE
        val answersJson = JSONObject()
        for ((questionId, value) in answersSnapshot) {
            // Answers for which answerToJson returns null are left out of the payload.
            val answerJson = store.answerToJson(value)
            if (answerJson != null) answersJson.put(questionId.toString(), answerJson)
        }
        // The org.json object is reparsed into a Gson JsonObject to match the Gson request body. A
        // parse failure is treated as retryable.
        val savedAnswers = runCatching { JsonParser.parseString(answersJson.toString()).asJsonObject }.getOrNull()
            ?: return SyncResult.RETRYABLE_FAILURE

        val body = JsonObject()
        // A quiz id that is not numeric becomes null here, and Gson writes it as a JSON null.
        body.addProperty("quiz_id", quizData.id.toIntOrNull())
        body.addProperty("attempt_token", quizData.attemptToken)
        body.add("saved_answers", savedAnswers)
        body.addProperty("focus_loss_count", focusLossCount)
        // longVersionCode is used from API 28 onward, and the deprecated versionCode before that.
        // If the package lookup fails, an empty version name is sent and the version code is
        // omitted.
        val info = runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
        @Suppress("DEPRECATION")
        val versionCode: Long? = info?.let {
            if (Build.VERSION.SDK_INT >= 28) it.longVersionCode else it.versionCode.toLong()
        }
        body.addProperty("client_app_version", info?.versionName ?: "")
        if (versionCode != null) body.addProperty("client_app_version_code", versionCode)
        body.addProperty("client_device_model", "${Build.MANUFACTURER} ${Build.MODEL}".trim())
        body.addProperty("client_android_version", Build.VERSION.RELEASE ?: "")

        return runCatching {
            // Any exception, including a network failure, turns into RETRYABLE_FAILURE through the
            // getOrElse below.
            val response = ApiClient.service.saveAnswers(body)
            val code = response.code()
            when {
                code == 401 || code == 403 -> {
                    pendingSync = false
                    onSessionExpired("Your session expired while the quiz was in progress. Please log in again to resume.")
                    SyncResult.TERMINAL_FAILURE
                }
                code == 409 -> {
                    pendingSync = false
                    // The local attempt data is cleared before the caller is told. The message
                    // prefers the JSON "message" field, then the raw error body, then a default; a
                    // blank result also falls back to the default.
                    store.clearAttempt(quizData.id, quizData.attemptToken)
                    val errorText = runCatching { response.errorBody()?.string() }.getOrNull()
                    val message = if (errorText != null) {
                        val parsed = runCatching {
                            JsonParser.parseString(errorText).asJsonObject.get("message")?.asString
                        }.getOrNull()
                        (parsed ?: errorText).takeIf { it.isNotBlank() }
                            ?: "This quiz attempt is no longer active. Please return to the dashboard."
                    } else {
                        "This quiz attempt is no longer active. Please return to the dashboard."
                    }
                    onAttemptInactive(message)
                    SyncResult.TERMINAL_FAILURE
                }
                code in 200 until 300 -> {
                    pendingSync = false
                    SyncResult.SYNCED
                }
                else -> SyncResult.RETRYABLE_FAILURE
            }
        }.getOrElse { SyncResult.RETRYABLE_FAILURE }
    }

    // A one-off save that runs outside the debounce loop. Its result is ignored, so a failure here
    // does not set pendingSync.
    fun launchSync(answersSnapshot: Map<Int, Any?>) {
        if (!submitted && quizData.attemptToken.isNotBlank()) {
            scope.launch { syncSavedAnswers(answersSnapshot, violationCount) }
        }
    }

    // submitted is set before onSubmit runs, so repeated taps, the countdown, violations and sync
    // all stop at once. manual decides whether the drumroll plays.
    fun submitQuiz(answersSnapshot: Map<Int, Any?>, elapsed: Int, manual: Boolean) {
        if (submitted) return
        submitted = true
        submissionStarted = true
        playResultAnimation = manual
        currentOnSubmit(answersSnapshot, elapsed) {
            submissionStarted = false
            submitted = false
        }
    }

    // Adds one violation and plays the sound, then either submits (as non-manual, so with no
    // drumroll) once the limit is reached in AUTO_SUBMIT, or shows the warning. With a limit of 3,
    // the third violation submits. The increment also triggers the violationCount effect below,
    // which saves and pushes the count.
    fun registerViolation() {
        if (!submitted && violationsEnabled) {
            violationCount += 1
            SoundPlayer.play(context, "violation", sounds["violation"], true)
            if (autoSubmitOnViolation && violationCount >= maxViolations) {
                submitQuiz(answers.toMap(), elapsedSeconds, false)
            } else {
                showViolationWarning = true
            }
        }
    }

    val activity = context as? Activity

    // Marks lock-task mode as active and resets the away counters before asking the activity to
    // pin itself. If the platform call throws, the active flag is turned back off.
    fun startLockTask() {
        lockTaskActive = true
        lockTaskAwayMs = 0L
        lockTaskStartedAt = SystemClock.elapsedRealtime()
        val result = activity?.let { runCatching { it.startLockTask() } }
        if (result?.isFailure == true) {
            lockTaskActive = false
        }
    }

    // submitCountdown is a key, so each decrement restarts the effect and forms a one-second loop:
    // 5, 4, … 0, then a manual submit about five seconds after the start. Once submitted is true,
    // nothing further happens.
    LaunchedEffect(submitCountdownActive, submitCountdown, submitted, quizData.id) {
        if (submitCountdownActive && !submitted) {
            if (submitCountdown > 0) {
                delay(1000)
                submitCountdown -= 1
            } else {
                submitCountdownActive = false
                submitQuiz(answers.toMap(), elapsedSeconds, true)
            }
        }
    }
    // Saves each distinct answers state locally, the restored starting state included.
    // snapshotFlow emits only when the copied map differs from the previous one.
    LaunchedEffect(answers) {
        snapshotFlow { answers.toMap() }.collect {
            store.saveAnswers(quizData.id, quizData.attemptToken, it)
        }
    }
    LaunchedEffect(answers) {
        // drop(1) skips the starting state, so restoring answers does not mark them as unsaved.
        snapshotFlow { answers.toMap() }.drop(1).collect {
            if (!submitted) pendingSync = true
        }
    }
    // Each pass waits 1.5 s and then sends one snapshot, so edits made during the wait are folded
    // into the same request. A 2xx clears pendingSync inside syncSavedAnswers, which ends the
    // loop. If the map changed while the request was in flight, the flag is set back to true and
    // the loop continues.
    LaunchedEffect(pendingSync, submitted, quizData.id, quizData.attemptToken) {
        // Retryable failures, and edits made while a save was in flight, keep the loop going.
        while (pendingSync && !submitted) {
            delay(1500)
            val snapshot = answers.toMap()
            val result = syncSavedAnswers(snapshot, violationCount)
            if (result == SyncResult.TERMINAL_FAILURE) break
            if (result == SyncResult.SYNCED && answers.toMap() != snapshot) pendingSync = true
        }
    }
    // Every violation count above zero is kept on the phone and pushed to the server right away,
    // apart from the answer debounce.
    LaunchedEffect(violationCount, quizData.id) {
        // A count of zero is never saved, and a disabled proctor mode skips both steps. The push's
        // result is ignored, so a failed push is not retried here; the count goes along with any
        // later answer save instead.
        if (violationsEnabled && violationCount > 0) {
            store.saveViolationCount(quizData.id, quizData.attemptToken, violationCount)
            syncSavedAnswers(answers.toMap(), violationCount)
        }
    }
    // Entering review mode scrolls back to the first item so the compact cards can be checked from
    // the top.
    LaunchedEffect(reviewMode) {
        if (reviewMode) listState.animateScrollToItem(0)
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Counts each trip away from the app as one violation. ON_STOP records the time and schedules
    // the violation sound 2 s later. ON_START after a recorded stop cancels any pending sound,
    // registers the violation and pushes the answers at once. Events before the quiz starts or
    // after submission are ignored. The observer is re-added whenever started changes.
    DisposableEffect(lifecycleOwner, started) {
        val observer = LifecycleEventObserver { _, event ->
            if (!started || submitted) return@LifecycleEventObserver
            when (event) {
                Lifecycle.Event.ON_STOP -> {
                    pausedAt = SystemClock.elapsedRealtime()
                    handler.postDelayed(violationSound, 2000L)
                }
                Lifecycle.Event.ON_START -> if (pausedAt > 0L) {
                    handler.removeCallbacks(violationSound)
                    pausedAt = 0L
                    registerViolation()
                    launchSync(answers.toMap())
                }
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            handler.removeCallbacks(violationSound)
        }
    }

    // lockPromptShown makes startLockTask run once per quiz id, even if the effect below restarts.
    var lockPromptShown by remember(quizData.id) { mutableStateOf(false) }
    var lockExitDetected by remember(quizData.id) { mutableStateOf(false) }
    // started is a key, so this effect starts the lock task and the elapsed-time loop when the
    // intro closes. The loop adds one second per delay while the quiz is running and ends within a
    // second of submission.
    LaunchedEffect(quizData.id, started) {
        if (started && !submitted && !lockPromptShown) {
            lockPromptShown = true
            startLockTask()
        }
        while (started && !submitted) {
            delay(1000)
            elapsedSeconds += 1
            if (lockTaskActive && lockTaskAwayMs > 0L) lockExitDetected = true
        }
    }
    // The lock task is stopped when the screen leaves composition. Any failure of that call is
    // swallowed.
    DisposableEffect(quizData.id) {
        onDispose { runCatching { activity?.stopLockTask() } }
    }
    // Submission also ends lock-task mode immediately, without waiting for the screen to leave.
    LaunchedEffect(submitted) {
        if (submitted) {
            runCatching { activity?.stopLockTask() }
            lockTaskActive = false
        }
    }

    // Compose gives priority to the enabled BackHandler composed last. While the jump menu is
    // open, Back closes it; otherwise Back opens the exit dialog.
    BackHandler { showExitDialog = true }
    BackHandler(enabled = jumpMenuOpen) { jumpMenuOpen = false }
    // Once a submission or its countdown begins, both menus are forced closed.
    LaunchedEffect(reviewMode, submissionStarted, submitCountdownActive) {
        if (submissionStarted || submitCountdownActive) {
            jumpMenuOpen = false
            menuExpanded = false
        }
    }

    // Only question items are given Int keys (their ids), so mapNotNull keeps just the visible
    // questions.
    val visibleQuestionIds by remember {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.mapNotNull { it.key as? Int } }
    }
    // The text question the keyboard is most likely working on: the focused one, else the first visible one
    val questionsById = quizData.questions.associateBy { it.id }
    val activeTextQuestion = focusedQuestionId?.let { questionsById[it] }?.takeIf { isTextType(it.type) }
        ?: visibleQuestionIds.asSequence().mapNotNull { questionsById[it] }.firstOrNull { isTextType(it.type) }
    // The number is 1-based, so the third question in the list reads 3.
    val activeQuestionNumber = activeTextQuestion?.let { active ->
        quizData.questions.indexOfFirst { it.id == active.id } + 1
    }

    Scaffold(
        topBar = {
            Row(
                Modifier.fillMaxWidth().background(accentSoft).padding(horizontal = 8.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = { showExitDialog = true }, enabled = !submitted) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = accent)
                }
                Column(Modifier.weight(1f)) {
                    Text(
                        quizData.title,
                        color = titleColor,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    Text(
                        "Time elapsed: ${elapsedSeconds / 60}:${"%02d".format(elapsedSeconds % 60)}",
                        color = bodyColor,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // "Saving..." stays visible while pendingSync is true, including through retryable
                // failures.
                if (pendingSync) {
                    Text("Saving...", color = bodyColor, style = MaterialTheme.typography.labelSmall)
                }
            }
        },
        containerColor = bgColor
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            LazyColumn(
                state = listState,
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(12.dp)
            ) {
                item {
                    Text(
                        quizData.title,
                        color = titleColor,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge,
                        modifier = Modifier.padding(vertical = 8.dp)
                    )
                }
                // This hint row exists only when text questions do. scrollToQuestion receives
                // hasTextQuestions so it can count the row.
                if (hasTextQuestions) {
                    item {
                        Text(
                            if (activeQuestionNumber != null) "Answering question $activeQuestionNumber" else "Tap a field to type your answer.",
                            color = bodyColor,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                // Keying on question.id keeps each card's state with its question and lets
                // visibleQuestionIds map list items back to questions. The displayed number is the
                // list position plus 1.
                itemsIndexed(quizData.questions, key = { _, question -> question.id }) { index, question ->
                    QuestionCard(
                        modifier = Modifier.padding(vertical = 6.dp),
                        question = question,
                        questionNumber = index + 1,
                        userAnswer = answers[question.id],
                        rankingItems = rankingOrders[question.id],
                        highlight = questionHighlights[question.id],
                        compact = reviewMode,
                        enabled = started && !submitted,
                        onInputFocused = { focusedQuestionId = question.id },
                        onAnswerChange = { answers[question.id] = it },
                        onDone = {
                            val next = findNextUnanswered(index, quizData.questions, answers)
                            if (next != null) {
                                scope.launch { scrollToQuestion(next, listState, hasTextQuestions) }
                            }
                        }
                    )
                }
                item {
                    Button(
                        onClick = {
                            val missing = quizData.questions.count { !isAnswered(it, answers[it.id]) }
                            if (missing > 0 && !reviewMode) {
                                unansweredCount = missing
                                showUnansweredDialog = true
                            } else {
                                submitCountdownActive = true
                            }
                        },
                        enabled = started && !submitted,
                        colors = ButtonDefaults.buttonColors(containerColor = accent),
                        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
                    ) { Text("Submit Quiz") }
                }
            }

            // When scrolled down, the button returns to the top. At the top, it scrolls to the
            // first unanswered question, since a start index of -1 scans from index 0.
            IconButton(
                onClick = {
                    jumpHintShown = true
                    scope.launch {
                        if (isScrolledDown.value) {
                            listState.animateScrollToItem(0)
                        } else {
                            val next = findNextUnanswered(-1, quizData.questions, answers)
                            if (next != null) scrollToQuestion(next, listState, hasTextQuestions)
                        }
                    }
                },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(16.dp)
                    .background(accent, CircleShape)
            ) {
                Icon(
                    Icons.Filled.KeyboardArrowDown,
                    contentDescription = "Jump",
                    tint = Color.White,
                    modifier = Modifier.rotate(jumpArrowRotation)
                )
            }

            // The overlay appears only for manual submissions. When the animation finishes, the
            // flag turns off and hides it while submissionStarted stays true.
            if (submissionStarted && playResultAnimation) {
                DrumrollOverlay(onAnimationComplete = { playResultAnimation = false })
            }
        }
    }

    // The countdown dialog has no buttons and ignores dismissal, so it stays up until the
    // submission happens.
    if (submitCountdownActive && !submitted) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            title = { Text("Submitting quiz") },
            text = { Text("Your quiz will be submitted in $submitCountdown seconds.") }
        )
    }

    // The intro dialog cannot be dismissed. Start sets started, which turns on FLAG_SECURE, the
    // lock task, the elapsed-time loop, the violation tracking and the inputs.
    if (showIntro) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                Button(
                    onClick = {
                        showIntro = false
                        started = true
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = accent)
                ) { Text("Start Quiz") }
            },
            icon = { Icon(Icons.Filled.Info, contentDescription = null, tint = accent) },
            title = { Text("Before you begin") },
            text = {
                Column {
                    Text(quizData.instructions)
                    // The limit shown here is the clamped value, so it never reads 0.
                    if (proctorMode != ProctorMode.OFF) {
                        Spacer(Modifier.height(8.dp))
                        Text(
                            "Leaving the quiz counts as a violation (limit: $maxViolations).",
                            color = accent,
                            modifier = Modifier.background(accentSoft).padding(8.dp)
                        )
                    }
                }
            },
            containerColor = MaterialTheme.colorScheme.surface,
            titleContentColor = titleColor,
            textContentColor = bodyColor
        )
    }

    // In AUTO_SUBMIT mode the warning shows the count against the limit, and in other modes only
    // the running count.
    if (showViolationWarning) {
        AlertDialog(
            onDismissRequest = { showViolationWarning = false },
            confirmButton = {
                TextButton(onClick = { showViolationWarning = false }) { Text("Okay") }
            },
            title = { Text("Warning: Focus lost") },
            text = {
                Text(
                    if (autoSubmitOnViolation) {
                        "Violation $violationCount of $maxViolations. Reaching the limit submits your quiz automatically."
                    } else {
                        "Violation $violationCount recorded. Stay on the quiz."
                    }
                )
            }
        )
    }

    // Once a submission has started, Leave goes through onLeaveAfterSubmit; before that, it goes
    // through onBackToDashboard without submitting. The top-bar back arrow is disabled after
    // submission, but system Back still opens this dialog.
    if (showExitDialog && submissionStarted) {
        AlertDialog(
            onDismissRequest = { showExitDialog = false },
            confirmButton = {
                Button(
                    onClick = {
                        showExitDialog = false
                        onLeaveAfterSubmit()
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = accent)
                ) { Text("Leave") }
            },
            dismissButton = {
                TextButton(onClick = { showExitDialog = false }) { Text("Stay") }
            },
            title = { Text("Quiz submitted") },
            text = { Text("Your answers have been submitted.") }
        )
    } else if (showExitDialog) {
        AlertDialog(
            onDismissRequest = { showExitDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    showExitDialog = false
                    onBackToDashboard()
                }) { Text("Leave") }
            },
            dismissButton = {
                TextButton(onClick = { showExitDialog = false }) { Text("Stay") }
            },
            title = { Text("Leave quiz?") },
            text = { Text("Your answers are saved, but the quiz is not submitted yet.") }
        )
    }

    // Review turns on reviewMode. That compacts the cards, scrolls to the top, and lets the next
    // Submit skip this check.
    if (showUnansweredDialog) {
        AlertDialog(
            onDismissRequest = { showUnansweredDialog = false },
            confirmButton = {
                Button(
                    onClick = {
                        showUnansweredDialog = false
                        reviewMode = true
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = accent)
                ) { Text("Review") }
            },
            dismissButton = {
                TextButton(onClick = { showUnansweredDialog = false }) { Text("Cancel") }
            },
            title = { Text("Unanswered questions") },
            text = { Text("You have $unansweredCount unanswered question(s).") }
        )
    }
}

/** Scrolls the list so that question [index] is at the top. */
suspend fun scrollToQuestion(index: Int, listState: LazyListState, hasExtraHeader: Boolean) {
    // One title item comes before the questions, plus the optional hint row, so question 0 is list
    // item 1 or 2.
    val target = index + if (hasExtraHeader) 2 else 1
    val visible = listState.layoutInfo.visibleItemsInfo
    // With nothing laid out there is no item to measure, so the list jumps straight to the target.
    if (visible.isEmpty()) {
        listState.scrollToItem(target)
        return
    }
    // Estimate the item pitch from the visible items
    val spacing = visible.zipWithNext { previous, next -> next.offset - previous.offset }
        .filter { it > 0 }
        .average()
        .takeIf { !it.isNaN() && it > 0.0 }
        ?: visible.map { it.size }.average().takeIf { !it.isNaN() && it > 0.0 }
        ?: 180.0
    // This estimates the pixel distance to the target's top by treating every item as one pitch.
    // The pitch is the average positive gap between visible items, else their average size, else
    // 180 px. Example: pitch 200, target 5, first visible item 2 with scroll offset 50 gives 1000
    // - 450 = 550. The first pass animates this estimate over 360 ms.
    val distance = (target * spacing - (listState.firstVisibleItemIndex * spacing + listState.firstVisibleItemScrollOffset)).toFloat()
    animatedScrollBy(listState, distance, 360)

    // The second pass corrects the estimate using the target's real offset if it is now laid out,
    // or snaps to it if it is not.
    val targetItem = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == target }
    if (targetItem != null) {
        animatedScrollBy(listState, targetItem.offset.toFloat(), 180)
    } else {
        listState.scrollToItem(target)
    }
}

/**
 * Maps progress in bands of 0.2 to five messages, so 0.45 shows the third. Anything from 0.8
 * upward, including values over 1, shows the last. The percentage is truncated, so 0.999 reads
 * 99%.
 */
@Composable
fun CalculatingScoreScreen(progress: Float) {
    val messages = listOf(
        "Analyzing answers...",
        "Checking correctness...",
        "Calculating final score...",
        "Applying grading logic...",
        "Almost there..."
    )
    val message = when {
        progress < 0.2f -> messages[0]
        progress < 0.4f -> messages[1]
        progress < 0.6f -> messages[2]
        progress < 0.8f -> messages[3]
        else -> messages[4]
    }

    Column(
        modifier = Modifier.padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            "Calculating Score...",
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            "${(100 * progress).toInt()}%",
            color = Color(0xFF4CAF50),
            fontSize = 48.sp,
            fontWeight = FontWeight.ExtraBold
        )
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier.fillMaxWidth().height(24.dp).clip(RoundedCornerShape(12.dp)),
            color = Color(0xFF4CAF50),
            trackColor = Color(0xFFE0E0E0)
        )
        Text(
            message,
            color = Color.White.copy(alpha = 0.8f),
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Only these two types use a single-line text field with a Done action. They decide whether the
 * hint row exists and which question counts as the one being typed.
 */
fun isTextType(type: QuestionType): Boolean =
    type == QuestionType.SHORT_ANSWER || type == QuestionType.FILL_BLANK

/**
 * Scans the questions after startIdx in order and returns the index of the first one isAnswered
 * rejects, or null if there is none. A startIdx of -1 scans from the start, and the last index
 * gives an empty scan.
 */
fun findNextUnanswered(startIdx: Int, questions: List<QuizQuestion>, answers: Map<Int, Any?>): Int? {
    for (i in questions.indices.drop(startIdx + 1)) {
        val q = questions[i]
        if (!isAnswered(q, answers[q.id])) return i
    }
    return null
}
