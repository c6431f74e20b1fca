/*
 * Callback object taking one string; invoke ignores it entirely.
 */
package com.belsavia.smasapp

internal object StudentDashboardScreen13 : (String) -> Unit {
    override fun invoke(it: String) { /* ignore */ }
}
