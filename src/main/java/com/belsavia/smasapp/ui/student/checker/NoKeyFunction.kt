package com.belsavia.smasapp.ui.student.checker

/** Gives every item the same (null) content type. */
object NoKeyFunction : Function1<Any?, Any?> {
    /**
     * Returning one constant type lets the lazy list reuse any card's composition for any other
     * card.
     */
    override fun invoke(value: Any?): Any? = null
}
