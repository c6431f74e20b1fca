/*
 * Click handler that only ever sets the shared post-composer flag to true, so repeated clicks
 * leave it true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class OpenPostComposerAction(
    private val showPostComposer: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        showPostComposer.value = true
    }
}
