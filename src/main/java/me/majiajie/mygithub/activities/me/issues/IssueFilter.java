/*
 * Issue list choice; order must match the filter tabs' order.
 */
package me.majiajie.mygithub.activities.me.issues;

/**
 * 我的 issues：我创建的、指派给我的、提到我的
 */
public enum IssueFilter {
    CREATED,
    ASSIGNED,
    MENTIONED
}
