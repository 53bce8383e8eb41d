package me.majiajie.mygithub.activities.other.repo;

/**
 * States of the collect dialog's requests: loading the collections, then saving the choice.
 */
public enum RepoRequestState {
    LOADING,
    LOAD_SUCCEED,
    LOAD_FAILED,
    SAVING,
    SAVE_SUCCEED,
    SAVE_FAILED
}
