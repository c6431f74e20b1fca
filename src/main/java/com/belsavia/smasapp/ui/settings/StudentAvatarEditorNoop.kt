/*
 * An avatar-edit callback that ignores the URL, position and scale and does nothing.
 */
package com.belsavia.smasapp.ui.settings

private object StudentAvatarEditorNoop : (String, kotlin.Float, kotlin.Float, kotlin.Float) -> Unit {
    override fun invoke(avatarUrl: String, posX: Float, posY: Float, scale: Float) = Unit
}
