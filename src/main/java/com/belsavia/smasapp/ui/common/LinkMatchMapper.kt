package com.belsavia.smasapp.ui.common

import com.belsavia.smasapp.ui.common.LinkDetector.TRAILING_LINK_PUNCTUATION
import kotlin.text.MatchResult

internal object LinkMatchMapper {
    /** Strips trailing punctuation and unbalanced closing brackets. Returns null when nothing but
     *  blanks follows the scheme or, for "www." matches, the host part has no dot. */
    operator fun invoke(match: MatchResult): ClassPostLink? {
        var raw = match.value
        while (raw.isNotEmpty()) {
            val last = raw.last()
            when {
                last in TRAILING_LINK_PUNCTUATION -> raw = raw.dropLast(1)
                // A closing bracket is kept when it balances one inside the URL, as in wiki-style
                // paths.
                last == ')' && raw.count { it == ')' } > raw.count { it == '(' } ->
                    raw = raw.dropLast(1)
                last == ']' && raw.count { it == ']' } > raw.count { it == '[' } ->
                    raw = raw.dropLast(1)
                else -> break
            }
        }
        val hadScheme = raw.contains("://")
        val afterScheme = if (hadScheme) raw.substringAfter("://") else raw.drop(4)
        val hostPart = afterScheme.takeIf { it.isNotBlank() } ?: return null
        if (!hadScheme && !hostPart.substringBefore('/').contains('.')) return null
        val href = if (hadScheme) raw else "https://$raw"
        return ClassPostLink(
            start = match.range.first,
            end = match.range.first + raw.length,
            url = href
        )
    }
}
