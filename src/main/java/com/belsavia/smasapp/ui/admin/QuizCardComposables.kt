/*
 * Compose building blocks for an admin quiz editor: a row of add and import buttons, a tappable
 * section summary card, a question card, a review header bar with save and issue count, and a
 * helper that collects saved question ids. None of the composables holds state. Each one draws
 * only from its parameters and passes taps back through callbacks, so the caller owns every flag,
 * such as enabled, isCompact or isSaving. QuizCard has two layouts chosen by isCompact. When it is
 * true, the card shows a short header with delete and menu controls and composes the caller's body
 * under its own theme locals. When it is false, the card shows only a read-only summary of prompt,
 * answer and explanation.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belsavia.smasapp.LocalQmsTheme
import com.belsavia.smasapp.Theme
import java.util.Locale

/**
 * Defaults to Color.Unspecified, so anything that reads it outside a compact QuizCard body gets no
 * surface colour; QuizCard provides white around its body.
 */
val LocalQuizCardInputSurface: ProvidableCompositionLocal<Color> = staticCompositionLocalOf { Color.Unspecified }
/**
 * Dark text colour used for the number badge, the prompt and, through LocalContentColor, the card
 * body; QuizCardMuted below is used for secondary labels and arrows.
 */
val QuizCardInk = Color(0xFF1E2A3B)
val QuizCardMuted = Color(0xFF3F4A5C)
/**
 * The same shape is shared by the shadow, both clips and the inner border so their corners line up
 * exactly.
 */
private val QuizCardShape = RoundedCornerShape(18.dp)

/**
 * Both buttons share one enabled flag; Add question takes all leftover width through weight(1f)
 * while Import keeps its own width, and both keep at least 46dp height.
 */
@Composable
fun AddQuestionAndImportRow(
    enabled: Boolean,
    onAddQuestion: () -> Unit,
    onImport: () -> Unit
) = Row(
    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    Button(
        onClick = onAddQuestion,
        enabled = enabled,
        modifier = Modifier.weight(1f).heightIn(min = 46.dp),
        shape = RoundedCornerShape(12.dp)
    ) { Text("Add question") }
    OutlinedButton(
        onClick = onImport,
        enabled = enabled,
        modifier = Modifier.heightIn(min = 46.dp),
        shape = RoundedCornerShape(12.dp)
    ) { Text("Import") }
}

/**
 * The whole surface and the Edit button both call onEdit; enabled only greys out the Edit button,
 * and the role semantics make the card read as a button.
 */
@Composable
fun SectionCard(
    title: String,
    summary: String,
    enabled: Boolean,
    onEdit: () -> Unit
) {
    Surface(
        onClick = onEdit,
        modifier = Modifier.fillMaxWidth().semantics { role = Role.Button },
        shape = RoundedCornerShape(14.dp),
        color = panelColor(),
        border = BorderStroke(1.dp, panelBorderColor())
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, color = primaryTextColor(), fontWeight = FontWeight.Bold)
                Text(text = summary, color = secondaryTextColor(), fontSize = 12.sp)
            }
            TextButton(onClick = onEdit, enabled = enabled) { Text("Edit") }
        }
    }
}

/**
 * Draws one question card on a palette-coloured gradient; isCorrect and isWrong add a coloured
 * ring, and onDelete and isSaving matter only in compact mode.
 */
@Composable
fun QuizCard(
    index: Int,
    typeLabel: String,
    pointsText: String,
    prompt: String,
    correctAnswer: String?,
    explanation: String?,
    isCompact: Boolean,
    isCorrect: Boolean,
    isWrong: Boolean,
    onToggle: () -> Unit,
    onMenu: () -> Unit,
    modifier: Modifier = Modifier,
    onDelete: (() -> Unit)? = null,
    isSaving: Boolean = false,
    body: @Composable () -> Unit
) {
    val palette = assessmentCardPalette
    // mod never returns a negative result, so the palette wraps for any index: with five entries,
    // index 7 picks entry 2 and index -1 picks entry 4.
    val colors = palette[index.mod(palette.size)]
    // isCorrect is checked first, so a card flagged both correct and wrong gets the primary ring,
    // not the error ring.
    val accent = when {
        isCorrect -> MaterialTheme.colorScheme.primary
        isWrong -> MaterialTheme.colorScheme.error
        else -> null
    }
    // The ring uses a 20dp radius plus 3dp inner padding so that it sits just outside the card's
    // 18dp corners instead of on top of them.
    val outline = if (accent != null) {
        Modifier.border(2.dp, accent, RoundedCornerShape(20.dp)).padding(3.dp)
    } else {
        Modifier
    }
    // The Box is filled with colors.edge, and the Column inside leaves a 3dp bottom gap, so the
    // edge colour shows as a strip along the card's lower edge.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .then(outline)
            .shadow(
                elevation = if (isCompact) 10.dp else 6.dp,
                shape = QuizCardShape,
                ambientColor = colors.glow,
                spotColor = colors.glow
            )
            .clip(QuizCardShape)
            .background(colors.edge)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 3.dp)
                .clip(QuizCardShape)
                .background(Brush.linearGradient(listOf(colors.gradientStart, colors.gradientEnd)))
                .border(1.dp, Color.White.copy(alpha = 0.7f), QuizCardShape)
        ) {
            // Tapping anywhere in the header calls onToggle; the IconButtons inside take their own
            // clicks, so menu and delete taps do not also toggle.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onToggle)
                    .padding(
                        start = 12.dp,
                        top = if (isCompact) 4.dp else 8.dp,
                        end = 2.dp,
                        bottom = if (isCompact) 2.dp else 8.dp
                    ),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = if (isCompact) Alignment.CenterVertically else Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .size(28.dp)
                        .background(Color.White.copy(alpha = 0.85f), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // The badge shows a 1-based number, so index 0 displays as 1.
                    Text(
                        text = (index + 1).toString(),
                        color = QuizCardInk,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                Column(
                    modifier = Modifier.weight(1f).padding(top = 2.dp),
                    verticalArrangement = Arrangement.spacedBy(3.dp)
                ) {
                    val upper = typeLabel.uppercase(Locale.ROOT)
                    // A blank points string becomes "0". The plural check compares strings: "1"
                    // gives "1 pt", "2" gives "2 pts", "1.0" gives "1.0 pts" and " " gives "0
                    // pts".
                    val points = pointsText.trim().ifBlank { "0" }
                    Text(
                        text = "$upper \u00b7 $points pt${if (points == "1") "" else "s"}",
                        color = QuizCardMuted,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    if (!isCompact) {
                        // The placeholder appears only when the trimmed prompt is blank, and the
                        // isBlank colour check gives the same answer on the untrimmed text.
                        Text(
                            text = prompt.trim().ifBlank { "No question text yet" },
                            color = if (prompt.isBlank()) QuizCardMuted else QuizCardInk,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                    if (!isCompact) {
                        // Only null counts as missing and gets the error-coloured placeholder; an
                        // empty string still renders as a green check mark with nothing after it.
                        val answer = correctAnswer?.let { "\u2713 $it" } ?: "No correct answer yet"
                        Text(
                            text = answer,
                            color = if (correctAnswer == null) MaterialTheme.colorScheme.error else Color(0xFF1E6B45),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // The explanation line is left out entirely when explanation is null, so
                        // the summary shrinks to two lines.
                        if (explanation != null) {
                            Text(
                                text = explanation,
                                color = QuizCardMuted,
                                fontSize = 11.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
                // Delete is offered only in compact mode and only if the caller passes onDelete.
                // While isSaving is true, a spinner in a box of the same 36dp size takes its
                // place, so the row does not shift.
                if (isCompact && onDelete != null) {
                    if (isSaving) {
                        Box(modifier = Modifier.size(36.dp), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                        }
                    } else {
                        IconButton(onClick = onDelete, modifier = Modifier.size(36.dp)) {
                            Icon(Icons.Filled.Delete, contentDescription = "Delete question")
                        }
                    }
                }
                // The arrow is only decorative, with a null content description. It points up when
                // the card is compact and down otherwise, and the menu button is 36dp here but
                // 40dp in the full layout.
                if (isCompact) {
                    IconButton(onClick = onMenu, modifier = Modifier.size(36.dp)) {
                        Icon(Icons.Filled.MoreVert, contentDescription = "Question ${index + 1} options")
                    }
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowUp,
                        contentDescription = null,
                        modifier = Modifier.padding(top = 8.dp).size(20.dp),
                        tint = QuizCardMuted
                    )
                } else {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        IconButton(onClick = onMenu, modifier = Modifier.size(40.dp)) {
                            Icon(Icons.Filled.MoreVert, contentDescription = "Question ${index + 1} options")
                        }
                        Icon(
                            imageVector = Icons.Default.KeyboardArrowDown,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = QuizCardMuted
                        )
                    }
                }
            }
            // The body is composed only in compact mode, under the Sunrise theme, a white input
            // surface and dark content colour, so fields inside stay readable on the light
            // gradient whatever theme the surrounding screen uses.
            if (isCompact) {
                CompositionLocalProvider(
                    LocalQmsTheme provides Theme.Sunrise,
                    LocalQuizCardInputSurface provides Color.White,
                    LocalContentColor provides QuizCardInk
                ) {
                    body()
                }
            }
        }
    }
}

/**
 * Header bar for reviewing a quiz before saving. While isSaving is true, Close and Save are
 * disabled and the button reads "Saving…"; the issue badge appears only for a positive issueCount.
 */
@Composable
fun ReviewSheet(
    title: String,
    summary: String,
    issueCount: Int,
    isSaving: Boolean,
    onClose: () -> Unit,
    onIssues: () -> Unit,
    onSave: () -> Unit
) = Row(
    modifier = Modifier.fillMaxWidth().padding(start = 4.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    IconButton(onClick = onClose, enabled = !isSaving) {
        Icon(Icons.Filled.Close, contentDescription = "Close")
    }
    // weight(1f) gives the title column all space left after the close and save buttons, so a long
    // title is cut off with an ellipsis rather than pushing Save off screen.
    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(
            text = title,
            color = primaryTextColor(),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight with fill = false lets a long summary shrink and ellipsize so the badge stays
            // visible, while a short summary keeps its natural width and the badge sits right
            // after it.
            Text(
                text = summary,
                modifier = Modifier.weight(1f, fill = false),
                color = secondaryTextColor(),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            if (issueCount > 0) {
                val errorColor = MaterialTheme.colorScheme.error
                // The badge shows only the number, so the semantics description gives screen
                // readers the spoken form, such as "3 issues", and tapping it calls onIssues.
                Surface(
                    onClick = onIssues,
                    modifier = Modifier.semantics { contentDescription = "$issueCount issues" },
                    shape = RoundedCornerShape(999.dp),
                    color = MaterialTheme.colorScheme.errorContainer,
                    border = BorderStroke(1.dp, errorColor.copy(alpha = 0.5f))
                ) { Text(text = issueCount.toString()) }
            }
        }
    }
    Button(
        onClick = onSave,
        enabled = !isSaving,
        shape = RoundedCornerShape(12.dp),
        contentPadding = PaddingValues(horizontal = 18.dp, vertical = 8.dp)
    ) { Text(if (isSaving) "Saving\u2026" else "Save") }
}

// Returns null when the value matches the current setting (an unset setting counts as true).
fun toggledOverride(current: Boolean?, value: Boolean): Boolean? =
    if (value == (current != false)) null else value

/**
 * Questions whose id is null are skipped and repeated ids collapse into one entry, so an empty
 * list, or one where no question has an id, gives an empty set.
 */
fun savedQuestionIds(questions: List<AssessmentQuestion>): Set<Int> =
    questions.mapNotNull { it.id }.toSet()
