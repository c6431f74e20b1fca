/*
 * A string callback that ignores its argument, for call sites that need a handler but have nothing
 * to do.
 */
package com.belsavia.smasapp.ui.auth

private object NoOpStringCallback : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
