/*
 * Wraps DetailCard as a no-argument composable by capturing one draft's index, its move flags and
 * four callbacks at construction, so the card can go where a composable lambda is expected.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable

class DraftItemContent(
    private val index: Int,
    private val draft: TosTopicDraft,
    private val canMoveUp: Boolean,
    private val canMoveDown: Boolean,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val onMoveUp: () -> Unit,
    private val onMoveDown: () -> Unit
) : @Composable () -> Unit {

@Composable
override fun invoke() {
    DetailCard(
        index, draft, canMoveUp, canMoveDown,
        onEdit, onDelete, onMoveUp, onMoveDown
    )
}
}
