/*
 * Maps one page of a pull request's timeline from a GraphQL response into immutable value objects,
 * and writes timeline nodes back out through marshallers. The top-level Mapper reads __typename
 * and the timelineItems connection, whose arguments bind first to the pageSize variable and after
 * to the endCursor variable. TimelineItems.Mapper then reads the optional nodes list and the
 * required PageInfo. Each list element goes through PullRequestTimelineItem.Mapper, which tries
 * sixteen type-conditioned fragments in a fixed order and falls back to AsPullRequestTimelineItems
 * when none of them yields a value. Every value class caches its toString and hashCode in volatile
 * transient fields after first use, and every mapper reads its fields array by position, so array
 * order and read order must stay in step.
 */
package app.issue.timeline;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * Root value of the fragment: a type name plus the timelineItems connection, both required by the
 * constructor. Apart from the lazily filled caches at the bottom, instances do not change after
 * construction.
 */
public class PullRequestTimelineItemsFragment {
  /**
   * Field descriptors in read order: index 0 is __typename and index 1 is timelineItems with its
   * argument map. Mapper.map reads fields[0] and then fields[1], so reordering this array without
   * updating those indexes would read the wrong field. It is assigned in the static block because
   * building the argument map takes several statements.
   */
  public static final ResponseField[] fields;

  static {
    // timelineItems(first: $pageSize, after: $endCursor)
    Map<String, Object> timelineItemsArguments = new LinkedHashMap<>(2);
    // Each argument value is itself a map with kind set to Variable and a variableName, the form
    // the Apollo runtime resolves against the operation's variables instead of treating it as a
    // literal value.
    Map<String, Object> firstArgument = new LinkedHashMap<>(2);
    firstArgument.put("kind", "Variable");
    firstArgument.put("variableName", "pageSize");
    // Stored as an unmodifiable view so that code holding the public fields array cannot change
    // the argument after class initialization; the outer map is wrapped the same way when the
    // field is built.
    timelineItemsArguments.put("first", Collections.unmodifiableMap(firstArgument));
    // The after argument is bound to the endCursor variable, the same name as the cursor field
    // that PageInfo reads back.
    Map<String, Object> afterArgument = new LinkedHashMap<>(2);
    afterArgument.put("kind", "Variable");
    afterArgument.put("variableName", "endCursor");
    timelineItemsArguments.put("after", Collections.unmodifiableMap(afterArgument));
    // Both descriptors pass false for the optional flag, which lines up with the constructor
    // rejecting a null __typename or timelineItems; only timelineItems carries arguments, the type
    // name gets null.
    fields = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("timelineItems", "timelineItems", Collections.unmodifiableMap(timelineItemsArguments), false, Collections.emptyList())};
  }

  public final String __typename;

  /**
   * Never null once constructed; equals and hashCode call methods on it without a null check and
   * rely on that.
   */
  public final TimelineItems timelineItems;

  /**
   * Rejects a null __typename or timelineItems through Utils.checkNotNull, which fails with the
   * given message; if either check fails the constructor throws and no instance is returned.
   */
  public PullRequestTimelineItemsFragment(String __typename, TimelineItems timelineItems) {
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    Utils.checkNotNull(timelineItems, "timelineItems == null");
    this.timelineItems = timelineItems;
  }

  /**
   * Builds the string on the first call and stores it in the toString field, so later calls return
   * the stored one. Two threads racing here may both build it, but because the fields it reads are
   * final they produce equal strings.
   */
  @Override
  public String toString() {
    if (toString == null) {
      toString = "PullRequestTimelineItemsFragment{"
        + "__typename=" + __typename + ", "
        + "timelineItems=" + timelineItems
        + "}";
    }
    return toString;
  }

  /**
   * Equal when the other object passes instanceof for this class and both __typename and
   * timelineItems are equal; instanceof also makes a null argument return false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PullRequestTimelineItemsFragment) {
      PullRequestTimelineItemsFragment that = (PullRequestTimelineItemsFragment) o;
      return this.__typename.equals(that.__typename)
       && this.timelineItems.equals(that.timelineItems);
    }
    return false;
  }

  /**
   * Mixes each field by multiplying by 1000003 and then XOR-ing its hash, starting from 1. Example
   * with a type name whose hashCode is 65: h goes 1, then 1000003, then 1000003 ^ 65 = 999938,
   * which is multiplied by 1000003 again, int overflow wrapping silently, before XOR with
   * timelineItems.hashCode().
   */
  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= timelineItems.hashCode();
      // The hash is stored before the volatile hashCodeMemoized flag is set, so a thread that sees
      // the flag as true also sees the stored hash; swapping the two writes could let another
      // thread return the default 0.
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  /**
   * Cache for toString; transient keeps it out of Java serialization and volatile makes a stored
   * string visible to other threads.
   */
  public transient volatile String toString;

  /**
   * Cached hash value, meaningful only once hashCodeMemoized is true, since 0 is itself a legal
   * hash and cannot serve as the empty marker.
   */
  public transient volatile int hashCode;

  /**
   * Guard flag for the hash cache; it is the last thing hashCode writes.
   */
  public transient volatile boolean hashCodeMemoized;

  /**
   * Turns the reader's current object into a PullRequestTimelineItemsFragment. It holds one
   * TimelineItems.Mapper, so the nested mapper is created once per Mapper instead of once per
   * read.
   */
  public static final class Mapper implements ResponseFieldMapper<PullRequestTimelineItemsFragment> {
    public final TimelineItems.Mapper timelineItemsFieldMapper = new TimelineItems.Mapper();

    @Override
    public PullRequestTimelineItemsFragment map(ResponseReader reader) {
      // The type name is read first, matching index 0; a null here makes the constructor at the
      // end of this method fail.
      final String __typename = reader.readString(fields[0]);
      // readObject passes a reader scoped to the timelineItems object to the callback, which
      // delegates to the shared nested mapper; the result must not be null because the constructor
      // requires it.
      final TimelineItems timelineItems = reader.readObject(fields[1], new ResponseReader.ObjectReader<TimelineItems>() {
        @Override
        public TimelineItems read(ResponseReader reader) {
          return timelineItemsFieldMapper.map(reader);
        }
      });
      return new PullRequestTimelineItemsFragment(__typename, timelineItems);
    }
  }

  /**
   * The connection object: a type name, an optional list of timeline nodes and a required PageInfo
   * that carries the paging state.
   */
  public static class TimelineItems {
    /**
     * Index 0 is __typename, 1 is nodes and 2 is pageInfo. Only nodes is flagged optional (true),
     * which is why the constructor leaves it unchecked and why equals and hashCode handle a null
     * list separately.
     */
    public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("nodes", "nodes", null, true, Collections.emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList())};

    public final String __typename;

    /**
     * May be null when the response gives no list; each element is whatever concrete type
     * PullRequestTimelineItem.Mapper chose for that entry.
     */
    public final List<PullRequestTimelineItem> nodes;

    public final PageInfo pageInfo;

    /**
     * Checks only __typename and pageInfo; a null nodes list is accepted and stored as it is.
     */
    public TimelineItems(String __typename, List<PullRequestTimelineItem> nodes, PageInfo pageInfo) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.nodes = nodes;
      Utils.checkNotNull(pageInfo, "pageInfo == null");
      this.pageInfo = pageInfo;
    }

    /**
     * A missing list prints as null, otherwise the list's own toString is used; the result is
     * cached like the other classes here.
     */
    @Override
    public String toString() {
      if (toString == null) {
        toString = "TimelineItems{"
          + "__typename=" + __typename + ", "
          + "nodes=" + nodes + ", "
          + "pageInfo=" + pageInfo
          + "}";
      }
      return toString;
    }

    /**
     * Two null lists count as equal and a null list never equals a non-null one. Otherwise
     * List.equals compares element by element in order, so the same nodes in another order are
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TimelineItems) {
        TimelineItems that = (TimelineItems) o;
        return this.__typename.equals(that.__typename)
         && (this.nodes == null ? that.nodes == null : this.nodes.equals(that.nodes))
         && this.pageInfo.equals(that.pageInfo);
      }
      return false;
    }

    /**
     * A null nodes list contributes 0 to its XOR step, while an empty list contributes 1 under the
     * List hashCode contract, so null and empty hash differently, consistent with equals keeping
     * them apart.
     */
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (nodes == null) ? 0 : nodes.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        // Same order as the outer class: store the hash, then raise the volatile flag.
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Holds one item mapper and one PageInfo mapper, both reused for every list element and every
     * read done by this Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<TimelineItems> {
      public final PullRequestTimelineItem.Mapper pullRequestTimelineItemFieldMapper = new PullRequestTimelineItem.Mapper();

      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public TimelineItems map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // readList calls the ListReader once per list element and collects the returned values in
        // order; each element is read as an object and passed to the item mapper, which picks its
        // concrete class.
        final List<PullRequestTimelineItem> nodes = reader.readList(fields[1], new ResponseReader.ListReader<PullRequestTimelineItem>() {
          @Override
          public PullRequestTimelineItem read(ResponseReader.ListItemReader listItemReader) {
            // listItemReader.readObject gives the inner callback a reader scoped to that single
            // element's fields.
            return listItemReader.readObject(new ResponseReader.ObjectReader<PullRequestTimelineItem>() {
              @Override
              public PullRequestTimelineItem read(ResponseReader reader) {
                return pullRequestTimelineItemFieldMapper.map(reader);
              }
            });
          }
        });
        // pageInfo is required: if this yields null, the TimelineItems constructor below fails
        // with its checkNotNull message.
        final PageInfo pageInfo = reader.readObject(fields[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        return new TimelineItems(__typename, nodes, pageInfo);
      }
    }
  }

  /**
   * Paging state for the connection: an optional end cursor string and a flag for whether more
   * pages follow.
   */
  public static class PageInfo {
    /**
     * Index 0 is __typename, 1 is endCursor (optional) and 2 is hasNextPage (required boolean);
     * Mapper.map reads them in exactly this order.
     */
    public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList())};

    public final String __typename;

    /**
     * Cursor string kept exactly as read; it may be null, and equals and hashCode handle that case
     * explicitly.
     */
    public final String endCursor;

    /**
     * A primitive, so it always holds true or false and never needs a null check in equals or
     * hashCode.
     */
    public final boolean hasNextPage;

    /**
     * Only __typename is checked; endCursor may be null and the primitive hasNextPage cannot be.
     */
    public PageInfo(String __typename, String endCursor, boolean hasNextPage) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.endCursor = endCursor;
      this.hasNextPage = hasNextPage;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "PageInfo{"
          + "__typename=" + __typename + ", "
          + "endCursor=" + endCursor + ", "
          + "hasNextPage=" + hasNextPage
          + "}";
      }
      return toString;
    }

    /**
     * Compares the type name, then endCursor with a null-aware check, then hasNextPage by value;
     * all three must match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        return this.__typename.equals(that.__typename)
         && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor))
         && this.hasNextPage == that.hasNextPage;
      }
      return false;
    }

    /**
     * Boolean.valueOf(hasNextPage).hashCode() is 1231 for true and 1237 for false, so the last XOR
     * step folds in one of those two constants; a null endCursor contributes 0 to its step.
     */
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Stateless mapper that reads the three scalar fields straight from the reader and builds the
     * value.
     */
    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String endCursor = reader.readString(fields[1]);
        // readBoolean returns a boxed Boolean here, so a null result would throw
        // NullPointerException when it is unboxed into the primitive local; the field is declared
        // non-optional above.
        final boolean hasNextPage = reader.readBoolean(fields[2]);
        return new PageInfo(__typename, endCursor, hasNextPage);
      }
    }
  }

  /**
   * Common type for every timeline node in the nodes list; each implementation supplies a
   * marshaller that writes its own fields back through a ResponseWriter.
   */
  public interface PullRequestTimelineItem {
    /**
     * Each implementation in this class returns a new anonymous marshaller on every call,
     * capturing that node's fields.
     */
    ResponseFieldMarshaller marshaller();
    /**
     * Chooses the concrete node class by trying type-conditioned fragments in order and returning
     * the first one the reader yields.
     */
    final class Mapper implements ResponseFieldMapper<PullRequestTimelineItem> {
      /**
       * Sixteen fragment descriptors, each with a type condition naming one typename, and no
       * typename repeats. Index i pairs with the i-th readFragment call in map, so this array and
       * the order of calls in map must change together.
       */
      public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"IssueComment"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"RenamedTitleEvent"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"LabeledEvent"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"UnlabeledEvent"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ReopenedEvent"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ClosedEvent"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"MilestonedEvent"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"DemilestonedEvent"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"PinnedEvent"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"UnpinnedEvent"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"AssignedEvent"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"UnassignedEvent"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"LockedEvent"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"UnlockedEvent"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ReviewRequestedEvent"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"PullRequestCommit"})))};

      /**
       * One mapper per concrete class, created along with this Mapper and reused for every node it
       * maps; the order of these fields matches the order of the attempts in map.
       */
      public final AsIssueComment.Mapper asIssueCommentFieldMapper = new AsIssueComment.Mapper();

      public final AsRenamedTitleEvent.Mapper asRenamedTitleEventFieldMapper = new AsRenamedTitleEvent.Mapper();

      public final AsLabeledEvent.Mapper asLabeledEventFieldMapper = new AsLabeledEvent.Mapper();

      public final AsUnlabeledEvent.Mapper asUnlabeledEventFieldMapper = new AsUnlabeledEvent.Mapper();

      public final AsReopenedEvent.Mapper asReopenedEventFieldMapper = new AsReopenedEvent.Mapper();

      public final AsClosedEvent.Mapper asClosedEventFieldMapper = new AsClosedEvent.Mapper();

      public final AsMilestonedEvent.Mapper asMilestonedEventFieldMapper = new AsMilestonedEvent.Mapper();

      public final AsDemilestonedEvent.Mapper asDemilestonedEventFieldMapper = new AsDemilestonedEvent.Mapper();

      public final AsPinnedEvent.Mapper asPinnedEventFieldMapper = new AsPinnedEvent.Mapper();

      public final AsUnpinnedEvent.Mapper asUnpinnedEventFieldMapper = new AsUnpinnedEvent.Mapper();

      public final AsAssignedEvent.Mapper asAssignedEventFieldMapper = new AsAssignedEvent.Mapper();

      public final AsUnassignedEvent.Mapper asUnassignedEventFieldMapper = new AsUnassignedEvent.Mapper();

      public final AsLockedEvent.Mapper asLockedEventFieldMapper = new AsLockedEvent.Mapper();

      public final AsUnlockedEvent.Mapper asUnlockedEventFieldMapper = new AsUnlockedEvent.Mapper();

      public final AsReviewRequestedEvent.Mapper asReviewRequestedEventFieldMapper = new AsReviewRequestedEvent.Mapper();

      public final AsPullRequestCommit.Mapper asPullRequestCommitFieldMapper = new AsPullRequestCommit.Mapper();

      /**
       * Fallback mapper, used when no type condition matches; it has no entry in fields and reads
       * only __typename.
       */
      public final AsPullRequestTimelineItems.Mapper asPullRequestTimelineItemsFieldMapper = new AsPullRequestTimelineItems.Mapper();

      /**
       * Tries fields[0] through fields[15] and returns the first non-null result. A node whose
       * __typename is ClosedEvent yields null for the first five attempts and is returned at the
       * sixth, fields[5]. Because no typename repeats, at most one attempt can match, and a
       * typename outside the list falls through to the fallback at the end.
       */
      @Override
      public PullRequestTimelineItem map(ResponseReader reader) {
        // First attempt, IssueComment. readFragment invokes the callback only when the node's type
        // matches the condition and yields null otherwise, which is what the null check after each
        // attempt relies on.
        AsIssueComment asIssueComment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<AsIssueComment>() {
          @Override
          public AsIssueComment read(ResponseReader reader) {
            return asIssueCommentFieldMapper.map(reader);
          }
        });
        // A non-null result ends the search at once, so the later attempts never read from the
        // reader for this node.
        if (asIssueComment != null) {
          return asIssueComment;
        }
        AsRenamedTitleEvent asRenamedTitleEvent = reader.readFragment(fields[1], new ResponseReader.ObjectReader<AsRenamedTitleEvent>() {
          @Override
          public AsRenamedTitleEvent read(ResponseReader reader) {
            return asRenamedTitleEventFieldMapper.map(reader);
          }
        });
        if (asRenamedTitleEvent != null) {
          return asRenamedTitleEvent;
        }
        AsLabeledEvent asLabeledEvent = reader.readFragment(fields[2], new ResponseReader.ObjectReader<AsLabeledEvent>() {
          @Override
          public AsLabeledEvent read(ResponseReader reader) {
            return asLabeledEventFieldMapper.map(reader);
          }
        });
        if (asLabeledEvent != null) {
          return asLabeledEvent;
        }
        AsUnlabeledEvent asUnlabeledEvent = reader.readFragment(fields[3], new ResponseReader.ObjectReader<AsUnlabeledEvent>() {
          @Override
          public AsUnlabeledEvent read(ResponseReader reader) {
            return asUnlabeledEventFieldMapper.map(reader);
          }
        });
        if (asUnlabeledEvent != null) {
          return asUnlabeledEvent;
        }
        AsReopenedEvent asReopenedEvent = reader.readFragment(fields[4], new ResponseReader.ObjectReader<AsReopenedEvent>() {
          @Override
          public AsReopenedEvent read(ResponseReader reader) {
            return asReopenedEventFieldMapper.map(reader);
          }
        });
        if (asReopenedEvent != null) {
          return asReopenedEvent;
        }
        // Sixth attempt, ClosedEvent at index 5, the case traced in the comment on map.
        AsClosedEvent asClosedEvent = reader.readFragment(fields[5], new ResponseReader.ObjectReader<AsClosedEvent>() {
          @Override
          public AsClosedEvent read(ResponseReader reader) {
            return asClosedEventFieldMapper.map(reader);
          }
        });
        if (asClosedEvent != null) {
          return asClosedEvent;
        }
        AsMilestonedEvent asMilestonedEvent = reader.readFragment(fields[6], new ResponseReader.ObjectReader<AsMilestonedEvent>() {
          @Override
          public AsMilestonedEvent read(ResponseReader reader) {
            return asMilestonedEventFieldMapper.map(reader);
          }
        });
        if (asMilestonedEvent != null) {
          return asMilestonedEvent;
        }
        AsDemilestonedEvent asDemilestonedEvent = reader.readFragment(fields[7], new ResponseReader.ObjectReader<AsDemilestonedEvent>() {
          @Override
          public AsDemilestonedEvent read(ResponseReader reader) {
            return asDemilestonedEventFieldMapper.map(reader);
          }
        });
        if (asDemilestonedEvent != null) {
          return asDemilestonedEvent;
        }
        AsPinnedEvent asPinnedEvent = reader.readFragment(fields[8], new ResponseReader.ObjectReader<AsPinnedEvent>() {
          @Override
          public AsPinnedEvent read(ResponseReader reader) {
            return asPinnedEventFieldMapper.map(reader);
          }
        });
        if (asPinnedEvent != null) {
          return asPinnedEvent;
        }
        AsUnpinnedEvent asUnpinnedEvent = reader.readFragment(fields[9], new ResponseReader.ObjectReader<AsUnpinnedEvent>() {
          @Override
          public AsUnpinnedEvent read(ResponseReader reader) {
            return asUnpinnedEventFieldMapper.map(reader);
          }
        });
        if (asUnpinnedEvent != null) {
          return asUnpinnedEvent;
        }
        // Index 10, AssignedEvent; the unassigned, locked and unlocked attempts follow in that
        // order.
        AsAssignedEvent asAssignedEvent = reader.readFragment(fields[10], new ResponseReader.ObjectReader<AsAssignedEvent>() {
          @Override
          public AsAssignedEvent read(ResponseReader reader) {
            return asAssignedEventFieldMapper.map(reader);
          }
        });
        if (asAssignedEvent != null) {
          return asAssignedEvent;
        }
        AsUnassignedEvent asUnassignedEvent = reader.readFragment(fields[11], new ResponseReader.ObjectReader<AsUnassignedEvent>() {
          @Override
          public AsUnassignedEvent read(ResponseReader reader) {
            return asUnassignedEventFieldMapper.map(reader);
          }
        });
        if (asUnassignedEvent != null) {
          return asUnassignedEvent;
        }
        AsLockedEvent asLockedEvent = reader.readFragment(fields[12], new ResponseReader.ObjectReader<AsLockedEvent>() {
          @Override
          public AsLockedEvent read(ResponseReader reader) {
            return asLockedEventFieldMapper.map(reader);
          }
        });
        if (asLockedEvent != null) {
          return asLockedEvent;
        }
        AsUnlockedEvent asUnlockedEvent = reader.readFragment(fields[13], new ResponseReader.ObjectReader<AsUnlockedEvent>() {
          @Override
          public AsUnlockedEvent read(ResponseReader reader) {
            return asUnlockedEventFieldMapper.map(reader);
          }
        });
        if (asUnlockedEvent != null) {
          return asUnlockedEvent;
        }
        AsReviewRequestedEvent asReviewRequestedEvent = reader.readFragment(fields[14], new ResponseReader.ObjectReader<AsReviewRequestedEvent>() {
          @Override
          public AsReviewRequestedEvent read(ResponseReader reader) {
            return asReviewRequestedEventFieldMapper.map(reader);
          }
        });
        if (asReviewRequestedEvent != null) {
          return asReviewRequestedEvent;
        }
        // Last conditioned attempt, PullRequestCommit at index 15.
        AsPullRequestCommit asPullRequestCommit = reader.readFragment(fields[15], new ResponseReader.ObjectReader<AsPullRequestCommit>() {
          @Override
          public AsPullRequestCommit read(ResponseReader reader) {
            return asPullRequestCommitFieldMapper.map(reader);
          }
        });
        if (asPullRequestCommit != null) {
          return asPullRequestCommit;
        }
        // Reached only when all sixteen attempts return null; the node is still kept, with just
        // its type name, instead of being skipped or causing an error.
        return asPullRequestTimelineItemsFieldMapper.map(reader);
      }
    }
  }

  /**
   * Catch-all node for any typename outside the sixteen conditions; it carries only __typename.
   */
  public static class AsPullRequestTimelineItems implements PullRequestTimelineItem {
    /**
     * A single descriptor, read by the mapper and written by the marshaller at index 0.
     */
    public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    /**
     * The only check is on the type name, which is the only state this class has.
     */
    public AsPullRequestTimelineItems(String __typename) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
    }

    /**
     * Writes back only the type name, which is everything the mapper read for this node.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "AsPullRequestTimelineItems{"
          + "__typename=" + __typename
          + "}";
      }
      return toString;
    }

    /**
     * Two fallback nodes are equal when their type names match, so any two nodes of the same
     * unmatched type compare equal whatever else the response held for them.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsPullRequestTimelineItems) {
        AsPullRequestTimelineItems that = (AsPullRequestTimelineItems) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    /**
     * A single mixing step: for a type name whose hashCode is 65, the result is 1000003 ^ 65 =
     * 999938.
     */
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Reads only fields[0]; a null type name makes the constructor throw.
     */
    public static final class Mapper implements ResponseFieldMapper<AsPullRequestTimelineItems> {
      @Override
      public AsPullRequestTimelineItems map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        return new AsPullRequestTimelineItems(__typename);
      }
    }
  }

  /**
   * Node class for PullRequestCommit, the sixteenth attempt (index 15) in the dispatch; it holds
   * the type name and a Fragments holder wrapping one PullRequestCommitItem.
   */
  public static class AsPullRequestCommit implements PullRequestTimelineItem {
    /**
     * Index 0 is the __typename descriptor that the mapper reads and the marshaller writes.
     */
    public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * Checks the type name but stores fragments without a check; marshaller, equals and hashCode
     * dereference fragments, so it must be non-null, as the value returned by Fragments.Mapper.map
     * is whenever that method returns.
     */
    public AsPullRequestCommit(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    /**
     * Writes the type name first and then the commit fragment through writeFragment, giving the
     * same flat layout the mapper reads: type name and fragment fields in the one node object.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // The stored PullRequestCommitItem is wrapped in a TimelineItemMarshaller2 and handed to
          // the writer as a fragment.
          writer.writeFragment(new TimelineItemMarshaller2(fragments.pullRequestCommitItem));
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "AsPullRequestCommit{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    /**
     * Equal when both the type name and the Fragments holder are equal; the holder in turn
     * compares its wrapped commit item.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsPullRequestCommit) {
        AsPullRequestCommit that = (AsPullRequestCommit) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two mixing steps, type name then the Fragments hash, so two nodes whose commit items are
     * equal and whose type names match hash alike.
     */
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Holds the single commit fragment for this node; its own equals, hashCode and toString
     * delegate to that item.
     */
    public static class Fragments {
      public final PullRequestCommitItem pullRequestCommitItem;

      /**
       * The fragment is required: a null item fails here with the checkNotNull message.
       */
      public Fragments(PullRequestCommitItem pullRequestCommitItem) {
        Utils.checkNotNull(pullRequestCommitItem, "pullRequestCommitItem == null");
        this.pullRequestCommitItem = pullRequestCommitItem;
      }

      @Override
      public String toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "pullRequestCommitItem=" + pullRequestCommitItem
            + "}";
        }
        return toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.pullRequestCommitItem.equals(that.pullRequestCommitItem);
        }
        return false;
      }

      /**
       * One mixing step: h = 1000003 ^ item hash, so an item whose hash is 0 gives exactly
       * 1000003.
       */
      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= pullRequestCommitItem.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public transient volatile String toString;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      /**
       * Reads the commit fragment out of the node object through a fragment descriptor that has no
       * conditions.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * No conditions are attached, so the fragment is read whenever this mapper runs; the type
         * choice was already made by PullRequestTimelineItem.Mapper before it reaches this class.
         */
        public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        public final PullRequestCommitItem.PullRequestCommitItemMapper pullRequestCommitItemMapper = new PullRequestCommitItem.PullRequestCommitItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback gets a reader on the same node object and delegates to
          // PullRequestCommitItemMapper; a null result would make the Fragments constructor throw.
          final PullRequestCommitItem pullRequestCommitItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<PullRequestCommitItem>() {
            @Override
            public PullRequestCommitItem read(ResponseReader reader) {
              return pullRequestCommitItemMapper.map(reader);
            }
          });
          return new Fragments(pullRequestCommitItem);
        }
      }
    }

    /**
     * Builds AsPullRequestCommit from the reader the dispatcher passed in once the
     * PullRequestCommit condition matched.
     */
    public static final class Mapper implements ResponseFieldMapper<AsPullRequestCommit> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsPullRequestCommit map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // The same reader, not a nested one, goes to the fragments mapper, because the fragment's
        // fields are read from the node object itself; the type name is read first.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsPullRequestCommit(__typename, fragments);
      }
    }
  }

  /**
   * Node class for ReviewRequestedEvent, attempt index 14; it holds the type name and a Fragments
   * holder wrapping one PullRequestReviewRequestedItem.
   */
  public static class AsReviewRequestedEvent implements PullRequestTimelineItem {
    /**
     * fields[0] is the __typename descriptor that both the mapper and the marshaller use.
     */
    public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * Stores fragments without a null check; every method that reads it calls through it, so a
     * null holder would throw on first use.
     */
    public AsReviewRequestedEvent(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    /**
     * Writes the type name and then the review-request fragment, in the same order the mapper
     * reads them.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // The fragment goes to writeFragment wrapped in a PullRequestMarshaller built for this
          // call.
          writer.writeFragment(new PullRequestMarshaller(fragments.pullRequestReviewRequestedItem));
        }
      };
    }

    /**
     * The Fragments part prints through the holder's own cached toString, so logging a node
     * repeatedly normally builds each string once.
     */
    @Override
    public String toString() {
      if (toString == null) {
        toString = "AsReviewRequestedEvent{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsReviewRequestedEvent) {
        AsReviewRequestedEvent that = (AsReviewRequestedEvent) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Mixes the type name and then the holder's hash with the same multiply-then-XOR scheme used
     * throughout.
     */
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Single-fragment holder for a review-request node; the wrapped item must be non-null.
     */
    public static class Fragments {
      public final PullRequestReviewRequestedItem pullRequestReviewRequestedItem;

      public Fragments(PullRequestReviewRequestedItem pullRequestReviewRequestedItem) {
        Utils.checkNotNull(pullRequestReviewRequestedItem, "pullRequestReviewRequestedItem == null");
        this.pullRequestReviewRequestedItem = pullRequestReviewRequestedItem;
      }

      @Override
      public String toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "pullRequestReviewRequestedItem=" + pullRequestReviewRequestedItem
            + "}";
        }
        return toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.pullRequestReviewRequestedItem.equals(that.pullRequestReviewRequestedItem);
        }
        return false;
      }

      /**
       * With one field the hash is 1000003 XOR the item's hash; the result is memoized like the
       * others.
       */
      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= pullRequestReviewRequestedItem.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public transient volatile String toString;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * An unconditioned fragment descriptor, so reading it does not check the type again.
         */
        public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        public final PullRequestReviewRequestedItem.PullRequestReviewRequestedItemMapper pullRequestReviewRequestedItemMapper = new PullRequestReviewRequestedItem.PullRequestReviewRequestedItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Delegates to PullRequestReviewRequestedItemMapper through a callback on the node's own
          // reader.
          final PullRequestReviewRequestedItem pullRequestReviewRequestedItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<PullRequestReviewRequestedItem>() {
            @Override
            public PullRequestReviewRequestedItem read(ResponseReader reader) {
              return pullRequestReviewRequestedItemMapper.map(reader);
            }
          });
          return new Fragments(pullRequestReviewRequestedItem);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsReviewRequestedEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsReviewRequestedEvent map(ResponseReader reader) {
        // Type name first, then the fragment from the same reader; both end up in the constructor
        // below.
        final String __typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsReviewRequestedEvent(__typename, fragments);
      }
    }
  }

  /**
   * Node class for UnlockedEvent, attempt index 13; it carries the type name and a Fragments
   * holder wrapping one IssueUnlockedItem.
   */
  public static class AsUnlockedEvent implements PullRequestTimelineItem {
    public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * Accepts fragments unchecked; Mapper always supplies a holder whose item is non-null.
     */
    public AsUnlockedEvent(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    /**
     * Produces a new marshaller each call that writes __typename and then the unlocked-item
     * fragment.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // The fragment is passed to writeFragment wrapped in an ActorItemMarshaller.
          writer.writeFragment(new ActorItemMarshaller(fragments.issueUnlockedItem));
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "AsUnlockedEvent{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    /**
     * Both the type name and the holder must match; an object of another node class is never equal
     * even with the same type name, because instanceof fails.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsUnlockedEvent) {
        AsUnlockedEvent that = (AsUnlockedEvent) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Holds the one IssueUnlockedItem read for this node; the constructor refuses null.
     */
    public static class Fragments {
      public final IssueUnlockedItem issueUnlockedItem;

      public Fragments(IssueUnlockedItem issueUnlockedItem) {
        Utils.checkNotNull(issueUnlockedItem, "issueUnlockedItem == null");
        this.issueUnlockedItem = issueUnlockedItem;
      }

      @Override
      public String toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "issueUnlockedItem=" + issueUnlockedItem
            + "}";
        }
        return toString;
      }

      /**
       * Equality is exactly the wrapped item's equals.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issueUnlockedItem.equals(that.issueUnlockedItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= issueUnlockedItem.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public transient volatile String toString;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      /**
       * Reads the IssueUnlockedItem through an unconditioned fragment descriptor on the node's
       * reader.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        public final IssueUnlockedItem.IssueUnlockedItemMapper issueUnlockedItemFieldMapper = new IssueUnlockedItem.IssueUnlockedItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback runs the shared IssueUnlockedItemMapper; its result goes straight into
          // the required Fragments constructor.
          final IssueUnlockedItem issueUnlockedItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<IssueUnlockedItem>() {
            @Override
            public IssueUnlockedItem read(ResponseReader reader) {
              return issueUnlockedItemFieldMapper.map(reader);
            }
          });
          return new Fragments(issueUnlockedItem);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsUnlockedEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsUnlockedEvent map(ResponseReader reader) {
        // Reads the type name and then lets the fragments mapper read from the same object.
        final String __typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsUnlockedEvent(__typename, fragments);
      }
    }
  }

  /**
   * Node class for LockedEvent, attempt index 12; it holds the type name and a Fragments holder
   * wrapping one IssueLockedItem.
   */
  public static class AsLockedEvent implements PullRequestTimelineItem {
    public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * Only the type name is checked here; the holder is trusted to be non-null because every
     * method dereferences it.
     */
    public AsLockedEvent(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    /**
     * Writes __typename and then the locked-item fragment, mirroring the mapper's read order.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // Wraps the stored IssueLockedItem in an IssueLockedItemMarshaller for writeFragment.
          writer.writeFragment(new IssueLockedItemMarshaller(fragments.issueLockedItem));
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "AsLockedEvent{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsLockedEvent) {
        AsLockedEvent that = (AsLockedEvent) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two mixing steps; the second folds in the holder's hash, which is itself cached after first
     * use.
     */
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Holds the single IssueLockedItem for this node; null is rejected at construction.
     */
    public static class Fragments {
      public final IssueLockedItem issueLockedItem;

      public Fragments(IssueLockedItem issueLockedItem) {
        Utils.checkNotNull(issueLockedItem, "issueLockedItem == null");
        this.issueLockedItem = issueLockedItem;
      }

      @Override
      public String toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "issueLockedItem=" + issueLockedItem
            + "}";
        }
        return toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issueLockedItem.equals(that.issueLockedItem);
        }
        return false;
      }

      /**
       * Hash is 1000003 XOR the item's hash, computed once and then served from the cache.
       */
      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= issueLockedItem.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public transient volatile String toString;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      /**
       * One unconditioned fragment descriptor; the LockedEvent condition was already applied
       * during dispatch.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        public final IssueLockedItem.IssueLockedItemMapper issueLockedItemFieldMapper = new IssueLockedItem.IssueLockedItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Delegates to the shared IssueLockedItemMapper on the same node reader; a null item
          // makes the constructor below throw.
          final IssueLockedItem issueLockedItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<IssueLockedItem>() {
            @Override
            public IssueLockedItem read(ResponseReader reader) {
              return issueLockedItemFieldMapper.map(reader);
            }
          });
          return new Fragments(issueLockedItem);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsLockedEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsLockedEvent map(ResponseReader reader) {
        // Type name, then fragments from the same reader, then construction.
        final String __typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsLockedEvent(__typename, fragments);
      }
    }
  }

  /**
   * Node class for UnassignedEvent, attempt index 11; it carries the type name and a Fragments
   * holder wrapping one IssueUnassignedItem.
   */
  public static class AsUnassignedEvent implements PullRequestTimelineItem {
    public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * The holder is stored unchecked; the marshaller reads fragments.issueUnassignedItem directly,
     * so a null holder would throw when writing.
     */
    public AsUnassignedEvent(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    /**
     * Writes the type name, then the unassigned-item fragment.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // The fragment is wrapped in an ItemMarshaller3 and handed to writeFragment.
          writer.writeFragment(new ItemMarshaller3(fragments.issueUnassignedItem));
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "AsUnassignedEvent{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    /**
     * Equal only to another AsUnassignedEvent with an equal type name and an equal holder.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsUnassignedEvent) {
        AsUnassignedEvent that = (AsUnassignedEvent) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Holds one IssueUnassignedItem, required non-null by the constructor.
     */
    public static class Fragments {
      public final IssueUnassignedItem issueUnassignedItem;

      public Fragments(IssueUnassignedItem issueUnassignedItem) {
        Utils.checkNotNull(issueUnassignedItem, "issueUnassignedItem == null");
        this.issueUnassignedItem = issueUnassignedItem;
      }

      @Override
      public String toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "issueUnassignedItem=" + issueUnassignedItem
            + "}";
        }
        return toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issueUnassignedItem.equals(that.issueUnassignedItem);
        }
        return false;
      }

      /**
       * One field, one mixing step: 1000003 XOR the item's hash.
       */
      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= issueUnassignedItem.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public transient volatile String toString;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        /**
         * This nested mapper is IssueUnassignedItem.Mapper, created once and reused for each node
         * this mapper handles.
         */
        public final IssueUnassignedItem.Mapper issueUnassignedItemFieldMapper = new IssueUnassignedItem.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment is read from the node's own reader and mapped by the shared nested
          // mapper.
          final IssueUnassignedItem issueUnassignedItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<IssueUnassignedItem>() {
            @Override
            public IssueUnassignedItem read(ResponseReader reader) {
              return issueUnassignedItemFieldMapper.map(reader);
            }
          });
          return new Fragments(issueUnassignedItem);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsUnassignedEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsUnassignedEvent map(ResponseReader reader) {
        // The type name comes from index 0 of the outer fields array; the fragment comes from the
        // same reader afterwards.
        final String __typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsUnassignedEvent(__typename, fragments);
      }
    }
  }

  /**
   * Node class for AssignedEvent, attempt index 10; it holds the type name and a Fragments holder
   * wrapping one IssueAssignedItem.
   */
  public static class AsAssignedEvent implements PullRequestTimelineItem {
    public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * Stores fragments as given; equals and hashCode call methods on it, so it must not be null.
     */
    public AsAssignedEvent(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    /**
     * Writes __typename first, then the assigned-item fragment.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // Wraps the IssueAssignedItem in an ItemMarshaller for writeFragment.
          writer.writeFragment(new ItemMarshaller(fragments.issueAssignedItem));
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "AsAssignedEvent{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsAssignedEvent) {
        AsAssignedEvent that = (AsAssignedEvent) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Hash mixes type name and holder; equal nodes therefore hash alike, as the equals contract
     * needs.
     */
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Holds the single IssueAssignedItem for this node; the constructor rejects null.
     */
    public static class Fragments {
      public final IssueAssignedItem issueAssignedItem;

      public Fragments(IssueAssignedItem issueAssignedItem) {
        Utils.checkNotNull(issueAssignedItem, "issueAssignedItem == null");
        this.issueAssignedItem = issueAssignedItem;
      }

      @Override
      public String toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "issueAssignedItem=" + issueAssignedItem
            + "}";
        }
        return toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issueAssignedItem.equals(that.issueAssignedItem);
        }
        return false;
      }

      /**
       * Hash is 1000003 XOR the item hash, cached after the first call.
       */
      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= issueAssignedItem.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public transient volatile String toString;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Unconditioned fragment descriptor read against the node's own object.
         */
        public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        public final IssueAssignedItem.IssueAssignedItemMapper issueAssignedItemFieldMapper = new IssueAssignedItem.IssueAssignedItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Delegates to IssueAssignedItemMapper; a null item would fail in the Fragments
          // constructor.
          final IssueAssignedItem issueAssignedItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<IssueAssignedItem>() {
            @Override
            public IssueAssignedItem read(ResponseReader reader) {
              return issueAssignedItemFieldMapper.map(reader);
            }
          });
          return new Fragments(issueAssignedItem);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsAssignedEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsAssignedEvent map(ResponseReader reader) {
        // Type name first, then the fragments from the same reader, matching the marshaller's
        // write order.
        final String __typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsAssignedEvent(__typename, fragments);
      }
    }
  }

  /**
   * Node class for UnpinnedEvent, attempt index 9; it carries the type name and a Fragments holder
   * wrapping one IssueUnpinnedItem.
   */
  public static class AsUnpinnedEvent implements PullRequestTimelineItem {
    public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * Only the type name is checked; the holder comes non-null from Mapper.
     */
    public AsUnpinnedEvent(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    /**
     * Writes __typename and then the unpinned-item fragment.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // The stored IssueUnpinnedItem is passed to writeFragment wrapped in an
          // IssueUnlockedItemMarshaller.
          writer.writeFragment(new IssueUnlockedItemMarshaller(fragments.issueUnpinnedItem));
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "AsUnpinnedEvent{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    /**
     * Compares type name and holder; the holder compares its wrapped unpinned item.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsUnpinnedEvent) {
        AsUnpinnedEvent that = (AsUnpinnedEvent) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Holds the one IssueUnpinnedItem read for this node; null is refused.
     */
    public static class Fragments {
      public final IssueUnpinnedItem issueUnpinnedItem;

      public Fragments(IssueUnpinnedItem issueUnpinnedItem) {
        Utils.checkNotNull(issueUnpinnedItem, "issueUnpinnedItem == null");
        this.issueUnpinnedItem = issueUnpinnedItem;
      }

      @Override
      public String toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "issueUnpinnedItem=" + issueUnpinnedItem
            + "}";
        }
        return toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issueUnpinnedItem.equals(that.issueUnpinnedItem);
        }
        return false;
      }

      /**
       * Memoized single-step hash of the wrapped item.
       */
      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= issueUnpinnedItem.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public transient volatile String toString;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        /**
         * The nested mapper here is IssueUnpinnedItem.UnpinnedItemMapper, kept for reuse across
         * reads.
         */
        public final IssueUnpinnedItem.UnpinnedItemMapper unpinnedItemMapper = new IssueUnpinnedItem.UnpinnedItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the fragment from the node's reader through the shared UnpinnedItemMapper.
          final IssueUnpinnedItem issueUnpinnedItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<IssueUnpinnedItem>() {
            @Override
            public IssueUnpinnedItem read(ResponseReader reader) {
              return unpinnedItemMapper.map(reader);
            }
          });
          return new Fragments(issueUnpinnedItem);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsUnpinnedEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsUnpinnedEvent map(ResponseReader reader) {
        // Reads the type name, then builds the holder from the same reader.
        final String __typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsUnpinnedEvent(__typename, fragments);
      }
    }
  }

  /**
   * Node class for PinnedEvent, attempt index 8; it holds the type name and a Fragments holder
   * wrapping one IssuePinnedItem.
   */
  public static class AsPinnedEvent implements PullRequestTimelineItem {
    public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * The holder is stored unchecked and later dereferenced by every method that uses it.
     */
    public AsPinnedEvent(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    /**
     * Writes the type name and then the pinned-item fragment, the order the mapper reads them.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // Wraps the IssuePinnedItem in a TimelineItemMarshaller for writeFragment.
          writer.writeFragment(new TimelineItemMarshaller(fragments.issuePinnedItem));
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "AsPinnedEvent{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsPinnedEvent) {
        AsPinnedEvent that = (AsPinnedEvent) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two mixing steps over type name and holder, memoized behind the volatile flag.
     */
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Holds the single IssuePinnedItem; the constructor requires it non-null.
     */
    public static class Fragments {
      public final IssuePinnedItem issuePinnedItem;

      public Fragments(IssuePinnedItem issuePinnedItem) {
        Utils.checkNotNull(issuePinnedItem, "issuePinnedItem == null");
        this.issuePinnedItem = issuePinnedItem;
      }

      @Override
      public String toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "issuePinnedItem=" + issuePinnedItem
            + "}";
        }
        return toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issuePinnedItem.equals(that.issuePinnedItem);
        }
        return false;
      }

      /**
       * One step: 1000003 XOR the pinned item's hash.
       */
      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= issuePinnedItem.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public transient volatile String toString;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor without conditions; the PinnedEvent type was already matched during
         * dispatch.
         */
        public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        public final IssuePinnedItem.IssuePinnedItemMapper issuePinnedItemFieldMapper = new IssuePinnedItem.IssuePinnedItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Delegates to IssuePinnedItemMapper through a callback on the same node reader.
          final IssuePinnedItem issuePinnedItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<IssuePinnedItem>() {
            @Override
            public IssuePinnedItem read(ResponseReader reader) {
              return issuePinnedItemFieldMapper.map(reader);
            }
          });
          return new Fragments(issuePinnedItem);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsPinnedEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsPinnedEvent map(ResponseReader reader) {
        // Type name from index 0, then fragments from the same reader.
        final String __typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsPinnedEvent(__typename, fragments);
      }
    }
  }

  /**
   * Node class for DemilestonedEvent, attempt index 7; it carries the type name and a Fragments
   * holder wrapping one IssueDemilestonedItem.
   */
  public static class AsDemilestonedEvent implements PullRequestTimelineItem {
    public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * Checks the type name only; fragments must be non-null for the other methods to work.
     */
    public AsDemilestonedEvent(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    /**
     * Writes __typename and then the demilestoned-item fragment.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // The fragment goes to writeFragment wrapped in a PullRequestItemMarshaller.
          writer.writeFragment(new PullRequestItemMarshaller(fragments.issueDemilestonedItem));
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "AsDemilestonedEvent{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    /**
     * Equal only to another AsDemilestonedEvent whose type name and holder are both equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsDemilestonedEvent) {
        AsDemilestonedEvent that = (AsDemilestonedEvent) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Holds one IssueDemilestonedItem, refused if null.
     */
    public static class Fragments {
      public final IssueDemilestonedItem issueDemilestonedItem;

      public Fragments(IssueDemilestonedItem issueDemilestonedItem) {
        Utils.checkNotNull(issueDemilestonedItem, "issueDemilestonedItem == null");
        this.issueDemilestonedItem = issueDemilestonedItem;
      }

      @Override
      public String toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "issueDemilestonedItem=" + issueDemilestonedItem
            + "}";
        }
        return toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issueDemilestonedItem.equals(that.issueDemilestonedItem);
        }
        return false;
      }

      /**
       * Single mixing step over the item hash, cached after the first call.
       */
      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= issueDemilestonedItem.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public transient volatile String toString;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Unconditioned fragment descriptor read against the node's own object.
         */
        public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        public final IssueDemilestonedItem.IssueDemilestonedItemMapper issueDemilestonedItemFieldMapper = new IssueDemilestonedItem.IssueDemilestonedItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Maps the fragment with the shared IssueDemilestonedItemMapper; a null result makes the
          // constructor throw.
          final IssueDemilestonedItem issueDemilestonedItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<IssueDemilestonedItem>() {
            @Override
            public IssueDemilestonedItem read(ResponseReader reader) {
              return issueDemilestonedItemFieldMapper.map(reader);
            }
          });
          return new Fragments(issueDemilestonedItem);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsDemilestonedEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsDemilestonedEvent map(ResponseReader reader) {
        // Reads the type name, then hands the same reader to the fragments mapper.
        final String __typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsDemilestonedEvent(__typename, fragments);
      }
    }
  }

  /**
   * Node class for MilestonedEvent, attempt index 6; it holds the type name and a Fragments holder
   * wrapping one IssueMilestonedItem.
   */
  public static class AsMilestonedEvent implements PullRequestTimelineItem {
    public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * Stores the holder without a check, as the other node classes here do.
     */
    public AsMilestonedEvent(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    /**
     * Writes the type name first, then the milestoned-item fragment.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // Wraps the IssueMilestonedItem in a RecordMarshaller for writeFragment.
          writer.writeFragment(new RecordMarshaller(fragments.issueMilestonedItem));
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "AsMilestonedEvent{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsMilestonedEvent) {
        AsMilestonedEvent that = (AsMilestonedEvent) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Mixes type name and holder hash; the holder's hash is cached separately in the holder.
     */
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Holds the single IssueMilestonedItem; null is rejected.
     */
    public static class Fragments {
      public final IssueMilestonedItem issueMilestonedItem;

      public Fragments(IssueMilestonedItem issueMilestonedItem) {
        Utils.checkNotNull(issueMilestonedItem, "issueMilestonedItem == null");
        this.issueMilestonedItem = issueMilestonedItem;
      }

      @Override
      public String toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "issueMilestonedItem=" + issueMilestonedItem
            + "}";
        }
        return toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issueMilestonedItem.equals(that.issueMilestonedItem);
        }
        return false;
      }

      /**
       * Hash is 1000003 XOR the item hash, computed once.
       */
      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= issueMilestonedItem.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public transient volatile String toString;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        /**
         * The nested mapper is IssueMilestonedItem.MilestonedItemMapper, created once per
         * Fragments.Mapper.
         */
        public final IssueMilestonedItem.MilestonedItemMapper milestonedItemMapper = new IssueMilestonedItem.MilestonedItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the fragment from the node's reader through the shared MilestonedItemMapper.
          final IssueMilestonedItem issueMilestonedItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<IssueMilestonedItem>() {
            @Override
            public IssueMilestonedItem read(ResponseReader reader) {
              return milestonedItemMapper.map(reader);
            }
          });
          return new Fragments(issueMilestonedItem);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsMilestonedEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsMilestonedEvent map(ResponseReader reader) {
        // Type name first, then the holder from the same reader.
        final String __typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsMilestonedEvent(__typename, fragments);
      }
    }
  }

  /**
   * Node class for ClosedEvent, attempt index 5, the case traced in the dispatcher; it holds the
   * type name and a Fragments holder wrapping one IssueClosedItem.
   */
  public static class AsClosedEvent implements PullRequestTimelineItem {
    public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * The type name is checked; the holder is stored as given and must be non-null for later
     * calls.
     */
    public AsClosedEvent(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    /**
     * Writes __typename and then the closed-item fragment, mirroring the read order.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // The IssueClosedItem is passed to writeFragment wrapped in a ClosedItemMarshaller.
          writer.writeFragment(new ClosedItemMarshaller(fragments.issueClosedItem));
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "AsClosedEvent{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    /**
     * Compares type name and holder; nodes of other classes never match because of the instanceof
     * test.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsClosedEvent) {
        AsClosedEvent that = (AsClosedEvent) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Holds one IssueClosedItem; the constructor rejects null.
     */
    public static class Fragments {
      public final IssueClosedItem issueClosedItem;

      public Fragments(IssueClosedItem issueClosedItem) {
        Utils.checkNotNull(issueClosedItem, "issueClosedItem == null");
        this.issueClosedItem = issueClosedItem;
      }

      @Override
      public String toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "issueClosedItem=" + issueClosedItem
            + "}";
        }
        return toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issueClosedItem.equals(that.issueClosedItem);
        }
        return false;
      }

      /**
       * One mixing step: for an item whose hash is 0 the result is 1000003.
       */
      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= issueClosedItem.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public transient volatile String toString;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Unconditioned descriptor; the ClosedEvent condition at fields[5] of the dispatcher
         * already decided the type.
         */
        public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        public final IssueClosedItem.ClosedItemMapper closedItemMapper = new IssueClosedItem.ClosedItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Delegates to ClosedItemMapper on the node's own reader; a null item makes the
          // constructor below fail.
          final IssueClosedItem issueClosedItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<IssueClosedItem>() {
            @Override
            public IssueClosedItem read(ResponseReader reader) {
              return closedItemMapper.map(reader);
            }
          });
          return new Fragments(issueClosedItem);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsClosedEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsClosedEvent map(ResponseReader reader) {
        // Reads the type name, then the fragments from the same reader.
        final String __typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsClosedEvent(__typename, fragments);
      }
    }
  }

  /**
   * Node class for ReopenedEvent, attempt index 4; it carries the type name and a Fragments holder
   * wrapping one IssueReopenedItem.
   */
  public static class AsReopenedEvent implements PullRequestTimelineItem {
    public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * Only the type name is checked; Mapper supplies the holder.
     */
    public AsReopenedEvent(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    /**
     * Writes the type name, then the reopened-item fragment.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // Wraps the IssueReopenedItem in an IssueReopenedItemMarshaller for writeFragment.
          writer.writeFragment(new IssueReopenedItemMarshaller(fragments.issueReopenedItem));
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "AsReopenedEvent{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsReopenedEvent) {
        AsReopenedEvent that = (AsReopenedEvent) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two mixing steps over type name and holder, cached after the first call.
     */
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Holds the single IssueReopenedItem; null is refused.
     */
    public static class Fragments {
      public final IssueReopenedItem issueReopenedItem;

      public Fragments(IssueReopenedItem issueReopenedItem) {
        Utils.checkNotNull(issueReopenedItem, "issueReopenedItem == null");
        this.issueReopenedItem = issueReopenedItem;
      }

      @Override
      public String toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "issueReopenedItem=" + issueReopenedItem
            + "}";
        }
        return toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issueReopenedItem.equals(that.issueReopenedItem);
        }
        return false;
      }

      /**
       * Hash is 1000003 XOR the reopened item's hash.
       */
      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= issueReopenedItem.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public transient volatile String toString;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor with no conditions, read against the same node object.
         */
        public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        public final IssueReopenedItem.IssueReopenedItemMapper issueReopenedItemFieldMapper = new IssueReopenedItem.IssueReopenedItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Maps the fragment through the shared IssueReopenedItemMapper.
          final IssueReopenedItem issueReopenedItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<IssueReopenedItem>() {
            @Override
            public IssueReopenedItem read(ResponseReader reader) {
              return issueReopenedItemFieldMapper.map(reader);
            }
          });
          return new Fragments(issueReopenedItem);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsReopenedEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsReopenedEvent map(ResponseReader reader) {
        // Type name from index 0, then the holder from the same reader.
        final String __typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsReopenedEvent(__typename, fragments);
      }
    }
  }

  /**
   * Node class for UnlabeledEvent, attempt index 3; it holds the type name and a Fragments holder
   * wrapping one UnlabeledIssueItem.
   */
  public static class AsUnlabeledEvent implements PullRequestTimelineItem {
    public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * Stores fragments unchecked; equals, hashCode and the marshaller all dereference it.
     */
    public AsUnlabeledEvent(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    /**
     * Writes __typename and then the unlabeled-item fragment.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // The fragment is wrapped in an AssignedItemRefMarshaller and handed to writeFragment.
          writer.writeFragment(new AssignedItemRefMarshaller(fragments.issueUnlabeledItem));
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "AsUnlabeledEvent{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    /**
     * Equal only to another AsUnlabeledEvent with an equal type name and holder.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsUnlabeledEvent) {
        AsUnlabeledEvent that = (AsUnlabeledEvent) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Holds one UnlabeledIssueItem, required non-null.
     */
    public static class Fragments {
      public final UnlabeledIssueItem issueUnlabeledItem;

      public Fragments(UnlabeledIssueItem issueUnlabeledItem) {
        Utils.checkNotNull(issueUnlabeledItem, "issueUnlabeledItem == null");
        this.issueUnlabeledItem = issueUnlabeledItem;
      }

      @Override
      public String toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "issueUnlabeledItem=" + issueUnlabeledItem
            + "}";
        }
        return toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issueUnlabeledItem.equals(that.issueUnlabeledItem);
        }
        return false;
      }

      /**
       * Single-step hash of the wrapped item, memoized.
       */
      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= issueUnlabeledItem.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public transient volatile String toString;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Unconditioned fragment descriptor; the UnlabeledEvent type was matched during dispatch.
         */
        public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        public final UnlabeledIssueItem.UnlabeledIssueItemMapper unlabeledIssueItemFieldMapper = new UnlabeledIssueItem.UnlabeledIssueItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Delegates to UnlabeledIssueItemMapper through a callback on the node reader.
          final UnlabeledIssueItem issueUnlabeledItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<UnlabeledIssueItem>() {
            @Override
            public UnlabeledIssueItem read(ResponseReader reader) {
              return unlabeledIssueItemFieldMapper.map(reader);
            }
          });
          return new Fragments(issueUnlabeledItem);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsUnlabeledEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsUnlabeledEvent map(ResponseReader reader) {
        // Reads the type name, then builds the holder from the same reader.
        final String __typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsUnlabeledEvent(__typename, fragments);
      }
    }
  }

  /**
   * Node class for LabeledEvent, attempt index 2; it carries the type name and a Fragments holder
   * wrapping one LabeledIssueItem.
   */
  public static class AsLabeledEvent implements PullRequestTimelineItem {
    public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * Only the type name is checked; the holder must be non-null for the other methods.
     */
    public AsLabeledEvent(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    /**
     * Writes the type name first, then the labeled-item fragment.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // Wraps the LabeledIssueItem in an AssignedItemMarshaller for writeFragment.
          writer.writeFragment(new AssignedItemMarshaller(fragments.issueLabeledItem));
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "AsLabeledEvent{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsLabeledEvent) {
        AsLabeledEvent that = (AsLabeledEvent) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Mixes type name and holder hash with the shared multiply-then-XOR scheme.
     */
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Holds the single LabeledIssueItem; null is rejected.
     */
    public static class Fragments {
      public final LabeledIssueItem issueLabeledItem;

      public Fragments(LabeledIssueItem issueLabeledItem) {
        Utils.checkNotNull(issueLabeledItem, "issueLabeledItem == null");
        this.issueLabeledItem = issueLabeledItem;
      }

      @Override
      public String toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "issueLabeledItem=" + issueLabeledItem
            + "}";
        }
        return toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issueLabeledItem.equals(that.issueLabeledItem);
        }
        return false;
      }

      /**
       * Hash is 1000003 XOR the labeled item's hash, cached after first use.
       */
      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= issueLabeledItem.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public transient volatile String toString;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor without conditions, read against the node's own object.
         */
        public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        public final LabeledIssueItem.LabeledIssueItemMapper labeledIssueItemFieldMapper = new LabeledIssueItem.LabeledIssueItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Maps the fragment with the shared LabeledIssueItemMapper; a null result fails in the
          // constructor.
          final LabeledIssueItem issueLabeledItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<LabeledIssueItem>() {
            @Override
            public LabeledIssueItem read(ResponseReader reader) {
              return labeledIssueItemFieldMapper.map(reader);
            }
          });
          return new Fragments(issueLabeledItem);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsLabeledEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsLabeledEvent map(ResponseReader reader) {
        // Type name first, then the holder from the same reader.
        final String __typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsLabeledEvent(__typename, fragments);
      }
    }
  }

  /**
   * Node class for RenamedTitleEvent, attempt index 1; it holds the type name and a Fragments
   * holder wrapping one IssueRenameTitleItem.
   */
  public static class AsRenamedTitleEvent implements PullRequestTimelineItem {
    public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * Stores the holder as given, like the other fragment-backed node classes.
     */
    public AsRenamedTitleEvent(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    /**
     * Writes __typename and then the rename fragment.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // The IssueRenameTitleItem goes to writeFragment wrapped in an ItemMarshaller2.
          writer.writeFragment(new ItemMarshaller2(fragments.issueRenameTitleItem));
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "AsRenamedTitleEvent{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    /**
     * Compares type name and holder; the holder compares the wrapped rename item.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsRenamedTitleEvent) {
        AsRenamedTitleEvent that = (AsRenamedTitleEvent) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Holds one IssueRenameTitleItem; null is refused.
     */
    public static class Fragments {
      public final IssueRenameTitleItem issueRenameTitleItem;

      public Fragments(IssueRenameTitleItem issueRenameTitleItem) {
        Utils.checkNotNull(issueRenameTitleItem, "issueRenameTitleItem == null");
        this.issueRenameTitleItem = issueRenameTitleItem;
      }

      @Override
      public String toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "issueRenameTitleItem=" + issueRenameTitleItem
            + "}";
        }
        return toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issueRenameTitleItem.equals(that.issueRenameTitleItem);
        }
        return false;
      }

      /**
       * One mixing step over the item hash, memoized.
       */
      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= issueRenameTitleItem.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public transient volatile String toString;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Unconditioned fragment descriptor; the RenamedTitleEvent condition was applied at
         * fields[1] of the dispatcher.
         */
        public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        public final IssueRenameTitleItem.IssueRenameTitleItemMapper issueRenameTitleItemFieldMapper = new IssueRenameTitleItem.IssueRenameTitleItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Delegates to IssueRenameTitleItemMapper on the node's reader.
          final IssueRenameTitleItem issueRenameTitleItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<IssueRenameTitleItem>() {
            @Override
            public IssueRenameTitleItem read(ResponseReader reader) {
              return issueRenameTitleItemFieldMapper.map(reader);
            }
          });
          return new Fragments(issueRenameTitleItem);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsRenamedTitleEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsRenamedTitleEvent map(ResponseReader reader) {
        // Reads the type name, then hands the same reader to the fragments mapper.
        final String __typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsRenamedTitleEvent(__typename, fragments);
      }
    }
  }

  /**
   * Node class for IssueComment, the first attempt (index 0) in the dispatch; it holds the type
   * name and a Fragments holder wrapping one IssueCommentItem.
   */
  public static class AsIssueComment implements PullRequestTimelineItem {
    public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * Checks the type name only; the holder comes non-null from Mapper and is dereferenced later.
     */
    public AsIssueComment(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    /**
     * Writes the type name and then the comment fragment, the same order the mapper reads them.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // The IssueCommentItem is wrapped in an IssueMarshaller2 and handed to writeFragment.
          writer.writeFragment(new IssueMarshaller2(fragments.issueCommentItem));
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "AsIssueComment{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    /**
     * Equal only to another AsIssueComment with an equal type name and an equal holder.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsIssueComment) {
        AsIssueComment that = (AsIssueComment) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Holds the single IssueCommentItem for this node; the constructor rejects null.
     */
    public static class Fragments {
      public final IssueCommentItem issueCommentItem;

      public Fragments(IssueCommentItem issueCommentItem) {
        Utils.checkNotNull(issueCommentItem, "issueCommentItem == null");
        this.issueCommentItem = issueCommentItem;
      }

      @Override
      public String toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "issueCommentItem=" + issueCommentItem
            + "}";
        }
        return toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issueCommentItem.equals(that.issueCommentItem);
        }
        return false;
      }

      /**
       * Hash is 1000003 XOR the comment item's hash, computed once and then cached.
       */
      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= issueCommentItem.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public transient volatile String toString;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor with no conditions, read against the same node object.
         */
        public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        public final IssueCommentItem.IssueCommentItemMapper issueCommentItemMapper = new IssueCommentItem.IssueCommentItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Maps the comment fragment through the shared IssueCommentItemMapper; a null result
          // makes the Fragments constructor throw.
          final IssueCommentItem issueCommentItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<IssueCommentItem>() {
            @Override
            public IssueCommentItem read(ResponseReader reader) {
              return issueCommentItemMapper.map(reader);
            }
          });
          return new Fragments(issueCommentItem);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsIssueComment> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsIssueComment map(ResponseReader reader) {
        // Type name first, then the fragments from the same reader, then construction.
        final String __typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsIssueComment(__typename, fragments);
      }
    }
  }

  /**
   * Each call wraps this whole fragment instance in a new ListItemWriter and returns it as the
   * marshaller.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ListItemWriter(this);
  }
}
