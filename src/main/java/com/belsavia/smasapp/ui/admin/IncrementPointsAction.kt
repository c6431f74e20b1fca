/*
 * Raises the points by one, treating null as 0 and capping the result at 999, then passes it on as
 * text.
 */
package com.belsavia.smasapp.ui.admin

private class IncrementPointsAction(
    private val onPoints: (String) -> Unit,
    private val points: Int?
) : () -> Unit {
    override fun invoke() {
        val next = ((points ?: 0) + 1).coerceAtMost(999)
        onPoints(next.toString())
    }
}
