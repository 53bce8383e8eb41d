/*
 * Read-only holder for an organization's profile: every field has a getter and none has a setter,
 * so any value that nothing fills stays null, 0 or false.
 */
package model;

/**
 * A GitHub organization (REST).
 */
public class Organization {
    private String login;
    private String name;
    private String avatarUrl;
    private String description;
    private String email;
    private String blog;
    private int publicRepos;
    private boolean isVerified;

    public String getLogin() {
        return login;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public String getBlog() {
        return blog;
    }

    public int getPublicRepos() {
        return publicRepos;
    }

    public boolean isVerified() {
        return isVerified;
    }
}
