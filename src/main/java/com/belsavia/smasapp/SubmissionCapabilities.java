/*
 * Immutable value holding four flags that say which submission forms are allowed: text, link, file
 * and photo. The constructor sets all four once and the getters expose them. equals, hashCode and
 * toString each use all four, so two objects with the same flags are equal and hash alike.
 */
package com.belsavia.smasapp;

public final class SubmissionCapabilities {
    private final boolean allowText;
    private final boolean allowLink;
    private final boolean allowFile;
    private final boolean allowPhoto;

    public SubmissionCapabilities(boolean allowText, boolean allowLink, boolean allowFile, boolean allowPhoto) {
        this.allowText = allowText;
        this.allowLink = allowLink;
        this.allowFile = allowFile;
        this.allowPhoto = allowPhoto;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof SubmissionCapabilities)) {
            return false;
        }
        // Flags are checked in field order, and the first one that differs returns false.
        if(this.allowText != ((SubmissionCapabilities)object).allowText) {
            return false;
        }
        if(this.allowLink != ((SubmissionCapabilities)object).allowLink) {
            return false;
        }
        if(this.allowFile != ((SubmissionCapabilities)object).allowFile) {
            return false;
        }
        return this.allowPhoto == ((SubmissionCapabilities)object).allowPhoto;
    }

    public final boolean getAllowFile() {
        return this.allowFile;
    }

    public final boolean getAllowLink() {
        return this.allowLink;
    }

    public final boolean getAllowPhoto() {
        return this.allowPhoto;
    }

    public final boolean getAllowText() {
        return this.allowText;
    }

    @Override
    public int hashCode() {
        // The hash of allowText times 31 is folded with allowLink and then allowFile through
        // e.b_2.g, and the hash of allowPhoto is added last.
        int g = e.b_2.g(e.b_2.g(Boolean.hashCode(this.allowText) * 31, 31, this.allowLink), 31, this.allowFile);
        return Boolean.hashCode(this.allowPhoto) + g;
    }

    @Override
    public String toString() {
        // The text starts with StudentTaskSubmissionCapabilities rather than the class name, so
        // logs show that prefix.
        return e.b_2.r(new StringBuilder("StudentTaskSubmissionCapabilities(allowText=").append(this.allowText)
                .append(", allowLink=").append(this.allowLink).append(", allowFile=").append(this.allowFile)
                .append(", allowPhoto="), this.allowPhoto, ')');
    }
}
