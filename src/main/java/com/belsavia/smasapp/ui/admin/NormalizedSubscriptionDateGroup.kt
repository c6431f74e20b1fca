/*
 * Rewrites a regex match as a dot plus its first capture group, e.g. "05" becomes ".05".
 */
package com.belsavia.smasapp.ui.admin

private object NormalizedSubscriptionDateGroup : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence = ".${match.groupValues[1]}"
}
