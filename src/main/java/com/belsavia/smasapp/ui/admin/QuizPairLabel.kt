/*
 * Formats a two-element pair as "a:b", e.g. [1, 3] gives "1:3"; any other size gives empty text.
 */
package com.belsavia.smasapp.ui.admin

private object QuizPairLabel : (List<Int>) -> CharSequence {
    override fun invoke(pair: List<Int>): CharSequence = if (pair.size == 2) {
        "${pair[0].toString()}:${pair[1].toString()}"
    } else {
        ""
    }
}
