/*
 * Adds one lazy list item per shown message. Item keys, content types and row content come from
 * helper objects built over the same message list.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListScope
import app.dto.AdminMessageThreadItem

internal fun LazyListScope.MessageListBuilder(
    shownMessages: List<AdminMessageThreadItem>,
    adminUsername: String,
    pendingImagePreviews: MutableMap<String, AdminChatImagePreviewItem>
) {
    items(
        count = shownMessages.size,
        key = AnswerHolder(shownMessages),
        itemContent = LazyItemRowContent(shownMessages, adminUsername, pendingImagePreviews),
        contentType = NullResultUnaryLambda(shownMessages)
    )
}
