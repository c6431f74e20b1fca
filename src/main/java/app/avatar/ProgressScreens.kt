/*
 * Builds the student progress screen in Jetpack Compose from two nullable responses, one for
 * practice engagement and one for practice progress. ProgressScreen stacks these parts in order: a
 * static header, a four-card summary laid out by ProgressGauge, the academic statistics card, a
 * topic list, an optional recent-activity list and the quick-action tiles. Each composable reads
 * colors, shapes, spacing and type from LocalStudentTokens. It turns response fields into display
 * strings and uses zero, a dash or fallback text where fields are null. The only state kept is the
 * remembered derived lists, which are rebuilt when their response argument changes; taps go back
 * to the caller through the onOpen, onOpen... and onClick lambdas.
 */
package app.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.ShowChart
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dto.StudentPracticeEngagementResponse
import app.dto.StudentPracticeProgressResponse
import com.belsavia.smasapp.ui.student.practice.buildRecentSessionRows
import com.belsavia.smasapp.ui.student.practice.formatPercent
import com.belsavia.smasapp.ui.student.progress.ProgressTopicRow
import com.belsavia.smasapp.ui.student.progress.TwoColumnMeasurePolicy
import com.belsavia.smasapp.ui.student.theme.LocalStudentTokens
import androidx.compose.material.icons.filled.EventAvailable
import androidx.compose.material.icons.filled.TrackChanges

// Lays its children out in two columns separated by the given spacing.
@Composable
fun ProgressGauge(
    spacing: Dp,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Keying remember on spacing keeps one policy instance across recompositions. A new policy is
    // built only when the spacing value changes, so Layout does not get a fresh policy object on
    // every pass.
    val measurePolicy = remember(spacing) { TwoColumnMeasurePolicy(spacing) }
    // fillMaxWidth is applied before the caller's modifier reaches Layout. The policy is therefore
    // measured with its width fixed to the full available width, whatever the children ask for.
    Layout(
        content = content,
        modifier = modifier.fillMaxWidth(),
        measurePolicy = measurePolicy,
    )
}

/**
 * Draws one summary tile with an icon badge, a large value, a label and, when given, a detail
 * caption and a progress bar. Both colors are supplied by the caller, but the card background is
 * always the token surface color.
 */
@Composable
fun StatCard(
    icon: ImageVector,
    label: String,
    value: String,
    containerColor: Color,
    contentColor: Color,
    modifier: Modifier = Modifier,
    progress: Float? = null,
    detail: String? = null,
) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors

    // heightIn keeps each card at least 104dp tall so tiles line up when their text differs.
    // Taller content, such as a two-line detail plus a progress bar, still grows the card.
    Card(
        modifier = modifier.heightIn(min = 104.dp),
        shape = tokens.shapes.card,
        colors = CardDefaults.cardColors(containerColor = colors.surface),
        border = tokens.cardBorder,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The badge background is the container color at 20% alpha. ProgressSummary passes the
            // same color as container and content for its first two cards, so those badges show a
            // faint wash of the icon's own color.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(containerColor.copy(alpha = 0.20f), shape = tokens.shapes.card),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = contentColor,
                    modifier = Modifier.size(22.dp),
                )
            }
            Spacer(modifier = Modifier.height(tokens.spacing.small))
            // The value is drawn above its label, and both are cut to one line with an ellipsis. A
            // long number or label never pushes the card taller.
            Text(
                text = value,
                style = tokens.type.title,
                color = contentColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = label,
                style = tokens.type.body,
                color = contentColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // Only the detail caption may take two lines before it is ellipsized.
            if (detail != null) {
                Text(
                    text = detail,
                    style = tokens.type.caption,
                    color = contentColor,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // The bar appears only when progress is non-null, with a small spacer above it. The
            // value is read as a fraction where 0 is empty and 1 is full. The track uses the
            // card's surface color, so the unfilled part blends into the card.
            if (progress != null) {
                Spacer(modifier = Modifier.height(tokens.spacing.small))
                LinearProgressIndicator(
                    progress = progress,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(6.dp),
                    color = contentColor,
                    trackColor = colors.surface,
                )
            }
        }
    }
}

/**
 * A tappable tile with a solid icon badge beside a one-line title and a one-line subtitle. The
 * whole row calls onClick.
 */
@Composable
fun QuickActionTile(
    icon: ImageVector,
    title: String,
    subtitle: String,
    containerColor: Color,
    contentColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    Card(
        modifier = modifier,
        shape = tokens.shapes.card,
        colors = CardDefaults.cardColors(containerColor = colors.surface),
        border = tokens.cardBorder,
    ) {
        // clickable comes before padding, so the padded area is part of the tap target and ripple,
        // not only the text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(tokens.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Unlike StatCard, the badge here uses the container color at full strength, with
            // contentColor tinting the icon on top of it.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .background(color = containerColor, shape = tokens.shapes.card),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = contentColor,
                    modifier = Modifier.size(20.dp),
                )
            }
            Column(modifier = Modifier.padding(start = tokens.spacing.medium)) {
                Text(
                    text = title,
                    style = tokens.type.title,
                    color = colors.textPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    text = subtitle,
                    style = tokens.type.body,
                    color = colors.textSecondary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/**
 * A fixed-text card with no data input. Tapping anywhere inside the padded column calls onOpen.
 */
@Composable
fun AcademicStatisticsCard(onOpen: () -> Unit) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = tokens.shapes.card,
        colors = CardDefaults.cardColors(containerColor = colors.surface),
        border = tokens.cardBorder,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onOpen)
                .padding(tokens.spacing.medium),
        ) {
            Text(text = "Academic Performance", style = tokens.type.title, color = colors.textPrimary)
            Text(
                text = "View your academic statistics",
                style = tokens.type.body,
                color = colors.textSecondary,
            )
        }
    }
}

/**
 * Shows up to three topic rows and an empty-history note, and opens the detail view on tap.
 * showHeader decides whether the card title is drawn, so a caller that already shows its own title
 * can hide it.
 */
@Composable
fun PracticeProgressList(
    response: StudentPracticeProgressResponse?,
    expanded: Boolean,
    showHeader: Boolean,
    onOpen: () -> Unit,
) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    val overall = response?.overall
    // At most three topics, each with a "subject · questions · evidence" detail line.
    val rows = remember(response) {
        (response?.topics ?: emptyList())
            .take(3)
            .map { topic ->
                var name = topic.topic?.trim() ?: ""
                val subject = topic.domain?.trim() ?: ""
                // A blank topic name falls back to the trimmed domain, then to the word "Topic".
                // For example, a null topic with domain "Algebra" becomes a row named "Algebra".
                if (name.isEmpty()) {
                    name = if (subject.isEmpty()) "Topic" else subject
                }
                // The subject is dropped from the detail when it is empty or equals the name
                // ignoring case. For example, topic "algebra" with domain "Algebra" does not print
                // the subject twice.
                val subjectPart =
                    if (subject.isNotEmpty() && !subject.equals(name, ignoreCase = true)) subject else null
                // Only exactly 1 gets the singular form. The value 0 reads "0 questions".
                val questionsLabel =
                    if (topic.questions_answered == 1) "1 question" else "${topic.questions_answered} questions"
                // Any value other than the two known evidence strings, including null, is shown as
                // limited evidence.
                val evidenceLabel = when (topic.evidence) {
                    "ESTABLISHED" -> "Established evidence"
                    "DEVELOPING" -> "Developing evidence"
                    else -> "Limited evidence"
                }
                // The detail joins the non-null parts with a middle dot. For example, topic "
                // Fractions ", domain "Math", 1 question and evidence "DEVELOPING" gives name
                // "Fractions" and detail "Math · 1 question · Developing evidence". accuracyLabel
                // is stored but this card does not draw it.
                ProgressTopicRow(
                    name,
                    detail = listOfNotNull(subjectPart, questionsLabel, evidenceLabel).joinToString(" \u00b7 "),
                    accuracyLabel = formatPercent(topic.accuracy),
                )
            }
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = tokens.shapes.card,
        colors = CardDefaults.cardColors(containerColor = colors.surface),
        border = tokens.cardBorder,
    ) {
        // The click handler sits on the inner column before its padding. The whole inside of the
        // card, header and empty note included, opens the detail view.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onOpen)
                .padding(tokens.spacing.medium),
        ) {
            if (showHeader) {
                Text(
                    text = "Practice Progress",
                    style = tokens.type.title,
                    color = colors.textPrimary,
                )
            }

            // A null response or a null overall block counts as zero completed sessions.
            val totalSessions = overall?.completed_sessions ?: 0
            if (rows.isNotEmpty()) {
                Text(
                    text = "Top Topics",
                    style = tokens.type.caption,
                    color = colors.textSecondary,
                )
                // The detail Text has no weight, so it is measured first. The weighted name takes
                // whatever width remains and is the part that ellipsizes when space runs short.
                rows.forEach { row ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = row.name,
                            style = tokens.type.body,
                            color = colors.textPrimary,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.weight(1f),
                        )
                        Spacer(modifier = Modifier.width(tokens.spacing.small))
                        Text(
                            text = row.detail,
                            style = tokens.type.caption,
                            color = colors.textMuted,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
            // The note depends only on the completed-session count, not on whether topics exist.
            // It can appear below a list of topics when the count is zero.
            if (totalSessions == 0) {
                Text(
                    text = "Your practice history will appear here once you complete sessions.",
                    style = tokens.type.caption,
                    color = colors.textSecondary,
                )
            }
        }
    }
}

/**
 * A static title block followed by an info banner. Nothing here depends on data.
 */
@Composable
fun ProgressHeader() {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    Column(verticalArrangement = Arrangement.spacedBy(tokens.spacing.small)) {
        Column {
            Text(
                text = "My Progress",
                style = tokens.type.title,
                color = colors.textPrimary,
            )
            Text(
                text = "Track your learning and practice journey.",
                style = tokens.type.body,
                color = colors.textSecondary,
            )
        }
        // The banner uses the info background with small rounded corners. Its icon and caption sit
        // in one row, spaced by the medium gap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.infoBackground, tokens.shapes.small)
                .padding(horizontal = tokens.spacing.small, vertical = tokens.spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(tokens.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = colors.textSecondary,
            )
            Text(
                text = "Daily Practice does not affect your official grades.",
                style = tokens.type.caption,
                color = colors.textSecondary,
            )
        }
    }
}

/**
 * Turns the two responses into four StatCards, passed as children to ProgressGauge in reading
 * order: sessions, questions, accuracy, then due topics.
 */
@Composable
fun ProgressSummary(engagement: StudentPracticeEngagementResponse?, progress: StudentPracticeProgressResponse?) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors

    ProgressGauge(spacing = tokens.spacing.medium) {
        val overall = progress?.overall

        // Every count falls back to zero when its response or nested block is null. The cards
        // therefore render with numbers even before data arrives.
        val sessions = overall?.completed_sessions ?: 0
        val questions = overall?.questions_answered ?: 0
        val accuracy = overall?.overall_accuracy ?: 0.0
        val dueCount = engagement?.due?.totalDue ?: 0

        StatCard(
            icon = Icons.Rounded.CheckCircle,
            label = "Practice Sessions",
            value = "$sessions",
            containerColor = colors.practiceTint,
            contentColor = colors.practiceTint,
        )
        StatCard(
            icon = Icons.Rounded.ShowChart,
            label = "Questions Attempted",
            value = "$questions",
            containerColor = colors.attendanceTint,
            contentColor = colors.attendanceTint,
        )
        // The dash shows only when formatPercent returns null. Accuracy falls back to 0.0 rather
        // than null, so a missing response is formatted as 0.0.
        StatCard(
            icon = Icons.Rounded.Refresh,
            label = "Overall Accuracy",
            value = formatPercent(accuracy) ?: "—",
            containerColor = colors.surface,
            contentColor = colors.textPrimary,
        )
        // dueCount comes from the engagement response, while the other three cards read the
        // progress response.
        StatCard(
            icon = Icons.Filled.AccessTime,
            label = "Practice due",
            value = "$dueCount topics due",
            containerColor = colors.infoBackground,
            contentColor = colors.textSecondary,
        )
    }
}

/**
 * Two equal-width shortcut tiles under a section title. Each tile forwards its tap to the matching
 * callback.
 */
@Composable
fun QuickActionsSection(
    onOpenAttendance: () -> Unit,
    onOpenPractice: () -> Unit,
) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    Column(verticalArrangement = Arrangement.spacedBy(tokens.spacing.medium)) {
        SectionHeader(title = "Quick Actions")

        Row(horizontalArrangement = Arrangement.spacedBy(tokens.spacing.medium)) {
            // Giving both tiles weight(1f) splits the row width evenly, whatever their text
            // length.
            QuickActionTile(
                icon = Icons.Filled.EventAvailable,
                title = "Attendance",
                subtitle = "Your class attendance",
                containerColor = colors.attendanceTint,
                contentColor = colors.attendanceTintSoft,
                onClick = onOpenAttendance,
                modifier = Modifier.weight(1f),
            )
            QuickActionTile(
                icon = Icons.Filled.TrackChanges,
                title = "Daily Practice",
                subtitle = "Go to Practice",
                containerColor = colors.practiceTint,
                contentColor = colors.practiceTintSoft,
                onClick = onOpenPractice,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * Draws every given item inside one card, in list order. It does not check for an empty list;
 * ProgressScreen makes that check before calling it.
 */
@Composable
fun RecentActivitySection(items: List<ProgressTopicRow>) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    Column(verticalArrangement = Arrangement.spacedBy(tokens.spacing.medium)) {
        SectionHeader(title = "Recent Practice Activity")

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = tokens.shapes.card,
            colors = CardDefaults.cardColors(containerColor = colors.surface),
            border = tokens.cardBorder,
        ) {
            Column {
                items.forEach { item ->
                    RecentActivityItem(item)
                }
            }
        }
    }
}

/**
 * One activity row: name and detail stacked on the left, with the accuracy label on the right.
 */
@Composable
fun RecentActivityItem(item: ProgressTopicRow) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = tokens.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(tokens.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted column takes the width left after the accuracy text is measured, so the
        // name and detail ellipsize instead of the accuracy.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = item.name,
                style = tokens.type.body.copy(fontWeight = FontWeight.Medium),
                color = colors.textPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = item.detail,
                style = tokens.type.caption,
                color = colors.textMuted,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // A missing accuracy label shows a dash in the muted color. A present label is drawn in
        // the practice tint.
        Text(
            text = item.accuracyLabel ?: "—",
            style = tokens.type.body.copy(fontWeight = FontWeight.Bold),
            color = if (item.accuracyLabel != null) colors.practiceTint else colors.textMuted,
        )
    }
}

/**
 * Composes the full progress screen top to bottom; recent sessions (buildRecentSessionRows keeps
 * three) are rebuilt only when the progress response changes.
 */
@Composable
fun ProgressScreen(
    engagement: StudentPracticeEngagementResponse?,
    progress: StudentPracticeProgressResponse?,
    expanded: Boolean,
    showHeader: Boolean,
    onOpenAcademicStatistics: () -> Unit,
    onOpenPracticeProgressDetail: () -> Unit,
    onOpenAttendance: () -> Unit,
    onOpenPractice: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val tokens = LocalStudentTokens.current
    // The session list is converted to ProgressTopicRow so RecentActivityItem can draw it. Each
    // title becomes the row name, and detail and accuracy label carry over unchanged.
    val rows = remember(progress) {
        // The completed sessions become rows of the recent-activity list.
        buildRecentSessionRows(progress?.recent_sessions ?: emptyList(), emptyMap())
            .map { ProgressTopicRow(it.title, it.detail, it.accuracyLabel) }
    }
    // Sections are drawn top to bottom in the order listed below, separated by the large spacing
    // token.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(tokens.spacing.large),
    ) {
        ProgressHeader()
        ProgressSummary(engagement, progress)
        AcademicStatisticsCard(onOpen = onOpenAcademicStatistics)
        // expanded and showHeader are passed through unchanged, and tapping the card calls
        // onOpenPracticeProgressDetail.
        PracticeProgressList(progress, expanded, showHeader, onOpen = onOpenPracticeProgressDetail)
        // The recent-activity section, title included, is left out entirely when no sessions
        // produced rows.
        if (rows.isNotEmpty()) {
            RecentActivitySection(rows)
        }
        QuickActionsSection(onOpenAttendance, onOpenPractice)
    }
}

/**
 * The section title, as HomeScreenComponents' SectionHeader draws it without subtitle or action
 * (that file is not in the build yet: its glyph and icon holders are missing).
 */
@Composable
private fun SectionHeader(title: String) {
    val tokens = LocalStudentTokens.current
    // The title reads tokens.colors.text and tokens.typography.titleMedium, not the tokens.type
    // styles used elsewhere in this file. With no line limit, a long title wraps instead of being
    // cut.
    Text(title, color = tokens.colors.text, style = tokens.typography.titleMedium)
}
