package com.belsavia.smasapp.ui.common

object LinkDetector {
    /**
     * Trimmed from the end of matches; shared with LinkMatchMapper.
     */
    internal const val TRAILING_LINK_PUNCTUATION = ".,!?;:'\"*"

    // http(s):// or www. followed by anything up to whitespace, angle brackets or a quote
    private val CLASS_POST_LINK_REGEX = Regex("(?:https?://|www\\.)[^\\s<>\"]+")

    /**
     * Matches the mapper rejects are dropped, so the result may be shorter than the regex hits.
     */
    fun findLinks(text: String): List<ClassPostLink> =
        CLASS_POST_LINK_REGEX.findAll(text).mapNotNull { LinkMatchMapper(it) }.toList()
}
