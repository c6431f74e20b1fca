/*
 * Thin wrapper that passes title, subtitle and content unchanged to GradingSection.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

@Composable
internal fun TitledSectionComposable(
    title: String,
    subtitle: String,
    content: @Composable () -> Unit,
) {
    GradingSection(title, subtitle, content)
}
