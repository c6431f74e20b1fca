package com.belsavia.smasapp

internal object NullContentType : (Any?) -> Nothing? {
    /**
     * Gives every item the same null content type, so all rows share one type.
     */
    override fun invoke(o: Any?): Nothing? = null
}
