/*
 * Identity function that maps an index to itself as an Int key.
 */
package com.belsavia.smasapp.ui.quiz

private object IndexKeyOne : (Int) -> Int {
    override fun invoke(index: Int): Int {
        return index

    }
}
