package com.belsavia.smasapp.ui.tools

/**
 * Delete the unit at [index] from [units].
 */
private fun <T> RemoveUnitAction(
    units: MutableList<T>,
    index: Int,
): () -> Unit = {
        units.removeAt(index)
    }
