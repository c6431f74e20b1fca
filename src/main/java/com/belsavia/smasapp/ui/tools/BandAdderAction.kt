package com.belsavia.smasapp.ui.tools

/** Appends a new entry carrying [Int] value to [stack]; its other fields keep their defaults. */
internal fun BandAdderAction(stack: MutableList<ErrorPageState>): (Int) -> Unit = { value: Int ->

    stack.add(ErrorPageState(id = value))
}
