/*
 * Callback object taking no arguments whose invoke does nothing.
 */
package com.belsavia.smasapp

internal object StudentDashboardScreen16 : () -> Unit {
    override fun invoke() { /* ignore */ }
}
