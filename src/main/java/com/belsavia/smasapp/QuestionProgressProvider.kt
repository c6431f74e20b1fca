/*
 * Gives the fraction of questions already passed: question 3 of 10 gives 0.2, and a zero total
 * gives 0.
 */
package com.belsavia.smasapp

private class QuestionProgressProvider(
    private val totalCount: Int,
    private val questionNumber: Int,
) : () -> Float {
    @Override
    override fun invoke(): Float =
        if (totalCount > 0) (questionNumber - 1).toFloat() / totalCount.toFloat() else 0f
}
