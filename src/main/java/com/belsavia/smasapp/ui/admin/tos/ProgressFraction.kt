package com.belsavia.smasapp.ui.admin.tos

/** Completed fraction: 0 done -> 0f ... 5 done -> 1f. Pure. */
internal class ProgressFraction(
    private val completedCount: Int
) : () -> Float {
    override fun invoke(): Float {
        // Float division, so 2 done gives 0.4f; counts above 5 give more than 1f.
        return completedCount / 5f
    }
}
