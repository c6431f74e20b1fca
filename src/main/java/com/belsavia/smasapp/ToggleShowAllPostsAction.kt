/*
 * Flips the show-all-posts flag through its shared Compose state each time it is called.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ToggleShowAllPostsAction(
    private val showAllPosts: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() { showAllPosts.value = !showAllPosts.value }
}
