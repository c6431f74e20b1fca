/*
 * Callback taking text and three float values, all of them ignored.
 */
package com.belsavia.smasapp

internal object StudentDashboardScreen14 : (String, Float, Float, Float) -> Unit {
    override fun invoke(text: String, width: Float, height: Float, padding: Float) { /* ignore */ }
}
