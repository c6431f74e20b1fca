/*
 * Renders the sections of the student home screen as stateless composables that take display data
 * and, where interactive, click callbacks from the caller, and read colours, spacing, shapes and
 * type styles from LocalStudentTokens.current on every call. Public sections are assembled from
 * private helpers for header actions, stat cards and Today rows, and StudentTodaySection reuses
 * StudentHomeSectionHeader for its heading. Missing data is handled where it is drawn: null stats
 * show a dash, a null featured practice falls back to loading or placeholder text, and blank
 * titles or details are replaced or hidden rather than shown empty. Sections hold no state and
 * need no call order; every interaction is reported only through the lambdas passed in.
 */
package com.belsavia.smasapp.ui.student.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Assignment
import androidx.compose.material.icons.filled.Quiz
import androidx.compose.material.icons.filled.TrackChanges
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.TaskAlt
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belsavia.smasapp.StudentDashboardTodoItem
import com.belsavia.smasapp.AssessmentKind
import com.belsavia.smasapp.ui.student.theme.LocalStudentTokens

/**
 * Top bar: avatar + greeting + subtitle, with quick actions for messages and the
 * To-Do list. A count badge is shown only when the count is above zero.
 */
@Composable
fun StudentHomeHeader(
    greeting: String,
    subtitle: String,
    avatar: @Composable () -> Unit,
    onOpenProfile: () -> Unit,
    unreadMessages: Int,
    todoCount: Int,
    onOpenMessages: () -> Unit,
    onOpenTodo: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Tokens come from whichever value the nearest provider of LocalStudentTokens supplies, so
    // spacing, shapes and colours change with the theme while the avatar and badge sizes stay
    // fixed in dp.
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(tokens.spacing.md),
    ) {
        // The avatar is clipped to a circle before clickable is applied, so the press ripple stays
        // inside the circle; the semantics block gives screen readers a button role and label that
        // the avatar content itself may not provide.
        Box(
            modifier = Modifier
                .size(46.dp)
                .clip(CircleShape)
                .clickable(onClick = onOpenProfile)
                .semantics(mergeDescendants = false) {
                    contentDescription = "Open profile"
                    role = Role.Button
                },
        ) { avatar() }
        // The weight lets the text column take only the width left after the fixed 46dp avatar and
        // the two action buttons, so a long greeting wraps to two lines and then ellipsizes
        // instead of pushing the actions off screen.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = greeting,
                style = tokens.type.cardTitle.copy(fontSize = 18.sp, lineHeight = 24.sp),
                color = colors.textPrimary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            // With one line and no overflow setting, a long subtitle is cut off at the edge rather
            // than ellipsized.
            Text(
                text = subtitle,
                style = tokens.type.meta,
                color = colors.textSecondary,
                maxLines = 1,
            )
        }
        // Both actions pass their counts through unchanged; HeaderAction decides whether a badge
        // appears and how the number is shortened.
        HeaderAction(
            icon = Icons.Outlined.Email,
            label = "Messages",
            count = unreadMessages,
            onClick = onOpenMessages,
        )
        HeaderAction(
            icon = Icons.Outlined.TaskAlt,
            label = "To-Do",
            count = todoCount,
            onClick = onOpenTodo,
        )
    }
}

/**
 * Draws an icon in a 40dp surface-coloured circle inside an IconButton sized to the minimum touch
 * target, and, when count is positive, overlays an error-coloured pill badge at the top-end corner
 * of the outer Box, which is sized by the IconButton.
 */
@Composable
private fun HeaderAction(icon: ImageVector, label: String, count: Int, onClick: () -> Unit) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    Box {
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .size(tokens.spacing.minTouchTarget)
                .semantics(mergeDescendants = false) {
                    // Screen readers hear the exact count even when the badge is capped: label
                    // "Messages" with count 3 gives "Messages, 3", and count 0 or any negative
                    // value gives just "Messages".
                    contentDescription = if (count > 0) "$label, $count" else label
                },
        ) {
            // The circle is smaller than the touch target, so the tappable area stays large while
            // the visible button stays compact.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(colors.surface, CircleShape)
                    .clip(CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // The icon's own description is null because the IconButton's semantics already
                // carry the label and count.
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = colors.textPrimary,
                )
            }
        }
        // Zero and negative counts are treated alike and show no badge.
        if (count > 0) {
            // Modifier order matters here: the first padding moves the pill in from the corner,
            // background then paints the pill, and the second padding adds space between the
            // pill's edge and the number.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 4.dp, end = 2.dp)
                    .background(colors.error, tokens.shapes.pill)
                    .padding(horizontal = 5.dp, vertical = 1.dp),
            ) {
                // Counts above 99 are capped for display: 150 shows "99+", while 99 shows "99".
                Text(
                    text = if (count > 99) "99+" else count.toString(),
                    style = tokens.type.meta.copy(fontWeight = FontWeight.SemiBold, fontSize = 10.sp, lineHeight = 12.sp),
                    color = Color.White,
                )
            }
        }
    }
}

/**
 * Hero banner with a motivational headline, an arrow action, and an optional background image.
 */
@Composable
fun StudentHomeHero(
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
    branding: StudentHeroBranding = StudentHeroBranding(),
) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    // Read once so the draw lambda and the content below agree on whether an image is present.
    val heroImage = branding.heroImage
    // The box is at least 144dp tall and grows with its text; clipping to the hero shape keeps the
    // gradient, the wave lines, the glows and any image inside the rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 144.dp)
            .clip(tokens.shapes.hero)
            .drawWithCache {
                // drawWithCache rebuilds this brush only when the size changes; it runs diagonally
                // from the bottom-left corner to the top-right corner.
                val navyBrush = Brush.linearGradient(
                    colors = listOf(colors.heroNavy, colors.heroNavyLight),
                    start = Offset(0f, size.height),
                    end = Offset(size.width, 0f),
                )
                // The wave lines are near-transparent white and the glow is a faint gold, so the
                // decorations stay behind the text without competing with it.
                val accent = Color.White.copy(alpha = 0.045f)
                val glow = colors.gold.copy(alpha = 0.10f)
                onDrawBehind {
                    // The gradient is always painted first, so it shows behind an image and fills
                    // any area the image leaves uncovered.
                    drawRect(navyBrush)
                    // The hero image covers the decorations when present
                    if (heroImage != null) return@onDrawBehind
                    // Soft abstract swooshes (subtle wave lines)
                    val strokeW = 1.6.dp.toPx()
                    // Five lines with baselines at 25, 40, 55, 70 and 85 percent of the height; at
                    // a height of 200px that is 50, 80, 110, 140 and 170px. Each start point
                    // shifts 10px further left, and the end at 102 percent of the width runs past
                    // the right edge, where the clip trims it.
                    for (i in 0..4) {
                        val yBase = size.height * (0.25f + i * 0.15f)
                        val p = Path().apply {
                            moveTo(size.width * 0.45f - i * 10f, yBase)
                            cubicTo(
                                x1 = size.width * 0.60f,
                                y1 = yBase - size.height * 0.20f,
                                x2 = size.width * 0.82f,
                                y2 = yBase + size.height * 0.16f,
                                x3 = size.width * 1.02f,
                                y3 = yBase - size.height * 0.08f,
                            )
                        }
                        drawPath(p, accent, style = Stroke(width = strokeW))
                    }
                    // The large glow is centred near the top-right corner with a radius of 72
                    // percent of the height, so most of it falls outside the box and only a soft
                    // arc stays visible.
                    drawCircle(
                        color = glow,
                        radius = size.height * 0.72f,
                        center = Offset(size.width * 0.86f, size.height * 0.06f),
                    )
                    // copy replaces the alpha instead of scaling it, so this glow is drawn at 0.07
                    // alpha rather than 0.10 times 0.07.
                    drawCircle(
                        color = glow.copy(alpha = 0.07f),
                        radius = size.height * 0.55f,
                        center = Offset(size.width * 0.10f, size.height * 1.05f),
                    )
                }
            },
    ) {
        // matchParentSize children take the box's size without affecting it, so the Column below
        // still sets the height; the image is cropped to fill that area.
        if (heroImage != null) {
            Image(
                painter = heroImage,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
            )
            // The scrim fades from 0.88 navy on the left, where the text sits, to 0.55 on the
            // right, keeping white text readable over any image.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                colors.heroNavy.copy(alpha = 0.88f),
                                colors.heroNavy.copy(alpha = 0.55f),
                            ),
                        ),
                    ),
            )
        }
        // The Column is the only child that sets the box's size; the padding places the text
        // inside the clipped hero shape.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = tokens.spacing.xl,
                    top = tokens.spacing.md,
                    end = tokens.spacing.xl,
                    bottom = tokens.spacing.md,
                ),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The spacer sits inside the let block, so without a logo the eyebrow text starts
                // flush with the padding.
                branding.institutionLogo?.let { logo ->
                    Image(
                        painter = logo,
                        contentDescription = null,
                        modifier = Modifier
                            .size(22.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.Fit,
                    )
                    Spacer(Modifier.width(tokens.spacing.sm))
                }
                // The eyebrow line is built by studentHeroEyebrow from the institution name and is
                // cut to one line with an ellipsis.
                Text(
                    text = studentHeroEyebrow(branding.institutionName),
                    style = tokens.type.meta.copy(
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 2.sp,
                    ),
                    color = Color.White.copy(alpha = 0.85f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            Spacer(Modifier.height(3.dp))
            // A short 28 by 3 dp gold bar separates the eyebrow from the headline.
            Box(
                modifier = Modifier
                    .width(28.dp)
                    .height(3.dp)
                    .background(colors.gold, tokens.shapes.pill),
            )
            Spacer(Modifier.height(tokens.spacing.sm))
            // Bottom alignment keeps the arrow button level with the last line of the description,
            // however many lines it wraps to.
            Row(verticalAlignment = Alignment.Bottom) {
                // The weight makes the headline and description wrap before they reach the arrow
                // button.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "Learn Today\nBuild Tomorrow",
                        style = tokens.type.pageTitle.copy(fontSize = 24.sp, lineHeight = 28.sp),
                        color = Color.White,
                    )
                    Spacer(Modifier.height(6.dp))
                    Text(
                        text = "Your skills, effort and discipline create bigger opportunities.",
                        style = tokens.type.meta.copy(fontSize = 13.sp, lineHeight = 17.sp),
                        color = Color.White.copy(alpha = 0.82f),
                    )
                }
                Spacer(Modifier.width(tokens.spacing.md))
                // The translucent white background is applied after size, so the circle fills the
                // whole touch target; the label read out is "Open full classes list", and the
                // arrow icon has no description of its own.
                IconButton(
                    onClick = onAction,
                    modifier = Modifier
                        .size(tokens.spacing.minTouchTarget)
                        .background(Color.White.copy(alpha = 0.16f), CircleShape)
                        .semantics(mergeDescendants = false) {
                            contentDescription = "Open full classes list"
                            role = Role.Button
                        },
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                        contentDescription = null,
                        tint = Color.White,
                        modifier = Modifier.size(22.dp),
                    )
                }
            }
        }
    }
}

/**
 * Lays out three equal-width stat cards using weight(1f); null inputs stay null so StatCard can
 * show a dash. Streak and level use plain toString, while total XP is formatted through
 * compactCount only when it is present.
 */
@Composable
fun StudentHomeStatsRow(
    streakDays: Int?,
    level: Int?,
    totalXp: Int?,
    modifier: Modifier = Modifier,
) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(tokens.spacing.sm),
        verticalAlignment = Alignment.Top,
    ) {
        StatCard(
            emoji = "🔥",
            label = "Day streak",
            value = streakDays?.toString(),
            accent = colors.orange,
            background = colors.orangeSoft,
            modifier = Modifier.weight(1f),
        )
        StatCard(
            emoji = "⭐",
            label = "Level",
            value = level?.toString(),
            accent = colors.violet,
            background = colors.violetSoft,
            modifier = Modifier.weight(1f),
        )
        StatCard(
            emoji = "⚡",
            label = "Total XP",
            value = totalXp?.let(::compactCount),
            accent = colors.primary,
            background = colors.primarySoft,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * Card with an emoji in a soft-coloured circle, a bold value line and an accent-coloured label;
 * the value is pre-formatted by the caller, and null marks it as unknown.
 */
@Composable
private fun StatCard(
    emoji: String,
    label: String,
    value: String?,
    accent: Color,
    background: Color,
    modifier: Modifier = Modifier,
) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    // The 76dp minimum height keeps the cards a consistent size when the value or label text is
    // short.
    Card(
        modifier = modifier.heightIn(min = 76.dp),
        shape = tokens.shapes.card,
        colors = CardDefaults.cardColors(containerColor = colors.surface),
        border = tokens.cardBorder,
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = tokens.spacing.md,
                vertical = 10.dp,
            ),
        ) {
            Box(
                modifier = Modifier
                    .size(26.dp)
                    .background(background, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Text(emoji, fontSize = 14.sp)
            }
            Spacer(Modifier.height(6.dp))
            // Null and zero are shown differently: a null streak shows "—" in the muted colour,
            // while a streak of 0 shows "0" in the primary text colour.
            Text(
                text = value ?: "—",
                style = tokens.type.sectionTitle.copy(fontWeight = FontWeight.Bold),
                color = if (value != null) colors.textPrimary else colors.textMuted,
                maxLines = 1,
            )
            // The label takes the card's accent colour and is ellipsized so narrow cards keep a
            // single line.
            Text(
                text = label,
                style = tokens.type.meta,
                color = accent,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Shows a practice prompt in one of three states: a featured class with its details, a checking
 * message while isLoading is true, or a generic prompt. The button always calls onOpenPractice;
 * only its label depends on whether featured is null.
 */
@Composable
fun StudentDailyPracticeCard(
    featured: HomeFeaturedPractice?,
    isLoading: Boolean,
    onOpenPractice: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = tokens.shapes.card,
        colors = CardDefaults.cardColors(containerColor = colors.surface),
        border = tokens.cardBorder,
    ) {
        Column(
            modifier = Modifier.padding(tokens.spacing.lg),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(tokens.spacing.md),
            ) {
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .background(colors.tealSoft, tokens.shapes.medium),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = Icons.Filled.TrackChanges,
                        contentDescription = null,
                        tint = colors.teal,
                        modifier = Modifier.size(24.dp),
                    )
                }
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "Daily Practice",
                        style = tokens.type.cardTitle,
                        color = colors.textPrimary,
                    )
                    // When featured?.className yields null, the line shows the checking text while
                    // loading and the generic prompt otherwise; a loaded class name always takes
                    // precedence over isLoading.
                    Text(
                        text = featured?.className
                            ?: if (isLoading) "Checking today's practice…" else "Practice what you've learned in your classes.",
                        style = tokens.type.body,
                        color = colors.textSecondary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // Only present parts are joined: context "Algebra" with questionCount 10 gives
                    // "Algebra • 10 questions", a blank context with 10 gives "10 questions", and
                    // a null featured gives an empty string.
                    val meta = buildList {
                        featured?.context?.takeIf { it.isNotBlank() }?.let(::add)
                        featured?.questionCount?.let { add("$it questions") }
                    }.joinToString(" • ")
                    // The meta line is left out entirely when it is empty, so the card does not
                    // reserve an empty line.
                    if (meta.isNotBlank()) {
                        Text(
                            text = meta,
                            style = tokens.type.meta,
                            color = colors.textMuted,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
            Spacer(Modifier.height(tokens.spacing.md))
            // The button is never disabled and its height is at least the minimum touch target, so
            // tapping still calls onOpenPractice when no featured practice exists.
            Button(
                onClick = onOpenPractice,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = tokens.spacing.minTouchTarget),
                shape = tokens.shapes.pill,
                colors = ButtonDefaults.buttonColors(
                    containerColor = colors.teal,
                    contentColor = Color.White,
                ),
            ) {
                Text(
                    text = when {
                        // HomeFeaturedPractice is only made for an open (RESUME or AVAILABLE)
                        // class (featuredPractice), so no featured practice means none is open.
                        featured == null -> "Practice later"
                        else -> "Start practice"
                    },
                    style = tokens.type.body.copy(fontWeight = FontWeight.SemiBold),
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        role = Role.Button
                    },
                )
            }
            Spacer(Modifier.height(tokens.spacing.xs))
            // The disclaimer is shown in every state of the card.
            Text(
                text = "Practice does not affect official grades.",
                style = tokens.type.meta.copy(fontSize = 11.sp),
                color = colors.textMuted,
            )
        }
    }
}

/**
 * Small section heading with optional trailing action.
 */
@Composable
fun StudentHomeSectionHeader(
    title: String,
    subtitle: String? = null,
    actionLabel: String? = null,
    actionEnabled: Boolean = true,
    onAction: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                style = tokens.type.sectionTitle,
                color = colors.textPrimary,
            )
            // isNullOrBlank treats null, "" and whitespace alike, so none of them adds an empty
            // subtitle line; inside the branch, subtitle is smart-cast to a non-null String.
            if (!subtitle.isNullOrBlank()) {
                Text(
                    text = subtitle,
                    style = tokens.type.meta,
                    color = colors.textSecondary,
                )
            }
        }
        // The action appears only when both a label and a callback are given, and actionEnabled
        // only greys it out; StudentTodaySection passes a null label for an empty list, which
        // hides the button even though onViewAll is always supplied.
        if (actionLabel != null && onAction != null) {
            TextButton(onClick = onAction, enabled = actionEnabled) {
                Text(
                    text = actionLabel,
                    style = tokens.type.body.copy(fontWeight = FontWeight.SemiBold),
                    color = colors.primary,
                )
            }
        }
    }
}

/**
 * "Today" — open student assessments and tasks. Shows a calm empty state instead of a
 * silently-missing section when nothing is pending.
 */
@Composable
fun StudentTodaySection(
    items: List<StudentDashboardTodoItem>,
    isLoading: Boolean,
    onOpenItem: (StudentDashboardTodoItem) -> Unit,
    onViewAll: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(tokens.spacing.sm),
    ) {
        // "View all" appears only when there is at least one item.
        StudentHomeSectionHeader(
            title = "Today",
            subtitle = "Open assessments and tasks",
            actionLabel = if (items.isNotEmpty()) "View all" else null,
            onAction = onViewAll,
        )
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = tokens.shapes.card,
            colors = CardDefaults.cardColors(containerColor = colors.surface),
            border = tokens.cardBorder,
        ) {
            // isLoading only chooses the empty-state text; once items exist the list is shown
            // whatever the loading flag says.
            if (items.isEmpty()) {
                Text(
                    text = if (isLoading) "Loading your assessments and tasks…" else "You're all caught up — nothing open right now.",
                    style = tokens.type.body,
                    color = colors.textSecondary,
                    modifier = Modifier.padding(tokens.spacing.lg),
                )
            } else {
                // Every item is rendered in a plain Column, with a divider only before rows after
                // the first, so three items get two dividers.
                items.forEachIndexed { index, item ->
                    if (index > 0) HorizontalDivider(color = colors.divider)
                    // The lambda captures this row's item, so onOpenItem receives the entry that
                    // was tapped.
                    TodayRow(item = item, onClick = { onOpenItem(item) })
                }
            }
        }
    }
}

/**
 * One kind check drives the row's look: assessments get the violet Quiz icon and an "Assessment"
 * fallback title, and every other kind gets the primary-coloured Assignment icon and a "Task"
 * fallback.
 */
@Composable
private fun TodayRow(item: StudentDashboardTodoItem, onClick: () -> Unit) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    val isAssessment = item.kind == AssessmentKind.Assessment
    // clickable comes before padding, so the whole row, padding included, is tappable, and every
    // row is at least 56dp tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .clickable(onClick = onClick)
            .padding(
                horizontal = tokens.spacing.lg,
                vertical = tokens.spacing.sm,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(tokens.spacing.md),
    ) {
        Box(
            modifier = Modifier
                .size(36.dp)
                .background(
                    if (isAssessment) colors.violetSoft else colors.primarySoft,
                    tokens.shapes.medium,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = if (isAssessment) Icons.Filled.Quiz else Icons.Filled.Assignment,
                contentDescription = null,
                tint = if (isAssessment) colors.violet else colors.primary,
                modifier = Modifier.size(20.dp),
            )
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = item.title.ifBlank { if (isAssessment) "Assessment" else "Task" },
                style = tokens.type.body.copy(fontWeight = FontWeight.SemiBold),
                color = colors.textPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The subject stands in for a blank class name, and blank parts are dropped before
            // joining: class "" with subject "Physics" and meta "Due today" gives "Physics • Due
            // today", and if every part is blank the detail line is hidden.
            val detail = listOf(item.className.ifBlank { item.subject }, item.meta)
                .filter { it.isNotBlank() }
                .joinToString(" • ")
            if (detail.isNotBlank()) {
                Text(
                    text = detail,
                    style = tokens.type.meta,
                    color = colors.textSecondary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
