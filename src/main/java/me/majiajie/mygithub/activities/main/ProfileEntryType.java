package me.majiajie.mygithub.activities.main;

/**
 * Profile entry kinds; ordinals follow declaration order, so reordering changes them.
 */
public enum ProfileEntryType {
    REPO,
    USER,
    TAG,
    BRANCH,
    WIKI,
    ISSUES,
    PULL_REQUEST,
    RELEASE
}
