/*
 * Lazy-list item wrapper that draws text through MessageText with messageColor().
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.MessageItem(text: String) = MessageText(text, messageColor())
