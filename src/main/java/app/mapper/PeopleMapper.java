package app.mapper;

import app.issue.timeline.OrgItem;
import app.issue.timeline.PeopleItem;
import listitems.PeopleViewHolderBean;

/**
 * A user or an organization found by the search, as one people row ("User" or "Organization").
 */
public final class PeopleMapper {

    public static PeopleViewHolderBean fromUser(PeopleItem user) {
        return new PeopleViewHolderBean("User", user.id, user.login, user.userName, user.avatarUrl);
    }

    public static PeopleViewHolderBean fromOrganization(OrgItem organization) {
        return new PeopleViewHolderBean("Organization", organization.id, organization.login, organization.orgName, organization.avatarUrl);
    }
}
