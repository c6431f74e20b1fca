/*
 * Maps a list index to a content type by applying the function to that item.
 */
package com.belsavia.smasapp

class ContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(idx: Int) = contentType(items[idx])
}
