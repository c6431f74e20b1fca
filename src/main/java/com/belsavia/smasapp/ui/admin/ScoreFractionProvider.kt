/*
 * Divides result.ps by 100 and clamps to 0..1; null gives 0, 150 gives 1.
 */
package com.belsavia.smasapp.ui.admin

class ScoreFractionProvider(private val result: GradebookGroupResult) : () -> Float {
    override fun invoke(): Float {
        return ((result.ps ?: 0.0) / 100.0).coerceIn(0.0, 1.0).toFloat()
    }
}
