/*
 * Declares a single shared function instance, visible only within this file, that takes no
 * arguments and ignores every call.
 */
package com.belsavia.smasapp.ui.admin

/**
 * No-op callback.
 */
private object AdminDashboardContractEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
