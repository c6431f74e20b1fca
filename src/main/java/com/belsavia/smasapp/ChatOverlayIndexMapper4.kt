/*
 * Returns every index exactly as given, so index 0 stays 0 and 7 stays 7.
 */
package com.belsavia.smasapp

private class ChatOverlayIndexMapper4 : (Int) -> Int {
    override fun invoke(index: Int): Int = index
}
