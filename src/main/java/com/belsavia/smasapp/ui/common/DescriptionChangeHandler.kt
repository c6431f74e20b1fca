package com.belsavia.smasapp.ui.common

import kotlin.jvm.internal.Lambda

class DescriptionChangeHandler(
    private val details: R.Z_2
) : Lambda(1), D6.c_2 {
    override fun a(o: Any?): Any? {
        val text = o as String
        // Input longer than 500 characters is ignored, which leaves the last accepted text in
        // place instead of trimming the new text.
        if (text.length <= 500) {
            details.setValue(text)
        }
        return p6.l_2.a
    }
}
