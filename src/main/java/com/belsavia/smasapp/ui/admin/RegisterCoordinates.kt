/*
 * Layout callback that passes the node's window-relative bounds to the anchor store under its
 * fixed key each time layout reports coordinates.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

class RegisterCoordinates(private val registry: WindowAnchorStore, private val key: String) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        registry.setAnchor(key, coordinates.boundsInWindow())
    }
}
