/*
 * No-op singleton for (Int, String) callbacks that discards both arguments.
 */
package com.belsavia.smasapp.ui.admin

internal object IgnoreIntStringHandler : (Int, String) -> Unit {
    override fun invoke(
        p1: Int,
        p2: String,
    ) {
    }
}
