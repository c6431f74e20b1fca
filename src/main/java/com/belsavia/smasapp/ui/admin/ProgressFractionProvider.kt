/*
 * Returns the completed fraction, doneCount divided by the number of steps.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.GradingClassInfo

internal class ProgressFractionProvider(
    private val steps: List<GradingClassInfo>,
    private val doneCount: Int
) : Function0<Float> {
    override fun invoke(): Float {
        // Empty steps gives 0 rather than dividing by zero. For example, 3 done of 4 gives 0.75.
        return if (steps.isEmpty()) 0f else doneCount.toFloat() / steps.size.toFloat()
    }
}
