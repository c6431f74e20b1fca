/*
 * Maps a list index to the content type of the item there; an index outside the list throws.
 */
package com.belsavia.smasapp.ui.admin

fun IndexedItemContentMapper2(
    items: List<String>,
    contentType: (String) -> String
): (Int) -> Any? = { index -> contentType(items[index]) }
