/*
 * Content-type function that returns null for every value it receives.
 */
package com.belsavia.smasapp.ui.live

private object NullContentTypeFunction : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
