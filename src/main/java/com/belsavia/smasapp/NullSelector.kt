/*
 * Ignores its argument and always returns null, whatever the input.
 */
package com.belsavia.smasapp

object NullSelector : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null }
