/*
 * A string callback that discards its argument and does nothing.
 */
package com.belsavia.smasapp.ui.admin

object IgnoreStringCallback2 : (String) -> Unit {
    override fun invoke(status: String) = Unit
}
