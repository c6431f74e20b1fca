/*
 * A reusable string callback that ignores its argument, for slots needing a handler.
 */
package com.belsavia.smasapp.ui.admin

object ConsumeString : (String) -> Unit {
    override fun invoke(it: String) {
        // No-op.
    }
}
