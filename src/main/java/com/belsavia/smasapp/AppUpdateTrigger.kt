/*
 * Starts the app update flow, always passing true as its flag.
 */
package com.belsavia.smasapp

class AppUpdateTrigger(private val startAppUpdateFlow: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        startAppUpdateFlow(true)
    }
}
