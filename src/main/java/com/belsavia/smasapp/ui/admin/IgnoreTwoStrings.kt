/*
 * Two-string callback that accepts both arguments and does nothing with them.
 */
package com.belsavia.smasapp.ui.admin

private object IgnoreTwoStrings : Function2<String, String, Unit> {
    override fun invoke(
        p1: String,
        p2: String
    ) {
        Unit
    }
}
