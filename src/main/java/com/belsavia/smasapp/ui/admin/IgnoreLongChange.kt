/*
 * Long-value callback that discards its argument and does nothing.
 */
package com.belsavia.smasapp.ui.admin

internal object IgnoreLongChange : (Long) -> Unit {

    override fun invoke(it: Long) {}
}
