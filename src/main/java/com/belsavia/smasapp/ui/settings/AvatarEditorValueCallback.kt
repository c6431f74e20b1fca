package com.belsavia.smasapp.ui.settings

/**
 * Accepts a string and three floats and discards them, for callers that require this callback
 * shape but need no reaction.
 */
internal class AvatarEditorValueCallback : (String, Float, Float, Float) -> Unit {
    override fun invoke(p1: String, p2: Float, p3: Float, p4: Float) {
        // no-op
    }
}
