/*
 * Lists the four states a TosCellStatus value can take, with no attached behavior.
 */
package com.belsavia.smasapp.ui.admin.tos

enum class TosCellStatus {
    NOT_REQUIRED,
    COMPLETE,
    MISSING,
    EXCESS,
}
