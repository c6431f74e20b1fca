/*
 * Returns the captured progress fraction unchanged every time it is invoked.
 */
package com.belsavia.smasapp.ui.admin.tos

internal class TosBuildProgressFraction(
    private val progressFraction: Float,
) : () -> Float {
    override fun invoke(): Float = progressFraction
}
