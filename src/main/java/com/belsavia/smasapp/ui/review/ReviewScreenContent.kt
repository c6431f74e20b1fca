/*
 * Builds the review screen's top app bar, with the quiz title as its title and a back button that
 * calls onBackToDashboard.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Helper for the top app bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ReviewScreenContent(
    colors: ColorScheme,
    reviewState: QuizReviewState,
    onBackToDashboard: () -> Unit
) {
    // With titleContentColor unspecified, the title's color comes from ReviewTitleText, which
    // passes onSurface itself.
    TopAppBar(
        title = { ReviewTitleText(reviewState, colors) },
        navigationIcon = { ReviewTopBarContent(onBackToDashboard, colors) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = colors.surface, titleContentColor = Color.Unspecified)
    )
}
