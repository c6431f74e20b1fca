/*
 * Gives every guide a null content type, so all guide rows share one type.
 */
package com.belsavia.smasapp

internal object NoGuideContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
