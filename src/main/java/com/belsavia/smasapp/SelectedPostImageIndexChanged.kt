/*
 * Callback that records the chosen post image index in shared state; the state allows null, but
 * this writes only a non-null index.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class SelectedPostImageIndexChanged(
    private val selectedPostImageIndex: MutableState<Int?>
) : (Int) -> Unit {
    override fun invoke(
        index: Int
    ) {
        selectedPostImageIndex.value = index
    }
}
