/*
 * Click handler that flips the favourite flag shown on screen at once, then launches
 * ToggleFavoriteCoroutine2 in the given scope.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FavoriteToggleAction(val isFavorite: Boolean, val scope: CoroutineScope, val favorite: MutableState<Boolean>, val onChanged: () -> Unit, val role: String, val toolId: Int) : () -> Unit {
    override fun invoke() {
        // The state changes before the coroutine starts, so the screen shows the tap at once; the
        // coroutine gets the old value.
        favorite.value = !isFavorite
        scope.launch { ToggleFavoriteCoroutine2(onChanged, role, toolId, isFavorite).run() }
    }
}
