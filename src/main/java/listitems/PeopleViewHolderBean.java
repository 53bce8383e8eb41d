/*
 * Immutable value holder for one person row, with value equality over all five fields;
 * PeopleViewHolder.bindBean reads its avatar, name and login.
 */
package listitems;

import kotlin.jvm.internal.Intrinsics;

public final class PeopleViewHolderBean {
    public final String type;
    public final String id;
    public final String login;
    public final String name;
    public final String avatarUrl;

    public PeopleViewHolderBean(String type, String id, String login, String name, String avatarUrl) {
        this.type = type;
        this.id = id;
        this.login = login;
        this.name = name;
        this.avatarUrl = avatarUrl;
    }

    public String toString() {
        return "PeopleViewHolderBean(type=" + type + ", id=" + id + ", login=" + login + ", name=" + name + ", avatarUrl=" + avatarUrl + ')';
    }

    /**
     * Chains the five field hashes with the usual multiply-by-31 pattern; id, login and name count
     * as 0 when null, so beans that are equal under equals hash alike.
     */
    public int hashCode() {
        int result = type.hashCode() * 31;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        result = (result + (login == null ? 0 : login.hashCode())) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        return avatarUrl.hashCode() + result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeopleViewHolderBean)) {
            return false;
        }
        PeopleViewHolderBean that = (PeopleViewHolderBean) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so every
        // field compares by value.
        return Intrinsics.areEqual(type, that.type) && Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(login, that.login) && Intrinsics.areEqual(name, that.name) && Intrinsics.areEqual(avatarUrl, that.avatarUrl);
    }
}
