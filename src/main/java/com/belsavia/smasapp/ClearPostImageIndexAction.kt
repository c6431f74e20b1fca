/*
 * Action that clears the selected post image index by setting it to null.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class ClearPostImageIndexAction(
    private val selectedPostImageIndex: MutableState<Int?>
) : () -> Unit {
    override fun invoke() {
        selectedPostImageIndex.value = null
    }
}
