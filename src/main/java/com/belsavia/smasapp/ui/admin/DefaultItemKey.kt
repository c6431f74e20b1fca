/*
 * A shared singleton key selector that ignores its argument.
 */
package com.belsavia.smasapp.ui.admin

/**
 * Returns null for every item, so no custom key is supplied.
 */
object DefaultItemKey : Function1<Any?, Any?> {
    override fun invoke(value: Any?) = null
}
