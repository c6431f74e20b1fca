package com.belsavia.smasapp.ui.admin

/**
 * Returns null for every item, so no custom key is supplied.
 */
object DefaultItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
