/*
 * Names the scroll requests a list can act on, NONE meaning none.
 */
package com.belsavia.smasapp.ui.admin.tos

enum class TosScrollAction {
    NONE,
    SCROLL_TO_TOP,
    RESTORE_LIST
}
