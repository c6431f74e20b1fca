/*
 * Lists six image stages, declared in the order SOURCE_COPY, BOUNDS, DECODE, EXIF, TRANSFORM,
 * WRITE.
 */
package com.belsavia.smasapp.ui.common;

public enum ImageStage {
    SOURCE_COPY,
    BOUNDS,
    DECODE,
    EXIF,
    TRANSFORM,
    WRITE;

    private static final kotlin.enums.EnumEntries<ImageStage> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
