/*
 * Returns, typed as Any, a lambda that gives Unit when it is called.
 */
package com.belsavia.smasapp.ui.admin

object ResetStateProvider : () -> Any {
    override fun invoke(): Any {
        return { Unit }
    }
}
