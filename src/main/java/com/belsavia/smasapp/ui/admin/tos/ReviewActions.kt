/*
 * Delegates entirely to TosIntroCard, passing both callbacks in order.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable

@Composable
private fun ReviewActions(
    onReviewAndComplete: () -> Unit,
    onPreview: () -> Unit
) = TosIntroCard(onReviewAndComplete, onPreview)
