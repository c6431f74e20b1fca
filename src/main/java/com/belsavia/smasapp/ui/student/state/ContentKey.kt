package com.belsavia.smasapp.ui.student.state

/**
 * Subclasses supply the key that identifies each list item.
 */
sealed class ContentKey {
    abstract val key: String
}

/** The home feed's entries (a post or an ad slot) are the content keys. */
typealias HomeFeedEntry = ContentKey
