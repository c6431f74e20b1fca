/*
 * Composable card content for one practice-history item, passing the palette, the item and the
 * click callback unchanged to the status box.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.StudentPracticeHistoryItem

private class ItemCardContent(
    private val visuals: AppPalette,
    private val item: StudentPracticeHistoryItem,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ShapeStatusBox(visuals = visuals, item = item, onClick = onClick)
    }
}
