/*
 * Singleton function object that ignores its argument and always returns null.
 */
package com.belsavia.smasapp.ui.admin

object NullResultCallback2 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = null
}
