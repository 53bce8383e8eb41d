/*
 * Five load states, LOADING through NO_ENABLE, with no attached data.
 */
package me.majiajie.mygithub.helper;

public enum LoadState {
    LOADING,
    DONE,
    NOMORE,
    ERROR,
    NO_ENABLE
}
