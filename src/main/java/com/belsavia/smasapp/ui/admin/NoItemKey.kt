/*
 * A key function that returns null for every item, so it assigns no key.
 */
package com.belsavia.smasapp.ui.admin

private object NoItemKey : Function1<Any, Nothing?> {
    override fun invoke(item: Any): Nothing? = null
}
