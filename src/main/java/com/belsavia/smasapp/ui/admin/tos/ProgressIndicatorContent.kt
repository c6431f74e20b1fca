/*
 * Composable wrapper that shows wizard progress by passing the progress and modifier straight to
 * ProgressSummary.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ProgressIndicatorContent(
    progress: TosWizardProgress,
    modifier: Modifier,
) {
    ProgressSummary(progress, modifier)
}
