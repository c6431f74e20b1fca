/*
 * Builds a LazyListScope block that emits one ClassListItemContent row per message, in list order,
 * passing the same colors and secondaryText to each row; an empty list emits no rows.
 */
package com.belsavia.smasapp

import app.dto.ClassMessageUi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ColorScheme

internal fun FilteredMessagesListContent(
    filteredMessages: List<ClassMessageUi>,
    colors: ColorScheme,
    secondaryText: Long
): LazyListScope.() -> Unit = {
    items(filteredMessages) { message ->
        ClassListItemContent(
            message,
            colors,
            secondaryText
        )
    }
}
