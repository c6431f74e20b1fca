package com.belsavia.smasapp.ui.admin

import D0.k_2
import D0.v_2

/**
 * Semantics block that joins description and label as "description: label" for accessibility.
 */
class DescribedLabelSemantics(
    private val description: String,
    private val label: String
) : (Any?) -> Unit {
    override fun invoke(semantics: Any?) {
        // The argument must be a k_2 scope, otherwise the cast throws.
        val semanticsScope = semantics as k_2
        v_2.d(semanticsScope, "$description: $label")
    }
}
