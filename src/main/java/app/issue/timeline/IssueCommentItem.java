/*
 * Holds one issue comment read from a GraphQL response as a value object with final fields: its
 * id, optional database id and author, HTML body, creation time, e-mail flag and eight reaction
 * tallies. The static fields arrays describe what to read, including eight aliases of the same
 * reactions field, each filtered by a content argument. IssueCommentItemMapper walks its array by
 * index through a ResponseReader and hands each nested object to the mapper of its nested class.
 * It then passes the values to constructors that reject missing required values. Each value class
 * builds its hash code and string form on first use and caches them in volatile fields.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import app.github.model.CustomType;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

/**
 * Equality and hashing cover all fifteen data fields, so two items built from identical response
 * data compare equal even when they are separate instances.
 */
public class IssueCommentItem {
    /**
     * The order of this array is a contract with IssueCommentItemMapper, which reads by fixed
     * index: 0 is __typename, 1 is id, and so on through 14 for EYES. Inserting or reordering an
     * entry shifts every later index and makes the mapper read the wrong field or fail on a cast.
     * The boolean argument marks a field as optional, and here it is true only for databaseId and
     * author. The last eight entries all fetch the server field reactions, each under its own
     * response name with a different content argument. For example, index 7 is read from the
     * response key THUMBS_UP, which holds reactions filtered to content THUMBS_UP.
     */
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forInt("databaseId", "databaseId", null, true, Collections.emptyList()),
            ResponseField.forObject("author", "author", null, true, Collections.emptyList()),
            ResponseField.forCustomType("bodyHTML", "bodyHTML", null, false, CustomType.HTML, Collections.emptyList()),
            ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.emptyList()),
            ResponseField.forBoolean("createdViaEmail", "createdViaEmail", null, false, Collections.emptyList()),
            ResponseField.forObject("THUMBS_UP", "reactions", contentArgument("THUMBS_UP"), false, Collections.emptyList()),
            ResponseField.forObject("THUMBS_DOWN", "reactions", contentArgument("THUMBS_DOWN"), false, Collections.emptyList()),
            ResponseField.forObject("LAUGH", "reactions", contentArgument("LAUGH"), false, Collections.emptyList()),
            ResponseField.forObject("HOORAY", "reactions", contentArgument("HOORAY"), false, Collections.emptyList()),
            ResponseField.forObject("CONFUSED", "reactions", contentArgument("CONFUSED"), false, Collections.emptyList()),
            ResponseField.forObject("HEART", "reactions", contentArgument("HEART"), false, Collections.emptyList()),
            ResponseField.forObject("ROCKET", "reactions", contentArgument("ROCKET"), false, Collections.emptyList()),
            ResponseField.forObject("EYES", "reactions", contentArgument("EYES"), false, Collections.emptyList())
    };

    /**
     * Required; the constructor rejects null. It is part of equals and hashCode, but no accessor
     * returns it.
     */
    public final String __typename;

    /**
     * Read through the ID custom type, so it arrives as a String. It is required, like __typename.
     */
    public final String id;

    /**
     * Boxed Integer because the schema entry is optional, so null is a legal value here and equals
     * and hashCode handle it explicitly.
     */
    public final Integer databaseId;

    /**
     * May be null, since the author entry is marked optional and the constructor does not check
     * it.
     */
    public final Author author;

    /**
     * The body as HTML text read through the HTML custom type. It is required and is included in
     * full in toString.
     */
    public final String bodyHTML;

    /**
     * Produced by whatever adapter the reader has for the DATETIME custom type. The mapper assigns
     * the result to a Date, so an adapter yielding another type fails with ClassCastException at
     * that assignment.
     */
    public final Date createdAt;

    /**
     * Primitive, so there is no null case. The mapper unboxes the reader's value into it.
     */
    public final boolean createdViaEmail;

    /**
     * Tally of one reaction content, taken from the reactions field aliased as THUMBS_UP. The
     * seven fields below follow the same pattern for the other contents, and all eight are
     * required.
     */
    public final ThumbsUpReactionCount THUMBS_UP;

    public final ThumbsDownReactionCount THUMBS_DOWN;

    public final LaughReactionCount LAUGH;

    public final HoorayReactionCount HOORAY;

    public final ConfusedReactionCount CONFUSED;

    public final HeartReactionCount HEART;

    public final RocketReactionCount ROCKET;

    public final EyesReactionCount EYES;

    /**
     * Filled by the first toString call. It is transient, so Java serialization drops it and it is
     * rebuilt on demand.
     */
    public transient volatile String toStringCache;

    /**
     * Only meaningful once hashCodeComputed is true; before that it keeps its default of 0.
     */
    public transient volatile int hashCodeCache;

    /**
     * A separate flag is used instead of testing hashCodeCache for 0, because 0 is a possible real
     * hash and would otherwise be recomputed on every call.
     */
    public transient volatile boolean hashCodeComputed;

    // Read-only argument map selecting the reactions of one content type.
    private static Map<String, Object> contentArgument(String content) {
        // Capacity 1 because the map only ever holds the single content entry.
        Map<String, Object> map = new LinkedHashMap<>(1);
        map.put("content", content);
        // Wrapped as unmodifiable because the map ends up inside the shared static fields array,
        // where any change would alter every later read.
        return Collections.unmodifiableMap(map);
    }

    /**
     * Arguments arrive in the same order as the fields array. Every reference parameter except
     * databaseId and author is checked, so an instance always has non-null values for the other
     * thirteen references.
     */
    public IssueCommentItem(String typename, String id, Integer databaseId, Author author, String bodyHTML,
                            Date createdAt, boolean createdViaEmail, ThumbsUpReactionCount thumb, ThumbsDownReactionCount thumbsDownReactionCount,
                            LaughReactionCount laugh, HoorayReactionCount hooray, ConfusedReactionCount confused, HeartReactionCount heart,
                            RocketReactionCount rocket, EyesReactionCount eyes) {

        // Each check fails at once with a message naming the field, so a response missing a
        // required value is rejected here rather than causing an error later in equals or
        // hashCode.
        this.__typename = Utils.checkNotNull(typename, "__typename == null");

        this.id = Utils.checkNotNull(id, "id == null");

        // Stored without a check, matching its optional schema entry.
        this.databaseId = databaseId;

        // Stored without a check; null means the response carried no author.
        this.author = author;

        this.bodyHTML = Utils.checkNotNull(bodyHTML, "bodyHTML == null");

        this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");

        this.createdViaEmail = createdViaEmail;

        // Each reaction argument is required even if its count is zero. A zero tally must still
        // arrive as an object, not as null.
        this.THUMBS_UP = Utils.checkNotNull(thumb, "THUMBS_UP == null");

        this.THUMBS_DOWN = Utils.checkNotNull(thumbsDownReactionCount, "THUMBS_DOWN == null");

        this.LAUGH = Utils.checkNotNull(laugh, "LAUGH == null");

        this.HOORAY = Utils.checkNotNull(hooray, "HOORAY == null");

        this.CONFUSED = Utils.checkNotNull(confused, "CONFUSED == null");

        this.HEART = Utils.checkNotNull(heart, "HEART == null");

        this.ROCKET = Utils.checkNotNull(rocket, "ROCKET == null");

        this.EYES = Utils.checkNotNull(eyes, "EYES == null");
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuit that skips the fifteen field comparisons when an item is compared
        // with itself.
        if (o == this)
            return true;
        if (o instanceof IssueCommentItem) {
            IssueCommentItem that = (IssueCommentItem) o;
            // Only databaseId and author need the null-safe ternary form, because the constructor
            // guarantees the other references are non-null. The comparison order follows the
            // fields array, and the chain stops at the first mismatch.
            return (this.__typename.equals(that.__typename) &&
                    this.id.equals(that.id) &&
                    ((this.databaseId == null) ? (that.databaseId == null) : this.databaseId.equals(that.databaseId)) &&
                    ((this.author == null) ? (that.author == null) : this.author.equals(that.author)) &&
                    this.bodyHTML.equals(that.bodyHTML) &&
                    this.createdAt.equals(that.createdAt) &&
                    this.createdViaEmail == that.createdViaEmail &&
                    this.THUMBS_UP.equals(that.THUMBS_UP) &&
                    this.THUMBS_DOWN.equals(that.THUMBS_DOWN) &&
                    this.LAUGH.equals(that.LAUGH) &&
                    this.HOORAY.equals(that.HOORAY) &&
                    this.CONFUSED.equals(that.CONFUSED) &&
                    this.HEART.equals(that.HEART) &&
                    this.ROCKET.equals(that.ROCKET) &&
                    this.EYES.equals(that.EYES));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is computed at most once per thread that sees the flag false. Concurrent
        // callers may each compute it, but all get the same value because every input field is
        // final.
        if (!this.hashCodeComputed) {
            // Seeding with 1 and multiplying before each XOR makes the result depend on field
            // order. The first step turns 1 into 1000003 before any field is mixed in, and int
            // overflow simply wraps.
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            // Null optional fields contribute 0, which is consistent with equals treating two
            // nulls as equal.
            h ^= (this.databaseId == null) ? 0 : this.databaseId.hashCode();
            h *= 1000003;
            h ^= (this.author == null) ? 0 : this.author.hashCode();
            h *= 1000003;
            h ^= this.bodyHTML.hashCode();
            h *= 1000003;
            h ^= this.createdAt.hashCode();
            h *= 1000003;
            // Boolean hash codes are 1231 for true and 1237 for false, so the flag always changes
            // the mix.
            h ^= Boolean.valueOf(this.createdViaEmail).hashCode();
            h *= 1000003;
            h ^= this.THUMBS_UP.hashCode();
            h *= 1000003;
            h ^= this.THUMBS_DOWN.hashCode();
            h *= 1000003;
            h ^= this.LAUGH.hashCode();
            h *= 1000003;
            h ^= this.HOORAY.hashCode();
            h *= 1000003;
            h ^= this.CONFUSED.hashCode();
            h *= 1000003;
            h ^= this.HEART.hashCode();
            h *= 1000003;
            h ^= this.ROCKET.hashCode();
            h *= 1000003;
            h ^= this.EYES.hashCode();
            // The cache is written before the flag. Because both are volatile, a thread that reads
            // the flag as true is sure to see the stored hash, not the default 0. Swapping these
            // two lines would break that guarantee.
            this.hashCodeCache = h;
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    @Override
    public String toString() {
        // A race can build the string twice, but both results are identical, so whichever write
        // lands last is harmless. The string embeds the whole HTML body and the nested toString of
        // every reaction and of the author.
        if (this.toStringCache == null)
            this.toStringCache = "IssueCommentItem{__typename=" + this.__typename + ", id=" + this.id + ", " +
                    "databaseId=" + this.databaseId + ", author=" + this.author + ", bodyHTML=" + this.bodyHTML + ", " +
                    "createdAt=" + this.createdAt + ", createdViaEmail=" + this.createdViaEmail + ", THUMBS_UP=" + this.THUMBS_UP + ", " +
                    "THUMBS_DOWN=" + this.THUMBS_DOWN + ", LAUGH=" + this.LAUGH + ", HOORAY=" + this.HOORAY + ", CONFUSED=" +
                    this.CONFUSED + ", HEART=" + this.HEART + ", ROCKET=" + this.ROCKET + ", EYES=" + this.EYES + "}";
        return this.toStringCache;
    }

    /**
     * One mapper can be reused for many comments. The nested mappers are created once as fields
     * and shared across all map calls on this instance.
     */
    public static final class IssueCommentItemMapper implements ResponseFieldMapper<IssueCommentItem> {
        /**
         * Used only through the anonymous reader below. Each nested mapper here is stateless, so
         * sharing it across calls carries no state over.
         */
        public final Author.AuthorMapper authorFieldMapper = new Author.AuthorMapper();

        public final ThumbsUpReactionCount.ThumbsUpReactionCountMapper thumbsUpFieldMapper = new ThumbsUpReactionCount.ThumbsUpReactionCountMapper();

        public final ThumbsDownReactionCount.ThumbsDownReactionCountMapper thumbsDownFieldMapper = new ThumbsDownReactionCount.ThumbsDownReactionCountMapper();

        public final LaughReactionCount.LaughReactionCountMapper laughFieldMapper = new LaughReactionCount.LaughReactionCountMapper();

        public final HoorayReactionCount.HoorayReactionCountMapper hoorayFieldMapper = new HoorayReactionCount.HoorayReactionCountMapper();

        public final ConfusedReactionCount.ConfusedReactionCountMapper confusedFieldMapper = new ConfusedReactionCount.ConfusedReactionCountMapper();

        public final HeartReactionCount.HeartReactionCountMapper heartFieldMapper = new HeartReactionCount.HeartReactionCountMapper();

        public final RocketReactionCount.RocketReactionCountMapper rocketFieldMapper = new RocketReactionCount.RocketReactionCountMapper();

        public final EyesReactionCount.EyesReactionCountMapper eyesFieldMapper = new EyesReactionCount.EyesReactionCountMapper();

        @Override
        public IssueCommentItem map(ResponseReader reader) {
            // Every read uses the same index as the entry's position in the fields array, and the
            // reads run in that order.
            final String __typename = reader.readString(IssueCommentItem.fields[0]);
            // The cast is needed because readCustomType takes a CustomTypeField. It only holds for
            // entries built with forCustomType, which here are indices 1, 4 and 5.
            final String id = reader.readCustomType((ResponseField.CustomTypeField) IssueCommentItem.fields[1]);
            final Integer databaseId = reader.readInt(IssueCommentItem.fields[2]);
            // The nested object is read through an ObjectReader callback that forwards the
            // sub-reader to authorFieldMapper. This lets the outer mapper decide which parser
            // handles which nested object.
            final IssueCommentItem.Author author = reader.readObject(IssueCommentItem.fields[3], new ResponseReader.ObjectReader<IssueCommentItem.Author>() {
                @Override
                public IssueCommentItem.Author read(ResponseReader reader) {
                    // The qualified this reaches the enclosing mapper's field from inside the
                    // anonymous class.
                    return IssueCommentItem.IssueCommentItemMapper.this.authorFieldMapper.map(reader);
                }
            });
            final String bodyHTML = reader.readCustomType((ResponseField.CustomTypeField) IssueCommentItem.fields[4]);
            final Date createdAt = reader.readCustomType((ResponseField.CustomTypeField) IssueCommentItem.fields[5]);
            // Assigning to a primitive unboxes the reader's result, so a missing value here would
            // throw NullPointerException.
            final boolean createdViaEmail = reader.readBoolean(IssueCommentItem.fields[6]);
            // Each of the eight reaction reads follows the same pattern, differing only in the
            // index, the result type and the delegate mapper.
            final IssueCommentItem.ThumbsUpReactionCount thumbsUp = reader.readObject(IssueCommentItem.fields[7], new ResponseReader.ObjectReader<IssueCommentItem.ThumbsUpReactionCount>() {
                @Override
                public IssueCommentItem.ThumbsUpReactionCount read(ResponseReader reader) {
                    return IssueCommentItem.IssueCommentItemMapper.this.thumbsUpFieldMapper.map(reader);
                }
            });
            final IssueCommentItem.ThumbsDownReactionCount thumbsDown = reader.readObject(IssueCommentItem.fields[8], new ResponseReader.ObjectReader<IssueCommentItem.ThumbsDownReactionCount>() {
                @Override
                public IssueCommentItem.ThumbsDownReactionCount read(ResponseReader reader) {
                    return IssueCommentItem.IssueCommentItemMapper.this.thumbsDownFieldMapper.map(reader);
                }
            });
            final IssueCommentItem.LaughReactionCount laugh = reader.readObject(IssueCommentItem.fields[9], new ResponseReader.ObjectReader<IssueCommentItem.LaughReactionCount>() {
                @Override
                public IssueCommentItem.LaughReactionCount read(ResponseReader reader) {
                    return IssueCommentItem.IssueCommentItemMapper.this.laughFieldMapper.map(reader);
                }
            });
            final IssueCommentItem.HoorayReactionCount hooray = reader.readObject(IssueCommentItem.fields[10], new ResponseReader.ObjectReader<IssueCommentItem.HoorayReactionCount>() {
                @Override
                public IssueCommentItem.HoorayReactionCount read(ResponseReader reader) {
                    return IssueCommentItem.IssueCommentItemMapper.this.hoorayFieldMapper.map(reader);
                }
            });
            final IssueCommentItem.ConfusedReactionCount confused = reader.readObject(IssueCommentItem.fields[11], new ResponseReader.ObjectReader<IssueCommentItem.ConfusedReactionCount>() {
                @Override
                public IssueCommentItem.ConfusedReactionCount read(ResponseReader reader) {
                    return IssueCommentItem.IssueCommentItemMapper.this.confusedFieldMapper.map(reader);
                }
            });
            final IssueCommentItem.HeartReactionCount heart = reader.readObject(IssueCommentItem.fields[12], new ResponseReader.ObjectReader<IssueCommentItem.HeartReactionCount>() {
                @Override
                public IssueCommentItem.HeartReactionCount read(ResponseReader reader) {
                    return IssueCommentItem.IssueCommentItemMapper.this.heartFieldMapper.map(reader);
                }
            });
            final IssueCommentItem.RocketReactionCount rocket = reader.readObject(IssueCommentItem.fields[13], new ResponseReader.ObjectReader<IssueCommentItem.RocketReactionCount>() {
                @Override
                public IssueCommentItem.RocketReactionCount read(ResponseReader reader) {
                    return IssueCommentItem.IssueCommentItemMapper.this.rocketFieldMapper.map(reader);
                }
            });
            final IssueCommentItem.EyesReactionCount eyes = reader.readObject(IssueCommentItem.fields[14], new ResponseReader.ObjectReader<IssueCommentItem.EyesReactionCount>() {
                @Override
                public IssueCommentItem.EyesReactionCount read(ResponseReader reader) {
                    return IssueCommentItem.IssueCommentItemMapper.this.eyesFieldMapper.map(reader);
                }
            });
            // The constructor is the single point that enforces required values, so a reply
            // missing, say, createdAt fails here with "createdAt == null".
            return new IssueCommentItem(__typename, id, databaseId, author, bodyHTML, createdAt, createdViaEmail, thumbsUp, thumbsDown, laugh, hooray, confused, heart, rocket, eyes);
        }
    }

    /**
     * Tally for the EYES alias: its type name, how many reactions of this content exist and
     * whether the current viewer added one. The other seven tally classes below have the same
     * shape.
     */
    public static class EyesReactionCount {
        /**
         * Three entries read by index 0 to 2. All are marked non-optional, so the mapper unboxes
         * count and flag directly.
         */
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()), ResponseField.forBoolean("viewerHasReacted", "viewerHasReacted", null, false, Collections.emptyList())};

        public final String __typename;

        public final int totalCount;

        public final boolean viewerHasReacted;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        /**
         * Only the type name is checked. The count is stored as given, with no range check.
         */
        public EyesReactionCount(String typename, int num, boolean reacted) {
            this.__typename = Utils.checkNotNull(typename, "__typename == null");
            this.totalCount = num;
            this.viewerHasReacted = reacted;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof EyesReactionCount) {
                IssueCommentItem.EyesReactionCount that = (IssueCommentItem.EyesReactionCount) o;
                // All three fields must match, so the same count with a different viewer flag is
                // not equal.
                return (this.__typename.equals(that.__typename) && this.totalCount == that.totalCount && this.viewerHasReacted == that.viewerHasReacted);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // An int's own hash is itself, so the count is XORed in directly. A count of 0
                // leaves h unchanged at this step.
                h ^= this.totalCount;
                h *= 1000003;
                h ^= Boolean.valueOf(this.viewerHasReacted).hashCode();
                // Cache is written before the flag for the same visibility reason as in the outer
                // class.
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            // Built once and reused. The prefix is the alias name rather than the class name,
            // which makes the outer item's toString show which content each tally belongs to.
            if (this.toStringCache == null)
                this.toStringCache = "EYES{__typename=" + this.__typename + ", totalCount=" + this.totalCount + ", viewerHasReacted=" + this.viewerHasReacted + "}";
            return this.toStringCache;
        }

        public static final class EyesReactionCountMapper implements ResponseFieldMapper<IssueCommentItem.EyesReactionCount> {
            @Override
            public IssueCommentItem.EyesReactionCount map(ResponseReader reader) {
                final String __typename = reader.readString(IssueCommentItem.EyesReactionCount.fields[0]);
                // readInt yields a boxed Integer, and intValue throws NullPointerException if the
                // reader returns null for the count.
                final int totalCount = reader.readInt(IssueCommentItem.EyesReactionCount.fields[1]).intValue();
                final boolean viewerHasReacted = reader.readBoolean(IssueCommentItem.EyesReactionCount.fields[2]);
                return new IssueCommentItem.EyesReactionCount(__typename, totalCount, viewerHasReacted);
            }
        }
    }

    /**
     * Same three-field tally, filled from the ROCKET alias of reactions.
     */
    public static class RocketReactionCount {
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()), ResponseField.forBoolean("viewerHasReacted", "viewerHasReacted", null, false, Collections.emptyList())};

        public final String __typename;

        public final int totalCount;

        public final boolean viewerHasReacted;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        /**
         * The type name must be present. Count and viewer flag are primitives and cannot be null
         * here.
         */
        public RocketReactionCount(String typename, int num, boolean reacted) {
            this.__typename = Utils.checkNotNull(typename, "__typename == null");
            this.totalCount = num;
            this.viewerHasReacted = reacted;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof RocketReactionCount) {
                IssueCommentItem.RocketReactionCount that = (IssueCommentItem.RocketReactionCount) o;
                // Type name is compared by value, while count and flag are compared as primitives.
                return (this.__typename.equals(that.__typename) && this.totalCount == that.totalCount && this.viewerHasReacted == that.viewerHasReacted);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // Each XOR follows a multiply by 1000003, so swapping the count and flag values
                // between two tallies gives a different hash.
                h ^= this.totalCount;
                h *= 1000003;
                h ^= Boolean.valueOf(this.viewerHasReacted).hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null)
                this.toStringCache = "ROCKET{__typename=" + this.__typename + ", totalCount=" + this.totalCount + ", viewerHasReacted=" + this.viewerHasReacted + "}";
            return this.toStringCache;
        }

        public static final class RocketReactionCountMapper implements ResponseFieldMapper<IssueCommentItem.RocketReactionCount> {
            @Override
            public IssueCommentItem.RocketReactionCount map(ResponseReader reader) {
                final String __typename = reader.readString(IssueCommentItem.RocketReactionCount.fields[0]);
                // Relies on the count being present in the response, as its non-optional entry
                // declares.
                final int totalCount = reader.readInt(IssueCommentItem.RocketReactionCount.fields[1]).intValue();
                final boolean viewerHasReacted = reader.readBoolean(IssueCommentItem.RocketReactionCount.fields[2]);
                return new IssueCommentItem.RocketReactionCount(__typename, totalCount, viewerHasReacted);
            }
        }
    }

    /**
     * Tally for the HEART alias, with the same fields and rules as the other reaction classes.
     */
    public static class HeartReactionCount {
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()), ResponseField.forBoolean("viewerHasReacted", "viewerHasReacted", null, false, Collections.emptyList())};

        public final String __typename;

        public final int totalCount;

        public final boolean viewerHasReacted;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        /**
         * Accepts any int count, so a negative value passes through unchanged.
         */
        public HeartReactionCount(String typename, int num, boolean reacted) {
            this.__typename = Utils.checkNotNull(typename, "__typename == null");
            this.totalCount = num;
            this.viewerHasReacted = reacted;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof HeartReactionCount) {
                IssueCommentItem.HeartReactionCount that = (IssueCommentItem.HeartReactionCount) o;
                return (this.__typename.equals(that.__typename) && this.totalCount == that.totalCount && this.viewerHasReacted == that.viewerHasReacted);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // Count is mixed in raw. For example, counts 1 and 2 differ only in low bits
                // before the final multiply.
                h ^= this.totalCount;
                h *= 1000003;
                h ^= Boolean.valueOf(this.viewerHasReacted).hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null)
                this.toStringCache = "HEART{__typename=" + this.__typename + ", totalCount=" + this.totalCount + ", viewerHasReacted=" + this.viewerHasReacted + "}";
            return this.toStringCache;
        }

        public static final class HeartReactionCountMapper implements ResponseFieldMapper<IssueCommentItem.HeartReactionCount> {
            @Override
            public IssueCommentItem.HeartReactionCount map(ResponseReader reader) {
                final String __typename = reader.readString(IssueCommentItem.HeartReactionCount.fields[0]);
                final int totalCount = reader.readInt(IssueCommentItem.HeartReactionCount.fields[1]).intValue();
                // Unboxing the flag throws NullPointerException if the reader yields null.
                final boolean viewerHasReacted = reader.readBoolean(IssueCommentItem.HeartReactionCount.fields[2]);
                return new IssueCommentItem.HeartReactionCount(__typename, totalCount, viewerHasReacted);
            }
        }
    }

    /**
     * Tally for the CONFUSED alias, with the same shape and caching as the others.
     */
    public static class ConfusedReactionCount {
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()), ResponseField.forBoolean("viewerHasReacted", "viewerHasReacted", null, false, Collections.emptyList())};

        public final String __typename;

        public final int totalCount;

        public final boolean viewerHasReacted;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public ConfusedReactionCount(String typename, int num, boolean reacted) {
            this.__typename = Utils.checkNotNull(typename, "__typename == null");
            this.totalCount = num;
            this.viewerHasReacted = reacted;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ConfusedReactionCount) {
                IssueCommentItem.ConfusedReactionCount that = (IssueCommentItem.ConfusedReactionCount) o;
                // Only instances of this class compare equal; another tally class with identical
                // values is not equal because the instanceof test fails.
                return (this.__typename.equals(that.__typename) && this.totalCount == that.totalCount && this.viewerHasReacted == that.viewerHasReacted);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.totalCount;
                h *= 1000003;
                h ^= Boolean.valueOf(this.viewerHasReacted).hashCode();
                this.hashCodeCache = h;
                // After this point hashCode only returns the cached value, with no further field
                // reads.
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null)
                this.toStringCache = "CONFUSED{__typename=" + this.__typename + ", totalCount=" + this.totalCount + ", viewerHasReacted=" + this.viewerHasReacted + "}";
            return this.toStringCache;
        }

        public static final class ConfusedReactionCountMapper implements ResponseFieldMapper<IssueCommentItem.ConfusedReactionCount> {
            @Override
            public IssueCommentItem.ConfusedReactionCount map(ResponseReader reader) {
                final String __typename = reader.readString(IssueCommentItem.ConfusedReactionCount.fields[0]);
                // Index 1 is totalCount, matching the order of this class's fields array.
                final int totalCount = reader.readInt(IssueCommentItem.ConfusedReactionCount.fields[1]).intValue();
                final boolean viewerHasReacted = reader.readBoolean(IssueCommentItem.ConfusedReactionCount.fields[2]);
                return new IssueCommentItem.ConfusedReactionCount(__typename, totalCount, viewerHasReacted);
            }
        }
    }

    /**
     * Tally for the HOORAY alias, with the same shape as the other reaction classes.
     */
    public static class HoorayReactionCount {
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()), ResponseField.forBoolean("viewerHasReacted", "viewerHasReacted", null, false, Collections.emptyList())};

        public final String __typename;

        public final int totalCount;

        public final boolean viewerHasReacted;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public HoorayReactionCount(String typename, int num, boolean reacted) {
            this.__typename = Utils.checkNotNull(typename, "__typename == null");
            this.totalCount = num;
            this.viewerHasReacted = reacted;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof HoorayReactionCount) {
                IssueCommentItem.HoorayReactionCount that = (IssueCommentItem.HoorayReactionCount) o;
                // Short-circuits on the first differing field, starting with the type name.
                return (this.__typename.equals(that.__typename) && this.totalCount == that.totalCount && this.viewerHasReacted == that.viewerHasReacted);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // Mixing the count and the flag separately keeps, for example, count 5 with no
                // viewer reaction distinct from count 5 with one.
                h ^= this.totalCount;
                h *= 1000003;
                h ^= Boolean.valueOf(this.viewerHasReacted).hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            // Reads only final fields, so the cached string stays accurate for the object's whole
            // lifetime.
            if (this.toStringCache == null)
                this.toStringCache = "HOORAY{__typename=" + this.__typename + ", totalCount=" + this.totalCount + ", viewerHasReacted=" + this.viewerHasReacted + "}";
            return this.toStringCache;
        }

        public static final class HoorayReactionCountMapper implements ResponseFieldMapper<IssueCommentItem.HoorayReactionCount> {
            @Override
            public IssueCommentItem.HoorayReactionCount map(ResponseReader reader) {
                final String __typename = reader.readString(IssueCommentItem.HoorayReactionCount.fields[0]);
                final int totalCount = reader.readInt(IssueCommentItem.HoorayReactionCount.fields[1]).intValue();
                final boolean viewerHasReacted = reader.readBoolean(IssueCommentItem.HoorayReactionCount.fields[2]);
                return new IssueCommentItem.HoorayReactionCount(__typename, totalCount, viewerHasReacted);
            }
        }
    }

    /**
     * Tally for the LAUGH alias, with the same shape as the others.
     */
    public static class LaughReactionCount {
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()), ResponseField.forBoolean("viewerHasReacted", "viewerHasReacted", null, false, Collections.emptyList())};

        public final String __typename;

        public final int totalCount;

        public final boolean viewerHasReacted;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        /**
         * The type name is the only argument that can be rejected.
         */
        public LaughReactionCount(String typename, int num, boolean reacted) {
            this.__typename = Utils.checkNotNull(typename, "__typename == null");
            this.totalCount = num;
            this.viewerHasReacted = reacted;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof LaughReactionCount) {
                IssueCommentItem.LaughReactionCount that = (IssueCommentItem.LaughReactionCount) o;
                return (this.__typename.equals(that.__typename) && this.totalCount == that.totalCount && this.viewerHasReacted == that.viewerHasReacted);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.totalCount;
                h *= 1000003;
                h ^= Boolean.valueOf(this.viewerHasReacted).hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            // Returns 0 only if the computed hash really is 0, because the flag, not the value,
            // guards recomputation.
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null)
                this.toStringCache = "LAUGH{__typename=" + this.__typename + ", totalCount=" + this.totalCount + ", viewerHasReacted=" + this.viewerHasReacted + "}";
            return this.toStringCache;
        }

        public static final class LaughReactionCountMapper implements ResponseFieldMapper<IssueCommentItem.LaughReactionCount> {
            @Override
            public IssueCommentItem.LaughReactionCount map(ResponseReader reader) {
                final String __typename = reader.readString(IssueCommentItem.LaughReactionCount.fields[0]);
                // Unboxes the count; the tally has no way to represent an unknown count.
                final int totalCount = reader.readInt(IssueCommentItem.LaughReactionCount.fields[1]).intValue();
                final boolean viewerHasReacted = reader.readBoolean(IssueCommentItem.LaughReactionCount.fields[2]);
                return new IssueCommentItem.LaughReactionCount(__typename, totalCount, viewerHasReacted);
            }
        }
    }

    /**
     * Tally for the THUMBS_DOWN alias, with the same shape as the others.
     */
    public static class ThumbsDownReactionCount {
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()), ResponseField.forBoolean("viewerHasReacted", "viewerHasReacted", null, false, Collections.emptyList())};

        public final String __typename;

        public final int totalCount;

        public final boolean viewerHasReacted;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public ThumbsDownReactionCount(String typename, int num, boolean reacted) {
            this.__typename = Utils.checkNotNull(typename, "__typename == null");
            this.totalCount = num;
            this.viewerHasReacted = reacted;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ThumbsDownReactionCount) {
                IssueCommentItem.ThumbsDownReactionCount that = (IssueCommentItem.ThumbsDownReactionCount) o;
                // A tally from a different comment with the same numbers and type name is equal,
                // since no comment identity is stored here.
                return (this.__typename.equals(that.__typename) && this.totalCount == that.totalCount && this.viewerHasReacted == that.viewerHasReacted);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.totalCount;
                h *= 1000003;
                h ^= Boolean.valueOf(this.viewerHasReacted).hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null)
                this.toStringCache = "THUMBS_DOWN{__typename=" + this.__typename + ", totalCount=" + this.totalCount + ", viewerHasReacted=" + this.viewerHasReacted + "}";
            // The string is returned from the cache after the first call.
            return this.toStringCache;
        }

        public static final class ThumbsDownReactionCountMapper implements ResponseFieldMapper<IssueCommentItem.ThumbsDownReactionCount> {
            @Override
            public IssueCommentItem.ThumbsDownReactionCount map(ResponseReader reader) {
                final String __typename = reader.readString(IssueCommentItem.ThumbsDownReactionCount.fields[0]);
                // Count is read at index 1 and unboxed.
                final int totalCount = reader.readInt(IssueCommentItem.ThumbsDownReactionCount.fields[1]).intValue();
                final boolean viewerHasReacted = reader.readBoolean(IssueCommentItem.ThumbsDownReactionCount.fields[2]);
                return new IssueCommentItem.ThumbsDownReactionCount(__typename, totalCount, viewerHasReacted);
            }
        }
    }

    /**
     * Tally for the THUMBS_UP alias, with the same shape as the other reaction classes.
     */
    public static class ThumbsUpReactionCount {
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()), ResponseField.forBoolean("viewerHasReacted", "viewerHasReacted", null, false, Collections.emptyList())};

        public final String __typename;

        public final int totalCount;

        public final boolean viewerHasReacted;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        /**
         * Stores the count as given and checks only that the type name is present.
         */
        public ThumbsUpReactionCount(String typename, int num, boolean reacted) {
            this.__typename = Utils.checkNotNull(typename, "__typename == null");
            this.totalCount = num;
            this.viewerHasReacted = reacted;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ThumbsUpReactionCount) {
                IssueCommentItem.ThumbsUpReactionCount that = (IssueCommentItem.ThumbsUpReactionCount) o;
                return (this.__typename.equals(that.__typename) && this.totalCount == that.totalCount && this.viewerHasReacted == that.viewerHasReacted);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.totalCount;
                h *= 1000003;
                h ^= Boolean.valueOf(this.viewerHasReacted).hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            // Same lazy hash as every other tally class, so equal tallies of this type always hash
            // alike.
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null)
                this.toStringCache = "THUMBS_UP{__typename=" + this.__typename + ", totalCount=" + this.totalCount + ", viewerHasReacted=" + this.viewerHasReacted + "}";
            return this.toStringCache;
        }

        public static final class ThumbsUpReactionCountMapper implements ResponseFieldMapper<IssueCommentItem.ThumbsUpReactionCount> {
            @Override
            public IssueCommentItem.ThumbsUpReactionCount map(ResponseReader reader) {
                final String __typename = reader.readString(IssueCommentItem.ThumbsUpReactionCount.fields[0]);
                final int totalCount = reader.readInt(IssueCommentItem.ThumbsUpReactionCount.fields[1]).intValue();
                final boolean viewerHasReacted = reader.readBoolean(IssueCommentItem.ThumbsUpReactionCount.fields[2]);
                // Values are passed in the order type name, count, flag, which matches the
                // constructor's parameter order.
                return new IssueCommentItem.ThumbsUpReactionCount(__typename, totalCount, viewerHasReacted);
            }
        }
    }

    /**
     * Who wrote the comment: type name, avatar URL and login, all three required once an author
     * object is present.
     */
    public static class Author {
        /**
         * avatarUrl goes through the URI custom type and is stored as a String. The other two
         * entries are plain strings.
         */
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI, Collections.emptyList()), ResponseField.forString("login", "login", null, false, Collections.emptyList())};

        public final String __typename;

        public final String avatarUrl;

        public final String login;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        /**
         * The second argument becomes avatarUrl and the third becomes login. All three are
         * null-checked, so an author object is either complete or not built.
         */
        public Author(String typename, String url, String loginUrl) {
            this.__typename = Utils.checkNotNull(typename, "__typename == null");
            this.avatarUrl = Utils.checkNotNull(url, "avatarUrl == null");
            this.login = Utils.checkNotNull(loginUrl, "login == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof IssueCommentItem.Author) {
                IssueCommentItem.Author that = (IssueCommentItem.Author) o;
                // No null guards are needed because the constructor rejected nulls.
                return (this.__typename.equals(that.__typename) && this.avatarUrl.equals(that.avatarUrl) && this.login.equals(that.login));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.avatarUrl.hashCode();
                h *= 1000003;
                // Login is mixed in last, so authors differing only by login still differ in the
                // final XOR.
                h ^= this.login.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null)
                this.toStringCache = "Author{__typename=" + this.__typename + ", avatarUrl=" + this.avatarUrl + ", login=" + this.login + "}";
            return this.toStringCache;
        }

        public static final class AuthorMapper implements ResponseFieldMapper<IssueCommentItem.Author> {
            @Override
            public IssueCommentItem.Author map(ResponseReader reader) {
                final String __typename = reader.readString(IssueCommentItem.Author.fields[0]);
                // The cast relies on index 1 having been built with forCustomType.
                final String avatarUrl = reader.readCustomType((ResponseField.CustomTypeField) IssueCommentItem.Author.fields[1]);
                final String login = reader.readString(IssueCommentItem.Author.fields[2]);
                return new IssueCommentItem.Author(__typename, avatarUrl, login);
            }
        }
    }

    /**
     * Each call creates a new marshaller wrapping this item, so callers should not expect the same
     * instance twice.
     */
    public ResponseFieldMarshaller marshaller() {
        return new IssueMarshaller2(this);
    }

    /**
     * Accessors return fields directly. databaseId and author may be null, while the other
     * references were null-checked at construction. No accessor is provided for __typename.
     */
    public String id() { return this.id; }
    public Integer databaseId() { return this.databaseId; }
    public Author author() { return this.author; }
    public String bodyHTML() { return this.bodyHTML; }
    public Date createdAt() { return this.createdAt; }
    public boolean createdViaEmail() { return this.createdViaEmail; }
    public ThumbsUpReactionCount THUMBS_UP() { return this.THUMBS_UP; }
    public ThumbsDownReactionCount THUMBS_DOWN() { return this.THUMBS_DOWN; }
    public LaughReactionCount LAUGH() { return this.LAUGH; }
    public HoorayReactionCount HOORAY() { return this.HOORAY; }
    public ConfusedReactionCount CONFUSED() { return this.CONFUSED; }
    public HeartReactionCount HEART() { return this.HEART; }
    public RocketReactionCount ROCKET() { return this.ROCKET; }
    public EyesReactionCount EYES() { return this.EYES; }
}
