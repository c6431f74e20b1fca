/*
 * Composable wrapper that passes a stored title, subtitle and inner content to SectionHeader.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

class SectionHeaderContent(
    private val title: String,
    private val subtitle: String,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    SectionHeader(title = title, subtitle = subtitle, content = content)
  }
}
