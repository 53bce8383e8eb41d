/*
 * Mutable holder for one event record: id, type, repository, organization, actor, visibility flag,
 * payload and creation time. Every setter returns this, so calls can be chained. The creation time
 * passes through DateUtils.copy on both read and write.
 */
package github.event;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import models.User;
import util.DateUtils;

public class Event {

    private String id;
    private String type;
    private EventRepo repo;
    private User org;
    private User actor;
    /**
     * public is a Java keyword, so the field takes another name and the Gson annotation keeps the
     * JSON key public mapped onto it.
     */
    @SerializedName("public")
    private boolean isPublic;
    private EventPayload payload;
    private Date createdAt;

    public User getActor() {
        return actor;
    }

    public Date getCreatedAt() {
        return DateUtils.copy(createdAt);
    }

    public String getId() {
        return id;
    }

    public User getOrg() {
        return org;
    }

    public EventPayload getPayload() {
        return payload;
    }

    public EventRepo getRepo() {
        return repo;
    }

    public String getType() {
        return type;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public Event setActor(User actor) {
        this.actor = actor;
        return this;
    }

    public Event setCreatedAt(Date createdAt) {
        this.createdAt = DateUtils.copy(createdAt);
        return this;
    }

    public Event setId(String id) {
        this.id = id;
        return this;
    }

    public Event setOrg(User org) {
        this.org = org;
        return this;
    }

    public Event setPayload(EventPayload payload) {
        this.payload = payload;
        return this;
    }

    public Event setPublic(boolean aPublic) {
        isPublic = aPublic;
        return this;
    }

    public Event setRepo(EventRepo repo) {
        this.repo = repo;
        return this;
    }

    public Event setType(String type) {
        this.type = type;
        return this;
    }
}
