package com.belsavia.smasapp.ui.admin

import D0.k_2
import D0.v_2

/**
 * Semantics lambda that sets the given label on the receiver's semantics node.
 */
class LabelSemantics(private val label: String) : D6.c_2 {
    override fun a(receiver: Any?): Any {
        val semantics = receiver as k_2
        v_2.d(semantics, label)
        return Unit
    }
}
