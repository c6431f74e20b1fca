package com.belsavia.smasapp.ui.tools

/** Passes the given text on to a unit's factor. */
class ForwardToUnitCallback(
    private val unit: FactorItem,
) : (String) -> Unit {

    /**
     * Any string is forwarded unchanged; validation is left to setFactor.
     */
    override fun invoke(text: String) {
        unit.factor = text
    }
}
