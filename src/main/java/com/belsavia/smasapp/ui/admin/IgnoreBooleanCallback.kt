/*
 * Boolean callback whose invoke discards its argument and does nothing.
 */
package com.belsavia.smasapp.ui.admin

private object IgnoreBooleanCallback : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
    }
}
