/*
 * Callback taking an integer index; invoke ignores it and returns.
 */
package com.belsavia.smasapp

internal object StudentDashboardScreen18 : (Int) -> Unit {
    override fun invoke(index: Int) { /* ignore */ }
}
