/*
 * Single-slot cache that getOrCreate either reuses or replaces. It returns the held value when its
 * owner matches, ignoring case and surrounding spaces, and its term is compatible. Otherwise it
 * builds a new value through create and drops the old one.
 */
package com.belsavia.smasapp.ui.admin

import java.util.Locale

/** Keeps the last created value and reuses it while its owner and term still match. */
class OwnerTermCache<T>(
    private val create: (owner: String, term: String?) -> T,
    private val ownerOf: (T) -> String,
    private val termOf: (T) -> String?,
    private val bindTerm: (T, String) -> Unit,
) {
    private var cache: T? = null

    fun getOrCreate(owner: String, term: String?): T {
        val current = cache
        if (current != null) {
            val ownerMatches = ownerOf(current).trim().lowercase(Locale.ROOT) ==
                owner.trim().lowercase(Locale.ROOT)
            val cachedTerm = termOf(current)
            // A null term on either side counts as a match, so a value cached for owner "Ann" with
            // no term is reused for "ann " with term "T1".
            val termMatches = cachedTerm == null || term == null || cachedTerm == term
            if (ownerMatches && termMatches) {
                // Binds the first known term to a value created without one; after that, a request
                // for a different term misses and replaces the value.
                if (termOf(current) == null && term != null) {
                    bindTerm(current, term)
                }
                return current
            }
        }
        val next = create(owner, term)
        cache = next
        return next
    }
}
