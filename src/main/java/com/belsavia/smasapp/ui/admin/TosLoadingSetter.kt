/*
 * Callback that stores each reported loading flag in the TOS loading state holder.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class TosLoadingSetter(
    private val isTosLoading: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(loading: Boolean) {
        isTosLoading.value = loading
    }
}
