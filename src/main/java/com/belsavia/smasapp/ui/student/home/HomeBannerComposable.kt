/*
 * Wraps the section header so the home screen can build a banner heading once and draw it later by
 * invoking the instance; every constructor value passes straight through unchanged.
 */
package com.belsavia.smasapp.ui.student.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.avatar.SectionHeader

internal class HomeBannerComposable(
  private val title: String,
  private val subtitle: String?,
  private val actionLabel: String,
  private val actionEnabled: Boolean,
  private val onAction: () -> Unit,
  private val modifier: Modifier,
) {
  @Composable
  operator fun invoke() {
    SectionHeader(
        title = title,
        subtitle = subtitle,
        action = actionLabel,
        actionEnabled = actionEnabled,
        onAction = onAction,
        modifier = modifier)
  }
}
