/*
 * Passes streak, level and total XP, each possibly null, to the stats row when invoked, along with
 * its modifier.
 */
package com.belsavia.smasapp.ui.student.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.avatar.StatsRow

internal class HomeStatsComposable(
  private val streakDays: Int?,
  private val level: Int?,
  private val totalXp: Int?,
  private val modifier: Modifier,
) {
  @Composable
  operator fun invoke() {
    StatsRow(streakDays, level, totalXp, modifier)
  }
}
