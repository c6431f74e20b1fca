/*
 * Zero-argument provider that returns null each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin

private object NullProvider : () -> Any? {
    override fun invoke(): Any? = null
}
