/*
 * Builds the pieces of the student home screen in Jetpack Compose: a header with an avatar and two
 * badged buttons, a hero banner, three stat cards, a featured practice card and a "Today" list of
 * to-do rows. Every composable reads LocalStudentTokens.current for its colors, spacing, shapes
 * and typography, so each must run inside a composition that provides those tokens. Data comes in
 * only through parameters and leaves only through the click callbacks, and no composable here
 * remembers state of its own. HomeHeader places two NavBadgeItems, StatsRow places three
 * StatCards, and TodaySection places a SectionHeader above one TaskItem per item.
 */
package app.avatar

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
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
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
import app.glyphs.TaskIcon
import app.icons.AssessmentIcon
import app.icons.MessagesIcon
import app.icons.TodoIcon
import com.belsavia.smasapp.AssessmentKind
import com.belsavia.smasapp.StudentDashboardTodoItem
import com.belsavia.smasapp.ui.student.home.HomeFeaturedPractice
import com.belsavia.smasapp.ui.student.home.StudentHeroBranding
import com.belsavia.smasapp.ui.student.home.formatXp
import com.belsavia.smasapp.ui.student.theme.LocalStudentTokens

/**
 * Draws an icon button with a count pill laid over its top-end corner. The Icon itself has no
 * content description, so what a screen reader speaks comes only from the button's semantics,
 * which include the exact count.
 */
@Composable
fun NavBadgeItem(
  icon: ImageVector,
  label: String,
  badgeCount: Int,
  onClick: () -> Unit,
) {
  val tokens = LocalStudentTokens.current
  val colors = tokens.colors
  Box {
    IconButton(
      onClick = onClick,
      modifier =
        Modifier.size(tokens.spacing.touchTarget)
          .semantics {
            // The spoken text keeps the true count: label "Messages" with 150 unread is read as
            // "Messages, 150" even though the pill shows the capped text.
            contentDescription = if (badgeCount > 0) "$label, $badgeCount" else label
          },
    ) {
      Icon(icon, contentDescription = null, tint = colors.text)
    }
    // Only positive counts get a pill, so zero and negative counts both show a bare icon.
    if (badgeCount > 0) {
      Box(
        modifier =
          Modifier.align(Alignment.TopEnd)
            .padding(top = 4.dp, end = 2.dp)
            .background(colors.primary, tokens.shapes.pill)
            .padding(horizontal = 5.dp, vertical = 1.dp),
      ) {
        // Counts above 99 are shown as "99+" to keep the pill narrow: 99 shows "99" and 100 shows
        // "99+".
        Text(
          text = if (badgeCount > 99) "99+" else badgeCount.toString(),
          color = Color.White,
          style =
            tokens.typography.bodySmall.copy(
              fontSize = 10.sp,
              fontWeight = FontWeight.Bold,
              lineHeight = 12.sp,
            ),
        )
      }
    }
  }
}

/**
 * Shows an emoji, an optional value and a label stacked in a card. When value is null that line is
 * left out, and the 76dp minimum height keeps cards in the same row at a similar size.
 */
@Composable
fun StatCard(
  emoji: String,
  label: String,
  value: String?,
  valueColor: Color,
  labelColor: Color,
  modifier: Modifier = Modifier,
) {
  val tokens = LocalStudentTokens.current
  val cardShape = tokens.shapes.card
  Card(
    modifier = modifier.heightIn(min = 76.dp),
    shape = cardShape,
    colors = CardDefaults.cardColors(containerColor = tokens.colors.surface),
    border = tokens.cardBorder,
  ) {
    Column(modifier = Modifier.padding(12.dp)) {
      Text(emoji, fontSize = 20.sp)
      if (value != null) {
        Text(
          value,
          color = valueColor,
          fontSize = 16.sp,
          fontWeight = FontWeight.Bold,
        )
      }
      Text(label, color = labelColor, fontSize = 12.sp)
    }
  }
}

/**
 * Shows the featured practice title with an open button. A null practice shows an empty title.
 * While isLoading is true a small spinner replaces the button, so the practice can't be opened
 * during loading.
 */
@Composable
fun FeaturedPracticeCard(
  practice: HomeFeaturedPractice?,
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
    Row(
      modifier = Modifier.fillMaxWidth().padding(tokens.spacing.lg),
      horizontalArrangement = Arrangement.spacedBy(tokens.spacing.md),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(
        practice?.title.orEmpty(),
        modifier = Modifier.weight(1f),
        color = colors.text,
        style = tokens.typography.titleSmall,
      )
      if (isLoading) {
        CircularProgressIndicator(
          modifier = Modifier.size(20.dp),
          color = colors.primary,
          strokeWidth = 2.dp,
        )
      } else {
        // Once loading ends, the button is disabled if there is still no practice, so
        // onOpenPractice only fires when there is something to open.
        IconButton(onClick = onOpenPractice, enabled = practice != null) {
          Icon(Icons.Filled.ArrowForward, contentDescription = null, tint = colors.primary)
        }
      }
    }
  }
}

/**
 * Lays out the header row: a circular avatar that opens the profile, the greeting and subtitle in
 * the middle, then the Messages and To-Do buttons. The middle column takes all leftover width, so
 * long text is ellipsized instead of pushing the buttons off screen.
 */
@Composable
fun HomeHeader(
  greeting: String,
  subtitle: String,
  avatar: @Composable () -> Unit,
  onOpenProfile: () -> Unit,
  messagesBadge: Int,
  todoBadge: Int,
  onOpenMessages: () -> Unit,
  onOpenTodo: () -> Unit,
  modifier: Modifier = Modifier,
) {
  val tokens = LocalStudentTokens.current
  val colors = tokens.colors
  Row(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(tokens.spacing.md),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The caller's avatar content is clipped to a 46dp circle. The whole circle is the tap target,
    // and it is marked as a button for accessibility services.
    Box(
      modifier =
        Modifier.size(46.dp)
          .clip(CircleShape)
          .clickable(onClick = onOpenProfile)
          .semantics { role = Role.Button },
    ) {
      avatar()
    }
    Column(modifier = Modifier.weight(1f)) {
      // The greeting may wrap onto a second line before it is cut with an ellipsis. The subtitle
      // below is limited to one line.
      Text(
        greeting,
        color = colors.text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = tokens.typography.titleLarge.copy(fontSize = 18.sp, lineHeight = 24.sp),
      )
      Text(
        subtitle,
        color = colors.textMuted,
        maxLines = 1,
        style = tokens.typography.bodySmall,
      )
    }
    NavBadgeItem(icon = MessagesIcon, label = "Messages", badgeCount = messagesBadge, onClick = onOpenMessages)
    NavBadgeItem(icon = TodoIcon, label = "To-Do", badgeCount = todoBadge, onClick = onOpenTodo)
  }
}

/**
 * Paints the hero banner in one of two modes. Without branding.heroImage, drawBehind fills the
 * clipped area with a linear gradient. With an image, the image is cropped to fill the banner and
 * a scrim gradient is laid over it. In both modes the same content is drawn on top: the brand row,
 * an accent bar, a fixed headline and tagline, and a round arrow button that calls onAction.
 */
@Composable
fun HeroBanner(
  onAction: () -> Unit,
  modifier: Modifier = Modifier,
  branding: StudentHeroBranding = StudentHeroBranding(),
) {
  val tokens = LocalStudentTokens.current
  val colors = tokens.colors
  val heroImage = branding.heroImage
  val gradient = branding.heroGradient
  Box(
    modifier =
      modifier
        .fillMaxWidth()
        .heightIn(min = 144.dp)
        .clip(tokens.shapes.hero)
        .drawBehind {
          // Without a background image the hero is painted with the branding gradient.
          if (heroImage == null) {
            // A branding gradient with fewer than two colors, an empty one included, falls back to
            // primary and secondary, because a linear gradient needs at least two colors.
            val gradientColors = if (gradient.size >= 2) gradient else listOf(colors.primary, colors.secondary)
            drawRect(Brush.linearGradient(gradientColors))
          }
        },
  ) {
    if (heroImage != null) {
      Image(
        painter = heroImage,
        contentDescription = null,
        modifier = Modifier.matchParentSize(),
        contentScale = ContentScale.Crop,
      )
      // Darkening overlay so the text stays readable over the image.
      Box(
        modifier =
          Modifier.matchParentSize()
            .background(
              Brush.horizontalGradient(
                listOf(colors.scrim.copy(alpha = 0.88f), colors.scrim.copy(alpha = 0.55f)),
              ),
            ),
      )
    }
    Column(
      modifier =
        Modifier.fillMaxWidth()
          .padding(
            start = tokens.spacing.xl,
            top = tokens.spacing.md,
            end = tokens.spacing.xl,
            bottom = tokens.spacing.md,
          ),
    ) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        // The spacer is added only together with the logo, so without a logo the brand name starts
        // flush at the padding.
        val logo = branding.logo
        if (logo != null) {
          Image(
            painter = logo,
            contentDescription = null,
            modifier = Modifier.size(22.dp).clip(CircleShape),
            contentScale = ContentScale.Fit,
          )
          Spacer(modifier = Modifier.width(tokens.spacing.sm))
        }
        // The brand name is trimmed, and a null, empty or whitespace-only name falls back to the
        // fixed text. For example, "  North High  " shows "North High", while "   " shows the
        // default.
        Text(
          branding.brandName?.trim()?.takeIf { it.isNotEmpty() } ?: "SMAS",
          color = Color.White.copy(alpha = 0.85f),
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = tokens.typography.bodySmall.copy(fontWeight = FontWeight.SemiBold, letterSpacing = 2.sp),
        )
      }
      Spacer(modifier = Modifier.height(3.dp))
      // Short accent bar, 28 by 3dp, in the secondary color, drawn under the brand row.
      Box(
        modifier =
          Modifier.width(28.dp)
            .height(3.dp)
            .background(colors.secondary, tokens.shapes.pill),
      )
      Spacer(modifier = Modifier.height(tokens.spacing.sm))
      // Bottom alignment keeps the arrow button level with the last line of the tagline rather
      // than centered against both text blocks.
      Row(verticalAlignment = Alignment.Bottom) {
        Column(modifier = Modifier.weight(1f)) {
          Text(
            "Learn Today\nBuild Tomorrow",
            color = Color.White,
            style = tokens.typography.headline.copy(fontSize = 24.sp, lineHeight = 28.sp),
          )
          Spacer(modifier = Modifier.height(6.dp))
          Text(
            "Your skills, effort and discipline create bigger opportunities.",
            color = Color.White.copy(alpha = 0.82f),
            style = tokens.typography.bodySmall.copy(fontSize = 13.sp, lineHeight = 17.sp),
          )
        }
        Spacer(modifier = Modifier.width(tokens.spacing.md))
        // The translucent white circle is painted inside the touch-target size, so the visible
        // circle and the tappable area are the same size.
        IconButton(
          onClick = onAction,
          modifier =
            Modifier.size(tokens.spacing.touchTarget)
              .background(Color.White.copy(alpha = 0.16f), CircleShape)
              .semantics { role = Role.Button },
        ) {
          Icon(Icons.Filled.ArrowForward, contentDescription = null, tint = Color.White)
        }
      }
    }
  }
}

/**
 * Shows a title with an optional subtitle and an optional text action. The action appears only
 * when both the action text and onAction are given. actionEnabled only greys the action out; it
 * never hides it.
 */
@Composable
fun SectionHeader(
  title: String,
  subtitle: String? = null,
  action: String? = null,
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
      Text(title, color = colors.text, style = tokens.typography.titleMedium)
      // The subtitle is hidden when it is blank as well as when it is null, and isNullOrBlank lets
      // Kotlin treat it as non-null inside this branch.
      if (!subtitle.isNullOrBlank()) {
        Text(subtitle, color = colors.textMuted, style = tokens.typography.bodySmall)
      }
    }
    if (action != null && onAction != null) {
      TextButton(
        onClick = onAction,
        enabled = actionEnabled,
      ) {
        Text(action, color = colors.textMuted, fontSize = 13.sp)
      }
    }
  }
}

/**
 * Places three equal-width stat cards. Any null stat shows its card without a value line. Streak
 * and level use plain toString, while total XP goes through formatXp. Each card takes the role
 * color for its value and the matching container color for its label.
 */
@Composable
fun StatsRow(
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
  ) {
    StatCard(
      "\ud83d\udd25",
      "Day streak",
      streakDays?.toString(),
      colors.warning,
      colors.warningContainer,
      Modifier.weight(1f),
    )
    StatCard(
      "\u2b50",
      "Level",
      level?.toString(),
      colors.info,
      colors.infoContainer,
      Modifier.weight(1f),
    )
    StatCard(
      "\u26a1",
      "Total XP",
      totalXp?.let { formatXp(it) },
      colors.success,
      colors.successContainer,
      Modifier.weight(1f),
    )
  }
}

/**
 * Shows the "Today" header above a card with one TaskItem per item. "View all" is offered only
 * when there are items. The loading bar is drawn above the rows rather than in their place, so
 * existing items stay visible and tappable while loading. When there are no items and nothing is
 * loading, the card is drawn with no rows.
 */
@Composable
fun TodaySection(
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
    SectionHeader(
      title = "Today",
      subtitle = "Open assessments and tasks",
      action = if (items.isNotEmpty()) "View all" else null,
      onAction = onViewAll,
    )
    Card(
      modifier = Modifier.fillMaxWidth(),
      shape = tokens.shapes.card,
      colors = CardDefaults.cardColors(containerColor = colors.surface),
      border = tokens.cardBorder,
    ) {
      Column(modifier = Modifier.fillMaxWidth()) {
        if (isLoading) {
          LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = colors.primary)
        }
        // Each row gets its own lambda that captures its item, so onOpenItem receives the row that
        // was tapped.
        items.forEach { item ->
          TaskItem(item = item) { onOpenItem(item) }
        }
      }
    }
  }
}

/**
 * Draws one tappable to-do row with a kind tile, a title and a details line. Only
 * AssessmentKind.Assessment counts as an assessment; any other kind uses the task icon, the
 * success colors and the "Task" fallback title.
 */
@Composable
fun TaskItem(
  item: StudentDashboardTodoItem,
  onClick: () -> Unit,
) {
  val tokens = LocalStudentTokens.current
  val colors = tokens.colors
  val isAssessment = item.kind == AssessmentKind.Assessment
  Row(
    modifier =
      Modifier.fillMaxWidth()
        .heightIn(min = 56.dp)
        .clickable(onClick = onClick)
        .padding(horizontal = tokens.spacing.lg, vertical = tokens.spacing.sm),
    horizontalArrangement = Arrangement.spacedBy(tokens.spacing.md),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Box(
      modifier =
        Modifier.size(36.dp)
          .background(
            if (isAssessment) colors.infoContainer else colors.successContainer,
            tokens.shapes.tile,
          ),
      contentAlignment = Alignment.Center,
    ) {
      Icon(
        if (isAssessment) AssessmentIcon else TaskIcon,
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = if (isAssessment) colors.info else colors.success,
      )
    }
    Column(modifier = Modifier.weight(1f)) {
      // A blank title falls back to the generic name for its kind, so every row shows some title.
      Text(
        item.title.ifBlank { if (isAssessment) "Assessment" else "Task" },
        color = colors.text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = tokens.typography.titleSmall.copy(fontWeight = FontWeight.Bold),
      )
      // Builds the details line from the class name, or the subject when the class name is blank,
      // plus the due text. Blank parts are dropped before joining with the separator. For example,
      // className "", subject "Math" and dueAt "Fri" give "Math", the separator, then "Fri".
      val details =
        listOf(item.className.ifBlank { item.subject }, item.dueAt).filter { it.isNotBlank() }.joinToString(" \u2022 ")
      // When every part is blank, the joined string is empty and the second line is left out, so
      // the row shows only its title.
      if (details.isNotBlank()) {
        Text(
          details,
          color = colors.textMuted,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = tokens.typography.bodySmall,
        )
      }
    }
  }
}
