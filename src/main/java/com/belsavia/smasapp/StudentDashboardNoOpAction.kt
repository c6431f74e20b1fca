/*
 * Shared action that does nothing, for callbacks needing no behaviour.
 */
package com.belsavia.smasapp

internal object StudentDashboardNoOpAction : () -> Unit {
    override fun invoke() {}
}
