/*
 * Turns a pair of numbers into a label: (3, 3) gives "3" and (2, 5) gives "2-5".
 */
package com.belsavia.smasapp.ui.admin.tos

import kotlin.jvm.functions.Function1

internal class RangeLabelFormatter : Function1<Pair<Int, Int>, String> {
    override fun invoke(range: Pair<Int, Int>) = when (range.first) {
        range.second -> range.first.toString()
        else -> "${range.first}-${range.second}"
    }
}
