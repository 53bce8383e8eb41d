/*
 * Holds one timeline entry recording a review request, read from a GraphQL response. It has a
 * required __typename, id and creation date, plus an optional actor and an optional requested
 * reviewer. PullRequestReviewRequestedItemMapper reads the five fields in order, using ActorMapper
 * for the actor and RequestedReviewerMapper for the reviewer. RequestedReviewerMapper chooses
 * AsActor, AsTeam or AsRequestedReviewer from the response's type condition. Each reviewer variant
 * writes itself back through its own anonymous marshaller, while the whole item goes to
 * PullRequestMarshaller. Every class caches its toString and hashCode results in transient
 * volatile fields, filled on the first call.
 */
package app.issue.timeline;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;
import app.github.model.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class PullRequestReviewRequestedItem {
    /**
     * The mapper depends on this index order: 0 __typename, 1 id, 2 createdAt, 3 actor, 4
     * requestedReviewer. The last two are marked optional, and the constructor leaves them
     * unchecked.
     */
    public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.emptyList()), ResponseField.forObject("actor", "actor", null, true, Collections.emptyList()), ResponseField.forObject("requestedReviewer", "requestedReviewer", null, true, Collections.emptyList())};
    public final Actor actor;
    public final Date createdAt;
    public final String id;
    public final RequestedReviewer requestedReviewer;
    public final String typename;
    /**
     * Filled by the first toString call and reused after that. transient keeps it out of Java
     * serialization.
     */
    public transient volatile String stringCache;

    /**
     * Reviewer variant chosen for the Bot, Mannequin, Organization and User types. It keeps only
     * __typename and login.
     */
    public static class AsActor implements RequestedReviewer {
        /**
         * Also used by the anonymous marshaller below, so reads and writes share one field order.
         */
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("login", "login", null, false, Collections.emptyList())};
        public final String login;
        public final String typename;

        public static final class AsActorMapper implements ResponseFieldMapper<AsActor> {
            @Override
            public AsActor map(ResponseReader responseReader) {
                // Both values must be present; the constructor throws on a null typename or login.
                return new AsActor(responseReader.readString(AsActor.fields[0]), responseReader.readString(AsActor.fields[1]));
            }
        }

        public AsActor(String typename, String login) {
            this.typename = (String) Utils.checkNotNull((Object) typename, "__typename == null");
            this.login = (String) Utils.checkNotNull((Object) login, "login == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Returns a new anonymous marshaller on each call. It writes the same two fields in
            // the order AsActorMapper reads them.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter inputFieldWriter) {
                    // AsActor.this reaches the enclosing reviewer from inside the anonymous class.
                    inputFieldWriter.writeString(AsActor.fields[0], AsActor.this.typename);
                    inputFieldWriter.writeString(AsActor.fields[1], AsActor.this.login);
                }
            };
        }

        public transient volatile String stringCache;
        @Override
        public String toString() {
            if (this.stringCache == null) {
                StringBuilder builder = new StringBuilder("AsActor{__typename=");
                builder.append(this.typename);
                builder.append(", login=");
                this.stringCache = builder.append(this.login).append("}").toString();
            }
            return this.stringCache;
        }

        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // With two fields the mixing is ((typename hash XOR 1000003) * 1000003) XOR login
                // hash. It uses int arithmetic, which wraps on overflow.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.login.hashCode();
                // Written after hashCodeCache, so seeing true through the volatile flag guarantees
                // the cached value is visible.
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // An AsTeam or AsRequestedReviewer holding matching strings is never equal to this,
            // because the class check fails first.
            if (!(obj instanceof AsActor)) {
                return false;
            }
            AsActor asActor = (AsActor) obj;
            if (!this.typename.equals(asActor.typename) || !this.login.equals(asActor.login)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Reviewer variant for the Team type. It keeps __typename and the team's name.
     */
    public static class AsTeam implements RequestedReviewer {
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList())};
        public final String name;
        public final String typename;

        public static final class AsTeamMapper implements ResponseFieldMapper<AsTeam> {
            @Override
            public AsTeam map(ResponseReader responseReader) {
                // Both reads must return values, because the constructor throws on a null typename
                // or name.
                return new AsTeam(responseReader.readString(AsTeam.fields[0]), responseReader.readString(AsTeam.fields[1]));
            }
        }

        public AsTeam(String typename, String name) {
            this.typename = (String) Utils.checkNotNull((Object) typename, "__typename == null");
            this.name = (String) Utils.checkNotNull((Object) name, "name == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Writes typename and then name, the order in which AsTeamMapper reads them.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter inputFieldWriter) {
                    inputFieldWriter.writeString(AsTeam.fields[0], AsTeam.this.typename);
                    inputFieldWriter.writeString(AsTeam.fields[1], AsTeam.this.name);
                }
            };
        }

        public transient volatile String stringCache;
        @Override
        public String toString() {
            if (this.stringCache == null) {
                StringBuilder builder = new StringBuilder("AsTeam{__typename=");
                builder.append(this.typename);
                builder.append(", name=");
                this.stringCache = builder.append(this.name).append("}").toString();
            }
            return this.stringCache;
        }

        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Uses the same mixing as AsActor, so an AsTeam and an AsActor with matching
                // strings can share a hash while remaining unequal.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.name.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AsTeam)) {
                return false;
            }
            AsTeam asTeam = (AsTeam) obj;
            if (!this.typename.equals(asTeam.typename) || !this.name.equals(asTeam.name)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Fallback variant for any type that matches neither fragment condition. It keeps only
     * __typename.
     */
    public static class AsRequestedReviewer implements RequestedReviewer {
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final String typename;

        public static final class AsRequestedReviewerMapper implements ResponseFieldMapper<AsRequestedReviewer> {
            @Override
            public AsRequestedReviewer map(ResponseReader responseReader) {
                return new AsRequestedReviewer(responseReader.readString(AsRequestedReviewer.fields[0]));
            }
        }

        public AsRequestedReviewer(String typename) {
            this.typename = (String) Utils.checkNotNull((Object) typename, "__typename == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter inputFieldWriter) {
                    // Writes only __typename, which is all the fallback mapper reads.
                    inputFieldWriter.writeString(AsRequestedReviewer.fields[0], AsRequestedReviewer.this.typename);
                }
            };
        }

        public transient volatile String stringCache;
        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = new StringBuilder("AsRequestedReviewer{__typename=").append(this.typename).append("}").toString();
            }
            return this.stringCache;
        }

        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // With one field the mixing reduces to a single XOR. For example, typename A has
                // hash 65, and 65 XOR 1000003 gives 999938.
                this.hashCodeCache = this.typename.hashCode() ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AsRequestedReviewer)) {
                return false;
            }
            if (!this.typename.equals(((AsRequestedReviewer) obj).typename)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Same shape and mapping as IssueDemilestonedItem.Actor, but a separate class, so instances of
     * the two never compare equal.
     */
    public static class Actor {
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI, Collections.emptyList()), ResponseField.forString("login", "login", null, false, Collections.emptyList())};
        public final String avatarUrl;
        public final String login;
        public final String typename;

        public static final class ActorMapper implements ResponseFieldMapper<Actor> {
            @Override
            public Actor map(ResponseReader responseReader) {
                // Index 1 is a custom-type field, which is read and then cast to a String.
                return new Actor(responseReader.readString(Actor.fields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) Actor.fields[1]), responseReader.readString(Actor.fields[2]));
            }
        }

        public Actor(String typename, String avatarUrl, String login) {
            this.typename = (String) Utils.checkNotNull((Object) typename, "__typename == null");
            this.avatarUrl = (String) Utils.checkNotNull((Object) avatarUrl, "avatarUrl == null");
            this.login = (String) Utils.checkNotNull((Object) login, "login == null");
        }

        public transient volatile String stringCache;
        @Override
        public String toString() {
            if (this.stringCache == null) {
                StringBuilder builder = new StringBuilder("Actor{__typename=");
                builder.append(this.typename);
                builder.append(", avatarUrl=");
                builder.append(this.avatarUrl);
                builder.append(", login=");
                this.stringCache = builder.append(this.login).append("}").toString();
            }
            return this.stringCache;
        }

        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Combines typename, avatarUrl and login in that order with XOR followed by
                // multiplication by 1000003. These are the same fields that equals compares.
                this.hashCodeCache = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.avatarUrl.hashCode()) * 1000003) ^ this.login.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Actor)) {
                return false;
            }
            Actor actor = (Actor) obj;
            if (!this.typename.equals(actor.typename) || !this.avatarUrl.equals(actor.avatarUrl) || !this.login.equals(actor.login)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Common type of the three reviewer variants. Its only required member is marshaller, so
     * callers can write a reviewer out without knowing its concrete class.
     */
    public interface RequestedReviewer {

        public static final class RequestedReviewerMapper implements ResponseFieldMapper<RequestedReviewer> {
            /**
             * These mappers keep no state and are reused for every reviewer this mapper reads.
             */
            public final AsActor.AsActorMapper asActorMapper = new AsActor.AsActorMapper();
            public final AsRequestedReviewer.AsRequestedReviewerMapper asRequestedReviewerMapper = new AsRequestedReviewer.AsRequestedReviewerMapper();
            public final AsTeam.AsTeamMapper asTeamMapper = new AsTeam.AsTeamMapper();
            /**
             * Two fragment entries, both keyed on __typename. The first matches the four
             * actor-like types and the second matches Team, and map checks them at index 0 and
             * then index 1.
             */
            public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Bot", "Mannequin", "Organization", "User"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Team"})}))};

            /**
             * Inner classes, so that read can reach the enclosing mapper's asActorMapper or
             * asTeamMapper.
             */
            public class AsActorReader implements ResponseReader.ObjectReader {
                public AsActorReader() {
                }

                @Override
                public Object read(ResponseReader responseReader) {
                    return asActorMapper.map(responseReader);
                }
            }

            public class AsTeamReader implements ResponseReader.ObjectReader {
                public AsTeamReader() {
                }

                @Override
                public Object read(ResponseReader responseReader) {
                    return asTeamMapper.map(responseReader);
                }
            }

            // Tries the type-conditioned fragments in turn and falls back to the plain reviewer.
            @Override
            public RequestedReviewer map(ResponseReader responseReader) {
                // A null result means the first type condition did not match, and the code goes on
                // to the Team check.
                AsActor asActor = (AsActor) responseReader.readFragment(fields[0], new AsActorReader());
                if (asActor != null) {
                    return asActor;
                }
                // Reached only for types outside the actor list.
                AsTeam asTeam = (AsTeam) responseReader.readFragment(fields[1], new AsTeamReader());
                if (asTeam != null) {
                    return asTeam;
                }
                // Neither condition matched, so only __typename is kept. A type such as Bot never
                // reaches this line, because index 0 already lists it.
                return this.asRequestedReviewerMapper.map(responseReader);
            }
        }

        ResponseFieldMarshaller marshaller();
    }

    public static final class PullRequestReviewRequestedItemMapper implements ResponseFieldMapper<PullRequestReviewRequestedItem> {
        /**
         * Mappers without state, shared by the inner readers for every item this mapper reads.
         */
        public final Actor.ActorMapper actorMapper = new Actor.ActorMapper();
        public final RequestedReviewer.RequestedReviewerMapper requestedReviewerMapper = new RequestedReviewer.RequestedReviewerMapper();

        /**
         * Inner classes, so that read reaches this mapper's actorMapper and
         * requestedReviewerMapper.
         */
        public class ActorReader implements ResponseReader.ObjectReader {
            public ActorReader() {
            }

            @Override
            public Object read(ResponseReader responseReader) {
                return actorMapper.map(responseReader);
            }
        }

        public class RequestedReviewerReader implements ResponseReader.ObjectReader {
            public RequestedReviewerReader() {
            }

            @Override
            public Object read(ResponseReader responseReader) {
                return requestedReviewerMapper.map(responseReader);
            }
        }

        @Override
        public PullRequestReviewRequestedItem map(ResponseReader responseReader) {
            // The arguments follow the indices of fields. actor and requestedReviewer come from
            // the nested readers, and either may be null because the constructor accepts that.
            return new PullRequestReviewRequestedItem(responseReader.readString(PullRequestReviewRequestedItem.fields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) PullRequestReviewRequestedItem.fields[1]), (Date) responseReader.readCustomType((ResponseField.CustomTypeField) PullRequestReviewRequestedItem.fields[2]), (Actor) responseReader.readObject(PullRequestReviewRequestedItem.fields[3], new ActorReader()), (RequestedReviewer) responseReader.readObject(PullRequestReviewRequestedItem.fields[4], new RequestedReviewerReader()));
        }
    }

    /**
     * typename, id and date are required, and a null for any of them throws. actor and
     * requestedReviewer are stored as given.
     */
    public PullRequestReviewRequestedItem(String typename, String id, Date date, Actor actor, RequestedReviewer requestedReviewer) {
        this.typename = (String) Utils.checkNotNull((Object) typename, "__typename == null");
        this.id = (String) Utils.checkNotNull((Object) id, "id == null");
        this.createdAt = (Date) Utils.checkNotNull((Object) date, "createdAt == null");
        this.actor = actor;
        this.requestedReviewer = requestedReviewer;
    }

    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    @Override
    public String toString() {
        if (this.stringCache == null) {
            StringBuilder builder = new StringBuilder("PullRequestReviewRequestedItem{__typename=");
            builder.append(this.typename);
            builder.append(", id=");
            builder.append(this.id);
            builder.append(", createdAt=");
            builder.append(this.createdAt);
            builder.append(", actor=");
            builder.append(this.actor);
            builder.append(", requestedReviewer=");
            // The reviewer prints through its variant's toString, for example
            // AsActor{__typename=User, login=x}. A null reviewer prints as null.
            builder.append(this.requestedReviewer);
            builder.append("}");
            this.stringCache = builder.toString();
        }
        return this.stringCache;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Mixes the three required fields, each step an XOR followed by multiplication by
            // 1000003. The result is ready to have the actor folded in.
            int hashCode = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.createdAt.hashCode()) * 1000003;
            Actor actor = this.actor;
            // A null actor contributes 0, so the running value is then simply multiplied by
            // 1000003.
            int hashCode2 = (hashCode ^ (actor == null ? 0 : actor.hashCode())) * 1000003;
            RequestedReviewer requestedReviewer = this.requestedReviewer;
            // The same null rule applies to the reviewer, whose hash comes from whichever variant
            // was mapped.
            this.hashCodeCache = hashCode2 ^ (requestedReviewer != null ? requestedReviewer.hashCode() : 0);
            // Set only after the cache is stored. Both fields are volatile, so a reader that sees
            // true also sees the value.
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PullRequestReviewRequestedItem)) {
            return false;
        }
        PullRequestReviewRequestedItem pullRequestReviewRequestedItem = (PullRequestReviewRequestedItem) obj;
        // Objects.equals covers the two optional members. Reviewers compare through their
        // variant's equals, so two different variants never match.
        if (!this.typename.equals(pullRequestReviewRequestedItem.typename) || !this.id.equals(pullRequestReviewRequestedItem.id) || !this.createdAt.equals(pullRequestReviewRequestedItem.createdAt) || !Objects.equals(this.actor, pullRequestReviewRequestedItem.actor) || !Objects.equals(this.requestedReviewer, pullRequestReviewRequestedItem.requestedReviewer)) {
            return false;
        }
        return true;
    }

    public ResponseFieldMarshaller marshaller() {
        // Writing the whole item back out goes through a PullRequestMarshaller, built new on each
        // call.
        return new PullRequestMarshaller(this);
    }
}
