package com.belsavia.smasapp.ui.admin.tos

/**
 * PascalCase operator alias — calling `TosProgressChecklistFraction(completedCount)()`
 * is equivalent to `completedCount / 5f`, the progress fraction shown in
 * [TosProgressChecklistCard].
 */
class TosProgressChecklistFraction(
    private val completedCount: Int,
) {
    /**
     * Five checklist steps, so 3 gives 0.6; counts above 5 give more than 1.
     */
    operator fun invoke(): Float = completedCount / 5f
}
