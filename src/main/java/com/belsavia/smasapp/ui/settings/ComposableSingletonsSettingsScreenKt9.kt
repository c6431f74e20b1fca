/*
 * Holds one stored composable lambda that draws a back-arrow icon, ready to pass where a
 * navigation icon is expected.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The AutoMirrored arrow flips direction in right-to-left layouts, and screen readers announce the
 * "Back" content description.
 */
internal val backNavigationIcon: @Composable (() -> Unit) =
    {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
        )
    }
