/*
 * Closes the avatar editor by setting the shared visibility state to false, which recomposes
 * whatever reads it.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class HideAvatarEditorAction(private val showAvatarEditor: MutableState<Boolean>) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        showAvatarEditor.value = false
    }
}
