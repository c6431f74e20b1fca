package com.belsavia.smasapp.ui.admin

/** Replaces a match with a dot followed by its first captured group. */
private object DotSuffixMapper : (MatchResult) -> CharSequence {
    /**
     * Needs a regex with at least one capture group; groupValues[1] is out of range otherwise.
     */
    override fun invoke(match: MatchResult): CharSequence =
        ".${match.groupValues[1]}"
}
