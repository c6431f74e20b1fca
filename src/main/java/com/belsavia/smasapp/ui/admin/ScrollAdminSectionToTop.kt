/*
 * Jumps the list, without animation, to its first item at zero offset.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollAdminSectionToTop(listState: LazyListState) {
    listState.scrollToItem(0)
}
