/*
 * Detaches a view from its parent, doing nothing when the parent is not a ViewGroup.
 */
package com.belsavia.smasapp

import android.view.View
import android.view.ViewGroup

private val viewReleaseRemover: (View) -> Unit = { released ->
    (released.parent as? ViewGroup)?.removeView(released)
}
