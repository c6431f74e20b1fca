/*
 * Lists five storage folders, each with a directory name that can differ from the constant's name;
 * for example, OfflineExams has "Offline Exams", with a space.
 */
package com.belsavia.smasapp.ui.common;

public enum StorageFolder {

    Reports("Reports"),
    OfflineExams("Offline Exams"),
    Forms("Forms"),
    ChatFiles("Chat Files"),
    Plugins("Plugins");

    private static final kotlin.enums.EnumEntries<StorageFolder> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final String dirName;

    StorageFolder(String dirName) {
        this.dirName = dirName;
    }

    /**
     * Returns the entries list built once from values(), in declaration order from Reports to
     * Plugins.
     */
    public static kotlin.enums.EnumEntries<StorageFolder> getEntries() {
        return $ENTRIES;
    }

    public final String getDirName() {
        return this.dirName;
    }
}
