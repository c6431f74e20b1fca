/*
 * Function object that returns the key property of a ContentKey.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.state.ContentKey

object EntryValueExtractor : (ContentKey) -> Any? {
    override fun invoke(entry: ContentKey): Any = entry.key
}
