/*
 * Reports whether the admin section list is scrolled fully to its top, meaning the first item is
 * shown with zero scroll offset.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListState

internal class IsListAtTopCheck(
    private val adminSectionListState: LazyListState,
) : Function0<Boolean> {
    override fun invoke(): Boolean =
        adminSectionListState.firstVisibleItemIndex == 0 &&
            adminSectionListState.firstVisibleItemScrollOffset == 0
}
