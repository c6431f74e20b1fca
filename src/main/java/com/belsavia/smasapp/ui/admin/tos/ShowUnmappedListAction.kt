/*
 * Click handler that sets the shared showUnmappedList flag to true and never sets it back to
 * false.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class ShowUnmappedListAction(

    private val showUnmappedList: MutableState<Boolean>,

    ) {

    operator fun invoke() {
        showUnmappedList.value = true
    }
}
