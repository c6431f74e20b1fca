package com.belsavia.smasapp.ui.common;

/**
 * Folder choices with the directory name each uses on disk; names may contain spaces.
 */
public enum StorageFolder {

    Reports("Reports"),
    OfflineExams("Offline Exams"),
    Forms("Forms"),
    ChatFiles("Chat Files"),
    Plugins("Plugins");

    private static final w6.a_2 $ENTRIES = a.a_2.a(values());

    private final String dirName;

    StorageFolder(String dirName) {
        this.dirName = dirName;
    }

    /**
     * Returns the shared entries list, in declaration order.
     */
    public static w6.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getDirName() {
        return this.dirName;
    }
}
