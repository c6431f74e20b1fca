/*
 * Sealed root of the screen states; Loaded is one subclass.
 */
package com.belsavia.smasapp.ui.admin.documents

sealed class ScreenState
