/*
 * Supplies a composable slot that draws the auto-mirrored back arrow, which flips in right-to-left
 * layouts, tinted with the theme's primary text color.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.student.theme.StudentTokens

class BackIconContent(
    private val tokens: StudentTokens
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = tokens.colors.textPrimary)
    }
}
