/*
 * Suspends while the list jumps to its first item without animation.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollAdminSectionsToTop(adminSectionListState: LazyListState) {
    adminSectionListState.scrollToItem(0)
}
