/*
 * Returns a progress fraction that is fixed at construction.
 */
package com.belsavia.smasapp.ui.admin.tos

internal class ProgressFractionSupplier(
    private val progressFraction: Float
) : Function0<Float> {
    override fun invoke(): Float = progressFraction
}
