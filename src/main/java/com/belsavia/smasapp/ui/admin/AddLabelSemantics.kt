package com.belsavia.smasapp.ui.admin

import D0.k_2
import D0.v_2

/**
 * Semantics lambda that attaches the given add label to the receiver's semantics node.
 */
class AddLabelSemantics(private val addLabel: String) : D6.c_2 {
    override fun a(receiver: Any?): Any {
        val semantics = receiver as k_2
        v_2.d(semantics, addLabel)
        return Unit
    }
}
