package com.belsavia.smasapp.ui.admin.documents

import app.dto.DocumentDesignItem

// Orders designs: standard first, then institution-shared, then the rest.
internal class DesignTypeComparator : Comparator<DocumentDesignItem> {
    /**
     * Ranks STANDARD as 0, INSTITUTION as 1, any other source as 2; equal ranks compare as 0, so a
     * stable sort keeps their order.
     */
    override fun compare(o1: DocumentDesignItem, o2: DocumentDesignItem): Int =
        compareValues(if (o1.source == "STANDARD") 0 else if (o1.source == "INSTITUTION") 1 else 2, if (o2.source == "STANDARD") 0 else if (o2.source == "INSTITUTION") 1 else 2)
}
