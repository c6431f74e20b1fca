/*
 * Fills a row of four stat tiles from the engagement and practice progress responses; each value
 * is computed independently and is passed as null when its source response is null, leaving the
 * tile to deal with the missing data.
 */
package com.belsavia.smasapp.ui.student.progress

import W4.x4_2
import X5.a_2
import Y4.H0_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Insights
import androidx.compose.runtime.Composable
import avatar.ProgressStatTile
import com.belsavia.smasapp.ui.student.home.formatXpValue
import com.belsavia.smasapp.ui.student.practice.PracticeSessionMapper
import com.belsavia.smasapp.ui.student.theme.ThemeColors
import app.dto.StudentPracticeEngagementResponse
import app.dto.StudentPracticeProgressResponse

/** Progress summary tiles: total XP, day streak, practice accuracy and level. */
@Composable
internal fun StatsRowContent(
  engagement: StudentPracticeEngagementResponse?,
  colors: ThemeColors,
  practiceProgress: StudentPracticeProgressResponse?,
) {
  ProgressStatTile(
    icon = x4_2.a(),
    value = engagement?.let { formatXpValue(it.total_xp()) },
    label = "Total XP",
    tint = colors.xpTint(),
    containerColor = colors.xpContainer(),
  )

  val streakLabel =
    engagement?.let {
      val streak = it.streakDays()
      // Exactly one day reads "1 day"; negative streaks are clamped, so -2 gives "0 days" and 5
      // gives "5 days".
      if (streak == 1) "1 day" else "${streak.coerceAtLeast(0)} days"
    }
  ProgressStatTile(
    icon = a_2.a(),
    value = streakLabel,
    label = "Day Streak",
    tint = colors.streakTint(),
    containerColor = colors.streakContainer(),
  )

  val accuracyLabel =
    practiceProgress?.let { progress ->
      val overall = progress.overall()
      (if (overall != null && overall.questionsAnswered() > 0) PracticeSessionMapper.formatPercent(overall.overallAccuracy()) else null)
        ?: "—"
    }
  ProgressStatTile(
    icon = Icons.Filled.Insights,
    value = accuracyLabel,
    label = "Practice Accuracy",
    tint = colors.accuracyTint(),
    containerColor = colors.accuracyContainer(),
  )

  // Share of the current level already earned; a level without a target counts as full.
  val levelProgress =
    engagement?.let {
      val earned = it.levelXp()
      val target = it.levelXpTarget()
      // For example 150 of 200 XP gives 0.75, and 250 of 200 is clamped to 1.0; a target of zero
      // or below skips the division and yields 1.
      if (target > 0) (earned.toFloat() / target).coerceIn(0f, 1f) else 1f
    }
  val levelProgressLabel =
    engagement?.let {
      val earned = it.levelXp()
      val target = it.levelXpTarget()
      // The label shows the target only when it is positive, such as "150 / 200 XP", and otherwise
      // just "150 XP".
      if (target > 0) "$earned / $target XP" else "$earned XP"
    }
  ProgressStatTile(
    icon = H0_2.a(),
    value = engagement?.level()?.toString(),
    label = "Level",
    tint = colors.levelTint(),
    containerColor = colors.levelContainer(),
    progress = levelProgress,
    progressLabel = levelProgressLabel,
  )
}
