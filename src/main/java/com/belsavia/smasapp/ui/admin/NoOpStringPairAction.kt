/*
 * A shared two-string callback that ignores both arguments and does nothing.
 */
package com.belsavia.smasapp.ui.admin

internal object NoOpStringPairAction : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) = Unit
}
