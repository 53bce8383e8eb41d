package me.majiajie.mygithub.web;

/**
 * What a checked GitHub link turned out to be (OpenGitHubUrlData.status): nothing yet, checking,
 * open in the browser, or open one of the app's screens.
 */
public enum UrlOpenStatus {
    NOR,
    LOADING,
    OPEN_WEB,
    OPEN_USER,
    OPEN_ORG,
    OPEN_REPO,
    OPEN_ISSUES,
    OPEN_ISSUE,
    OPEN_PULLS,
    OPEN_PULL
}
