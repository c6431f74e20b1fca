/*
 * String callback that does nothing with the value it receives.
 */
package com.belsavia.smasapp.ui.admin

object IgnoreStringAction3 : (String) -> Unit {
    override fun invoke(it: String) {}
}
