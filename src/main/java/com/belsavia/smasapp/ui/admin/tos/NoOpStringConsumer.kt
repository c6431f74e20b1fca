/*
 * Takes a title and ignores it, so calling it changes no state.
 */
package com.belsavia.smasapp.ui.admin.tos

fun onTitleChange(title: String) {}
