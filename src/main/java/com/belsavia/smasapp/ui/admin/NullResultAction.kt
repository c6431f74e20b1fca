/*
 * Callback that does nothing and returns null on every call; a single shared instance serves all
 * callers.
 */
package com.belsavia.smasapp.ui.admin

object NullResultAction: Function0<Any?> {
    public override fun invoke(): Any? = null
}
