/*
 * Returns a new string callback that ignores its argument on every call.
 */
package com.belsavia.smasapp.ui.admin

fun IgnoreStringAction() = object : (String) -> Unit {
    override fun invoke(it : String) {
    }
}
