/*
 * Forwards points input reduced to its first three digits, so "1a2345" becomes "123".
 */
package com.belsavia.smasapp.ui.admin

private class PointsInputHandler(
    private val onPoints: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(v: String) = onPoints(v.filter { it.isDigit() }.take(3))
}
