/*
 * Fills the chat LazyColumn. When the filtered list is empty, it adds a single "No messages yet"
 * text item. In every case it registers one row per filtered message, and each row's content is a
 * ChatOverlayItemContent. The same filteredMessages list supplies both the row count and the
 * lookup inside each row, so every index handed to a row is valid. The pin callback, shared
 * message and filter state, context and colour scheme are passed through unchanged to the row
 * content.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import com.belsavia.smasapp.data.model.AnnouncementItem
import kotlin.jvm.functions.Function1

internal class ChatOverlayListContent(
    private val filteredMessages: List<AnnouncementItem>,
    private val secondaryText: Long,
    private val normalizedUsername: String,
    private val onPinMessage: (messageItemId: Int, isCurrentlyPinned: Boolean, afterSuccess: ((AnnouncementItem) -> Unit)?) -> Unit,
    private val messages: MutableState<List<AnnouncementItem>>,
    private val selectedFilter: MutableState<String>,
    private val context: Context,
    private val colors: ColorScheme
) : Function1<LazyListScope, Unit> {
    override fun invoke(`$this$LazyColumn`: LazyListScope) {
        if (filteredMessages.isEmpty()) {
            `$this$LazyColumn`.item(
                content = composableLambdaInstance(-1970189228, true) { _: LazyItemScope, _: Composer, _: Int ->
                    Text("No messages yet", color = Color(secondaryText.toULong()))
                }
            )
        }
        `$this$LazyColumn`.items(
            count = filteredMessages.size,
            itemContent = composableLambdaInstance(
                -632812321,
                true,
                ChatOverlayItemContent(
                    filteredMessages,
                    normalizedUsername,
                    onPinMessage,
                    messages,
                    selectedFilter,
                    context,
                    colors
                )
            )
        )
    }
}
