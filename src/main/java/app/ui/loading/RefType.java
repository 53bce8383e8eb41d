/*
 * Ref kinds for RepoRef; their constant names are parcelled, so renaming one breaks restoring
 * refs.
 */
package app.ui.loading;

public enum RefType {
    BRANCH,
    TAG
}
