package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

/**
 * Passes a section title, subtitle and body unchanged to SectionHeader.
 */
class SectionHeaderContent(
    private val title: String,
    private val subtitle: String,
    private val content: @Composable () -> Unit
) : kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, kotlin.Unit> {
  override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
    SectionHeader(title = title, subtitle = subtitle, content = content)
  }
}
