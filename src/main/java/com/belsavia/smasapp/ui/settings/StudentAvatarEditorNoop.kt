package com.belsavia.smasapp.ui.settings

/**
 * Placeholder editor callback that ignores all four arguments.
 */
private object StudentAvatarEditorNoop : (String, kotlin.Float, kotlin.Float, kotlin.Float) -> Unit {
    override fun invoke(p1: String, p2: Float, p3: Float, p4: Float) = Unit
}
