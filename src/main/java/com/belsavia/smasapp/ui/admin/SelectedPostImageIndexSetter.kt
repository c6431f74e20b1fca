/*
 * Writes the chosen image index into the shared selectedPostImageIndex state, without a range
 * check.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class SelectedPostImageIndexSetter(private val selectedPostImageIndex: MutableState<Int>) {
    operator fun invoke(index: Int) {
        selectedPostImageIndex.value = index
    }
}
