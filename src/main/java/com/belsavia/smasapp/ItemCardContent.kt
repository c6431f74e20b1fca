package com.belsavia.smasapp

import androidx.compose.runtime.Composer
import app.dto.StudentPracticeHistoryItem

private class ItemCardContent(
    private val visuals: AppPalette,
    private val item: StudentPracticeHistoryItem,
    private val onClick: () -> Unit,
) : Function2<Composer?, Int, Unit> {
    /**
     * Delegates to ShapeStatusBox for the card body.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        ShapeStatusBox(visuals = visuals, item = item, onClick = onClick)
    }
}
