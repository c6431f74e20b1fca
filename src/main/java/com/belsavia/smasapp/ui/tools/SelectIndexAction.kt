package com.belsavia.smasapp.ui.tools

/** Stores the chosen index [v] on [q]. */
internal class SelectIndexAction(private val q: FormQuestion, private val v: Int) : () -> Unit {
    override fun invoke() {
        // Overwrites any earlier choice on the question.
        this.q.max = this.v
    }
}
