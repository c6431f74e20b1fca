/*
 * Provides a four-argument avatar callback that ignores the URL, position and scale it receives.
 */
package com.belsavia.smasapp.ui.settings

internal class AvatarEditorValueCallback : (String, Float, Float, Float) -> Unit {
    override fun invoke(avatarUrl: String, posX: Float, posY: Float, scale: Float) {
        // no-op
    }
}
