package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

//this class will be responsible for selecting a post image
class SelectPostImage(
    private val selectedPostImageIndex: MutableState<Int>
) : (Int) -> Unit {
    /**
     * The index is stored as given, with no range check against the image list.
     */
    override fun invoke(index: Int) {
        selectedPostImageIndex.value = index
    }
}
