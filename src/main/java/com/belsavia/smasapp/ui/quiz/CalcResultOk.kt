package com.belsavia.smasapp.ui.quiz

/** A valid numeric result from the calculator. */
data class CalcResultOk(val value: String) : CalcResult() {

    /**
     * value is already formatted display text and is written into the answer unchanged.
     */
    override fun toString(): String = "Ok(value=$value)"
}
