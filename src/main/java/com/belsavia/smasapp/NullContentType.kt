/*
 * Returns null for any item, so each slot that uses it has no content type.
 */
package com.belsavia.smasapp

object NullContentType : (Any?) -> Nothing? {
    override fun invoke(x: Any?): Nothing? = null
}
