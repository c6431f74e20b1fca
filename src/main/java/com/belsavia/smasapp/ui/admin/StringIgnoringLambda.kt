/*
 * Singleton string callback that ignores its argument and does nothing.
 */
package com.belsavia.smasapp.ui.admin

private object StringIgnoringLambda : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
