/*
 * Lookup result holding an optional tosId and message, both defaulting to null.
 */
package com.belsavia.smasapp.ui.admin

internal data class TosLinkedQuizLookupResult(
    val tosId: Int? = null,
    val message: String? = null,
)
