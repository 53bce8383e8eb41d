/*
 * Deserializes a GitHub event and then its payload, whose shape depends on the event's type
 * string. The base Event is read with this adapter's private Gson, which uses underscore field
 * names and parses dates with DateTypeAdapter. The payload object is then read through the
 * caller's context into the class chosen for the type and attached with setPayload. A null event,
 * a missing or non-object payload, or an empty or unknown type leaves the event as first parsed,
 * and a payload that fails to parse is dropped rather than failing the event.
 */
package json.github;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;

import github.event.Event;
import github.event.EventPayload;
import payload.CommitCommentEvent;
import events.CreateEvent;
import events.DeleteEvent;
import payload.DownloadEvent;
import payload.FollowEvent;
import payload.ForkApplyEvent;
import events.ForkEvent;
import payload.GistEvent;
import events.GollumEvent;
import events.IssueCommentEvent;
import events.IssuesEvent;
import events.MemberEvent;
import payload.PublicEvent;
import events.PullRequestEvent;
import payload.PullRequestReviewCommentEvent;
import events.PushEvent;
import events.ReleaseEvent;
import payload.TeamAddEvent;
import payload.WatchEvent;

public class GithubEventAdapter implements JsonDeserializer {

    public final Gson gson;

    public GithubEventAdapter() {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Date.class, new DateTypeAdapter());
        // Maps Java camelCase fields to JSON underscore names, e.g. a createdAt field reads the
        // created_at member.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        this.gson = gsonBuilder.create();
    }

    @Override
    public Object deserialize(JsonElement json,
                              Type typeOfT,
                              JsonDeserializationContext context) {
        // Recorded before parsing so that only a JSON object is searched for a payload member;
        // arrays, primitives and JSON null stop after the base parse.
        final boolean targetIsObject = json instanceof JsonObject;

        // Uses the private Gson rather than the context, so the base fields get the naming policy
        // and date adapter set up in the constructor whatever the caller's configuration is; a
        // JSON null input yields a null event.
        Event event = gson.fromJson(json, Event.class);

        if (event == null || !targetIsObject) {
            return event;
        }

        final JsonElement payload = json.getAsJsonObject().get("payload");

        if (payload == null || !(payload instanceof JsonObject)) {
            return event;
        }

        final String eventType = event.getType();
        final Class<? extends EventPayload> payloadClass;

        // The type string is matched exactly and case-sensitively: "PushEvent" selects
        // PushEvent.class, while "pushevent" falls through to the final else and keeps the event
        // without a typed payload.
        if (eventType == null || eventType.length() == 0) {
            return event;
        } else if ("CommitCommentEvent".equals(eventType)) {
            payloadClass = CommitCommentEvent.class;
        } else if ("CreateEvent".equals(eventType)) {
            payloadClass = CreateEvent.class;
        } else if ("DeleteEvent".equals(eventType)) {
            payloadClass = DeleteEvent.class;
        } else if ("DownloadEvent".equals(eventType)) {
            payloadClass = DownloadEvent.class;
        } else if ("FollowEvent".equals(eventType)) {
            payloadClass = FollowEvent.class;
        } else if ("ForkEvent".equals(eventType)) {
            payloadClass = ForkEvent.class;
        } else if ("ForkApplyEvent".equals(eventType)) {
            payloadClass = ForkApplyEvent.class;
        } else if ("GistEvent".equals(eventType)) {
            payloadClass = GistEvent.class;
        } else if ("GollumEvent".equals(eventType)) {
            payloadClass = GollumEvent.class;
        } else if ("IssueCommentEvent".equals(eventType)) {
            payloadClass = IssueCommentEvent.class;
        } else if ("IssuesEvent".equals(eventType)) {
            payloadClass = IssuesEvent.class;
        } else if ("MemberEvent".equals(eventType)) {
            payloadClass = MemberEvent.class;
        } else if ("PublicEvent".equals(eventType)) {
            payloadClass = PublicEvent.class;
        } else if ("PullRequestEvent".equals(eventType)) {
            payloadClass = PullRequestEvent.class;
        } else if ("PullRequestReviewCommentEvent".equals(eventType)) {
            payloadClass = PullRequestReviewCommentEvent.class;
        } else if ("PushEvent".equals(eventType)) {
            payloadClass = PushEvent.class;
        } else if ("TeamAddEvent".equals(eventType)) {
            payloadClass = TeamAddEvent.class;
        } else if ("WatchEvent".equals(eventType)) {
            payloadClass = WatchEvent.class;
        } else if ("ReleaseEvent".equals(eventType)) {
            payloadClass = ReleaseEvent.class;
        } else {
            return event;
        }

        // context.deserialize applies the calling Gson's adapters and naming, which may differ
        // from the private Gson; a JsonParseException, including Gson's syntax errors that extend
        // it, is swallowed and the event is returned as parsed from its base fields.
        try {
            event = event.setPayload((EventPayload) context.deserialize(payload, payloadClass));
        } catch (JsonParseException e) {
            // ignore payload
        }
        return event;
    }
}
