/*
 * Records the tapped index as the selected post image, replacing any earlier selection or null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class SelectedImageIndexSetter(
    private val selectedPostImageIndex: MutableState<Int?>,
) : Function1<Int, Unit> {

    override operator fun invoke(index: Int) {
        selectedPostImageIndex.value = index
    }
}
