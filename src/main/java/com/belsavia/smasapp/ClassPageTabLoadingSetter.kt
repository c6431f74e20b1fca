/*
 * Callback that copies the reported loading flag into the state for the class page's active tab.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class ClassPageTabLoadingSetter(
    private val isClassPageActiveTabLoading: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        isClassPageActiveTabLoading.value = it
    }
}
