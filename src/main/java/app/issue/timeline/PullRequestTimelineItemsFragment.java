package app.issue.timeline;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Value object for a fragment that selects __typename and one page of timelineItems. Each nested
 * type mirrors one level of that selection and has a Mapper that builds it from a response reader.
 * The timeline item variants can also write themselves back out through marshaller().
 */
public class PullRequestTimelineItemsFragment {
  /**
   * Mapper reads this array by position: 0 is __typename and 1 is the timelineItems object.
   * Reordering the array without changing those reads would map the wrong field.
   */
  public static final m2.q_2[] fields;

  static {
    // timelineItems(first: $pageSize, after: $endCursor)
    Map<String, Object> timelineItemsArguments = new LinkedHashMap<>(2);
    Map<String, Object> firstArgument = new LinkedHashMap<>(2);
    firstArgument.put("kind", "Variable");
    firstArgument.put("variableName", "pageSize");
    // Each argument map is wrapped read-only, and only these locals ever hold the writable
    // LinkedHashMap. After the static block finishes, the shared field description cannot be
    // changed through these maps.
    timelineItemsArguments.put("first", Collections.unmodifiableMap(firstArgument));
    Map<String, Object> afterArgument = new LinkedHashMap<>(2);
    afterArgument.put("kind", "Variable");
    afterArgument.put("variableName", "endCursor");
    timelineItemsArguments.put("after", Collections.unmodifiableMap(afterArgument));
    // The block runs once, during class initialisation, so the array is complete before Mapper.a
    // can index it. timelineItems is described by the same f factory that TimelineItems.fields
    // uses for pageInfo, the other object-valued field in this file.
    fields = new m2.q_2[] {m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()), m2.q_2.f("timelineItems", "timelineItems", Collections.unmodifiableMap(timelineItemsArguments), false, Collections.emptyList())};
  }

  public final String __typename;

  public final TimelineItems timelineItems;

  /**
   * equals and hashCode dereference both arguments without a null test, so both must be non-null.
   * Each is passed to o2.q_2.a with its own message before it is stored.
   */
  public PullRequestTimelineItemsFragment(String __typename, TimelineItems timelineItems) {
    o2.q_2.a(__typename, "__typename == null");
    this.__typename = __typename;
    o2.q_2.a(timelineItems, "timelineItems == null");
    this.timelineItems = timelineItems;
  }

  @Override
  public String toString() {
    // The string is built on first use and then reused. All fields are final, but the cached text
    // is only as current as the nested objects were at that first call. Two threads may both build
    // it; they produce equal strings, so whichever write lands is fine.
    if (toString == null) {
      toString = "PullRequestTimelineItemsFragment{"
        + "__typename=" + __typename + ", "
        + "timelineItems=" + timelineItems
        + "}";
    }
    return toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PullRequestTimelineItemsFragment) {
      PullRequestTimelineItemsFragment that = (PullRequestTimelineItemsFragment) o;
      // instanceof also returns false for null, so no separate null test is needed.
      return this.__typename.equals(that.__typename)
       && this.timelineItems.equals(that.timelineItems);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A separate flag is kept because a hash of 0 is a legitimate result and cannot mark "not yet
    // computed".
    if (!hashCodeMemoized) {
      int h = 1;
      // Worked example, with __typename "A" (hash 65): 1 * 1000003 = 1000003; 1000003 ^ 65 =
      // 999938. Then 999938 * 1000003 wraps in int arithmetic to -786380154, which is XORed with
      // timelineItems.hashCode(). The overflow is expected and harmless.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= timelineItems.hashCode();
      // The hash is stored before the flag is set. Both are volatile, so a thread that sees the
      // flag as true also sees the stored hash. Swapping these two lines could let another thread
      // return the default 0.
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  /**
   * The cache fields are transient, so Java serialization skips them. A restored copy starts with
   * toString null and hashCodeMemoized false, and recomputes both on demand.
   */
  public transient volatile String toString;

  public transient volatile int hashCode;

  public transient volatile boolean hashCodeMemoized;

  /**
   * One TimelineItems.Mapper is created per Mapper and reused for every read.
   */
  public static final class Mapper implements o2.m_2<PullRequestTimelineItemsFragment> {
    public final TimelineItems.Mapper timelineItemsFieldMapper = new TimelineItems.Mapper();

    @Override
    public PullRequestTimelineItemsFragment a(o2.o_2 reader) {
      // Mapper declares no fields array of its own, so fields here is the outer static array:
      // index 0 is __typename and index 1 is timelineItems.
      final String __typename = reader.g(fields[0]);
      // timelineItems is an object, so it is read through a nested reader and mapped by the
      // callback rather than read as a scalar.
      final TimelineItems timelineItems = reader.a(fields[1], new o2.o_2.c_2<TimelineItems>() {
        @Override
        public TimelineItems a(o2.o_2 reader) {
          return timelineItemsFieldMapper.a(reader);
        }
      });
      return new PullRequestTimelineItemsFragment(__typename, timelineItems);
    }
  }

  /**
   * One page of the timeline connection: the items in nodes, plus pageInfo describing where the
   * page ends and whether more follow.
   */
  public static class TimelineItems {
    /**
     * Read by position in Mapper.a: 0 is __typename, 1 is nodes and 2 is pageInfo.
     */
    public static final m2.q_2[] fields = {m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()), m2.q_2.e("nodes", "nodes", null, true, Collections.emptyList()), m2.q_2.f("pageInfo", "pageInfo", null, false, Collections.emptyList())};

    public final String __typename;

    public final List<PullRequestTimelineItem> nodes;

    public final PageInfo pageInfo;

    /**
     * nodes is the only argument this constructor does not pass to o2.q_2.a. equals and hashCode
     * test it for null, so a null list is an accepted state, distinct from an empty one.
     */
    public TimelineItems(String __typename, List<PullRequestTimelineItem> nodes, PageInfo pageInfo) {
      o2.q_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      // The list is stored as passed, not copied. Changing it after toString or hashCode has run
      // would leave the cached text and hash out of date.
      this.nodes = nodes;
      o2.q_2.a(pageInfo, "pageInfo == null");
      this.pageInfo = pageInfo;
    }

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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TimelineItems) {
        TimelineItems that = (TimelineItems) o;
        // A null nodes equals only another null nodes; an empty list is not equal to null.
        return this.__typename.equals(that.__typename)
         && (this.nodes == null ? that.nodes == null : this.nodes.equals(that.nodes))
         && this.pageInfo.equals(that.pageInfo);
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
        // Null contributes 0 here, while an empty list contributes 1, because List.hashCode starts
        // from 1. That keeps the null and empty cases apart in the hash as well.
        h ^= (nodes == null) ? 0 : nodes.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * The two child mappers are created once and shared by every list element and every call.
     */
    public static final class Mapper implements o2.m_2<TimelineItems> {
      public final PullRequestTimelineItem.Mapper pullRequestTimelineItemFieldMapper = new PullRequestTimelineItem.Mapper();

      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public TimelineItems a(o2.o_2 reader) {
        // fields resolves to TimelineItems.fields, the enclosing class's array, not the outer
        // fragment's array of the same name.
        final String __typename = reader.g(fields[0]);
        // Each list element gets its own item reader. The element's object is handed to the shared
        // PullRequestTimelineItem.Mapper, which picks the concrete variant.
        final List<PullRequestTimelineItem> nodes = reader.e(fields[1], new o2.o_2.b_2<PullRequestTimelineItem>() {
          @Override
          public PullRequestTimelineItem a(o2.o_2.a_2 listItemReader) {
            return listItemReader.a(new o2.o_2.c_2<PullRequestTimelineItem>() {
              @Override
              public PullRequestTimelineItem a(o2.o_2 reader) {
                return pullRequestTimelineItemFieldMapper.a(reader);
              }
            });
          }
        });
        // pageInfo is read after nodes, as the third entry of fields.
        final PageInfo pageInfo = reader.a(fields[2], new o2.o_2.c_2<PageInfo>() {
          @Override
          public PageInfo a(o2.o_2 reader) {
            return pageInfoFieldMapper.a(reader);
          }
        });
        return new TimelineItems(__typename, nodes, pageInfo);
      }
    }
  }

  /**
   * Paging state for the page above. endCursor is the value passed as the endCursor variable to
   * request the next page; hasNextPage says whether one exists.
   */
  public static class PageInfo {
    /**
     * Read by position in Mapper.a: 0 is __typename, 1 is endCursor and 2 is hasNextPage.
     */
    public static final m2.q_2[] fields = {m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()), m2.q_2.g("endCursor", "endCursor", null, true, Collections.emptyList()), m2.q_2.a("hasNextPage", "hasNextPage", null, false, Collections.emptyList())};

    public final String __typename;

    public final String endCursor;

    public final boolean hasNextPage;

    /**
     * endCursor is not passed to o2.q_2.a and is compared null-safely, so it may be null.
     * hasNextPage is a primitive and always has a value.
     */
    public PageInfo(String __typename, String endCursor, boolean hasNextPage) {
      o2.q_2.a(__typename, "__typename == null");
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        // The cursor strings are compared by content. The flag is compared by value.
        return this.__typename.equals(that.__typename)
         && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor))
         && this.hasNextPage == that.hasNextPage;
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
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so two pages that differ only in
        // hasNextPage still get different hashes.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public static final class Mapper implements o2.m_2<PageInfo> {
      @Override
      public PageInfo a(o2.o_2 reader) {
        final String __typename = reader.g(fields[0]);
        // endCursor is read with the same string read as __typename, but its result is allowed to
        // be null.
        final String endCursor = reader.g(fields[1]);
        // hasNextPage is read as a primitive boolean, so this line needs a value to be present.
        final boolean hasNextPage = reader.b(fields[2]);
        return new PageInfo(__typename, endCursor, hasNextPage);
      }
    }
  }

  /**
   * Common type for every timeline entry. Each implementation can produce a marshaller that writes
   * its own fields back out.
   */
  public interface PullRequestTimelineItem {
    o2.n_2 marshaller();
    /**
     * Chooses the concrete variant for one timeline element by trying the type-conditioned fields
     * in order.
     */
    final class Mapper implements o2.m_2<PullRequestTimelineItem> {
      /**
       * Sixteen entries, each conditioned on a single type name. Mapper.a checks them in this
       * order, indexes 0 to 15, one per As… class. Index and class must stay paired when types are
       * added or reordered.
       */
      public static final m2.q_2[] fields = {m2.q_2.c("__typename", "__typename", Arrays.asList(m2.q_2.b_2.a(new String[] {"IssueComment"}))), m2.q_2.c("__typename", "__typename", Arrays.asList(m2.q_2.b_2.a(new String[] {"RenamedTitleEvent"}))), m2.q_2.c("__typename", "__typename", Arrays.asList(m2.q_2.b_2.a(new String[] {"LabeledEvent"}))), m2.q_2.c("__typename", "__typename", Arrays.asList(m2.q_2.b_2.a(new String[] {"UnlabeledEvent"}))), m2.q_2.c("__typename", "__typename", Arrays.asList(m2.q_2.b_2.a(new String[] {"ReopenedEvent"}))), m2.q_2.c("__typename", "__typename", Arrays.asList(m2.q_2.b_2.a(new String[] {"ClosedEvent"}))), m2.q_2.c("__typename", "__typename", Arrays.asList(m2.q_2.b_2.a(new String[] {"MilestonedEvent"}))), m2.q_2.c("__typename", "__typename", Arrays.asList(m2.q_2.b_2.a(new String[] {"DemilestonedEvent"}))), m2.q_2.c("__typename", "__typename", Arrays.asList(m2.q_2.b_2.a(new String[] {"PinnedEvent"}))), m2.q_2.c("__typename", "__typename", Arrays.asList(m2.q_2.b_2.a(new String[] {"UnpinnedEvent"}))), m2.q_2.c("__typename", "__typename", Arrays.asList(m2.q_2.b_2.a(new String[] {"AssignedEvent"}))), m2.q_2.c("__typename", "__typename", Arrays.asList(m2.q_2.b_2.a(new String[] {"UnassignedEvent"}))), m2.q_2.c("__typename", "__typename", Arrays.asList(m2.q_2.b_2.a(new String[] {"LockedEvent"}))), m2.q_2.c("__typename", "__typename", Arrays.asList(m2.q_2.b_2.a(new String[] {"UnlockedEvent"}))), m2.q_2.c("__typename", "__typename", Arrays.asList(m2.q_2.b_2.a(new String[] {"ReviewRequestedEvent"}))), m2.q_2.c("__typename", "__typename", Arrays.asList(m2.q_2.b_2.a(new String[] {"PullRequestCommit"})))};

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
       * Used only when none of the sixteen conditions produced a value.
       */
      public final AsPullRequestTimelineItems.Mapper asPullRequestTimelineItemsFieldMapper = new AsPullRequestTimelineItems.Mapper();

      @Override
      public PullRequestTimelineItem a(o2.o_2 reader) {
        // Index 0 is the IssueComment condition.
        AsIssueComment asIssueComment = reader.d(fields[0], new o2.o_2.c_2<AsIssueComment>() {
          @Override
          public AsIssueComment a(o2.o_2 reader) {
            return asIssueCommentFieldMapper.a(reader);
          }
        });
        if (asIssueComment != null) {
          return asIssueComment;
        }
        AsRenamedTitleEvent asRenamedTitleEvent = reader.d(fields[1], new o2.o_2.c_2<AsRenamedTitleEvent>() {
          @Override
          public AsRenamedTitleEvent a(o2.o_2 reader) {
            return asRenamedTitleEventFieldMapper.a(reader);
          }
        });
        if (asRenamedTitleEvent != null) {
          return asRenamedTitleEvent;
        }
        AsLabeledEvent asLabeledEvent = reader.d(fields[2], new o2.o_2.c_2<AsLabeledEvent>() {
          @Override
          public AsLabeledEvent a(o2.o_2 reader) {
            return asLabeledEventFieldMapper.a(reader);
          }
        });
        if (asLabeledEvent != null) {
          return asLabeledEvent;
        }
        AsUnlabeledEvent asUnlabeledEvent = reader.d(fields[3], new o2.o_2.c_2<AsUnlabeledEvent>() {
          @Override
          public AsUnlabeledEvent a(o2.o_2 reader) {
            return asUnlabeledEventFieldMapper.a(reader);
          }
        });
        if (asUnlabeledEvent != null) {
          return asUnlabeledEvent;
        }
        AsReopenedEvent asReopenedEvent = reader.d(fields[4], new o2.o_2.c_2<AsReopenedEvent>() {
          @Override
          public AsReopenedEvent a(o2.o_2 reader) {
            return asReopenedEventFieldMapper.a(reader);
          }
        });
        if (asReopenedEvent != null) {
          return asReopenedEvent;
        }
        AsClosedEvent asClosedEvent = reader.d(fields[5], new o2.o_2.c_2<AsClosedEvent>() {
          @Override
          public AsClosedEvent a(o2.o_2 reader) {
            return asClosedEventFieldMapper.a(reader);
          }
        });
        if (asClosedEvent != null) {
          return asClosedEvent;
        }
        AsMilestonedEvent asMilestonedEvent = reader.d(fields[6], new o2.o_2.c_2<AsMilestonedEvent>() {
          @Override
          public AsMilestonedEvent a(o2.o_2 reader) {
            return asMilestonedEventFieldMapper.a(reader);
          }
        });
        if (asMilestonedEvent != null) {
          return asMilestonedEvent;
        }
        AsDemilestonedEvent asDemilestonedEvent = reader.d(fields[7], new o2.o_2.c_2<AsDemilestonedEvent>() {
          @Override
          public AsDemilestonedEvent a(o2.o_2 reader) {
            return asDemilestonedEventFieldMapper.a(reader);
          }
        });
        if (asDemilestonedEvent != null) {
          return asDemilestonedEvent;
        }
        AsPinnedEvent asPinnedEvent = reader.d(fields[8], new o2.o_2.c_2<AsPinnedEvent>() {
          @Override
          public AsPinnedEvent a(o2.o_2 reader) {
            return asPinnedEventFieldMapper.a(reader);
          }
        });
        if (asPinnedEvent != null) {
          return asPinnedEvent;
        }
        AsUnpinnedEvent asUnpinnedEvent = reader.d(fields[9], new o2.o_2.c_2<AsUnpinnedEvent>() {
          @Override
          public AsUnpinnedEvent a(o2.o_2 reader) {
            return asUnpinnedEventFieldMapper.a(reader);
          }
        });
        if (asUnpinnedEvent != null) {
          return asUnpinnedEvent;
        }
        AsAssignedEvent asAssignedEvent = reader.d(fields[10], new o2.o_2.c_2<AsAssignedEvent>() {
          @Override
          public AsAssignedEvent a(o2.o_2 reader) {
            return asAssignedEventFieldMapper.a(reader);
          }
        });
        if (asAssignedEvent != null) {
          return asAssignedEvent;
        }
        AsUnassignedEvent asUnassignedEvent = reader.d(fields[11], new o2.o_2.c_2<AsUnassignedEvent>() {
          @Override
          public AsUnassignedEvent a(o2.o_2 reader) {
            return asUnassignedEventFieldMapper.a(reader);
          }
        });
        if (asUnassignedEvent != null) {
          return asUnassignedEvent;
        }
        AsLockedEvent asLockedEvent = reader.d(fields[12], new o2.o_2.c_2<AsLockedEvent>() {
          @Override
          public AsLockedEvent a(o2.o_2 reader) {
            return asLockedEventFieldMapper.a(reader);
          }
        });
        if (asLockedEvent != null) {
          return asLockedEvent;
        }
        AsUnlockedEvent asUnlockedEvent = reader.d(fields[13], new o2.o_2.c_2<AsUnlockedEvent>() {
          @Override
          public AsUnlockedEvent a(o2.o_2 reader) {
            return asUnlockedEventFieldMapper.a(reader);
          }
        });
        if (asUnlockedEvent != null) {
          return asUnlockedEvent;
        }
        AsReviewRequestedEvent asReviewRequestedEvent = reader.d(fields[14], new o2.o_2.c_2<AsReviewRequestedEvent>() {
          @Override
          public AsReviewRequestedEvent a(o2.o_2 reader) {
            return asReviewRequestedEventFieldMapper.a(reader);
          }
        });
        if (asReviewRequestedEvent != null) {
          return asReviewRequestedEvent;
        }
        // Index 15, PullRequestCommit, is the last conditioned candidate.
        AsPullRequestCommit asPullRequestCommit = reader.d(fields[15], new o2.o_2.c_2<AsPullRequestCommit>() {
          @Override
          public AsPullRequestCommit a(o2.o_2 reader) {
            return asPullRequestCommitFieldMapper.a(reader);
          }
        });
        if (asPullRequestCommit != null) {
          return asPullRequestCommit;
        }
        // Reached when the element's type matches none of the sixteen names. The element still
        // becomes an item, carrying only its __typename, rather than being dropped.
        return asPullRequestTimelineItemsFieldMapper.a(reader);
      }
    }
  }

  /**
   * Fallback variant for timeline types not named in PullRequestTimelineItem.Mapper.fields. It
   * keeps the type name and nothing else.
   */
  public static class AsPullRequestTimelineItems implements PullRequestTimelineItem {
    public static final m2.q_2[] fields = {m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public AsPullRequestTimelineItems(String __typename) {
      o2.q_2.a(__typename, "__typename == null");
      this.__typename = __typename;
    }

    @Override
    public o2.n_2 marshaller() {
      return new o2.n_2() {
        @Override
        public void a(o2.p_2 writer) {
          writer.e(fields[0], __typename);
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

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example: with __typename "A" (hash 65), h = 1000003 ^ 65 = 999938.
        h ^= __typename.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public static final class Mapper implements o2.m_2<AsPullRequestTimelineItems> {
      @Override
      public AsPullRequestTimelineItems a(o2.o_2 reader) {
        final String __typename = reader.g(fields[0]);
        return new AsPullRequestTimelineItems(__typename);
      }
    }
  }

  /**
   * Variant chosen by index 15 of PullRequestTimelineItem.Mapper.fields, the PullRequestCommit
   * condition. Its data lives in a PullRequestCommitItem fragment.
   */
  public static class AsPullRequestCommit implements PullRequestTimelineItem {
    /**
     * Only fields[0] is read or written by this class.
     */
    public static final m2.q_2[] fields = {m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()), m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * fragments is not passed to o2.q_2.a. equals, hashCode and the marshaller read it without a
     * null test, so callers must supply it.
     */
    public AsPullRequestCommit(String __typename, Fragments fragments) {
      o2.q_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public o2.n_2 marshaller() {
      return new o2.n_2() {
        @Override
        public void a(o2.p_2 writer) {
          writer.e(fields[0], __typename);
          // The fragment writes its own fields to the same writer, after __typename.
          writer.c(new PullRequestCommitItemMarshaller(fragments.pullRequestCommitItem));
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
     * Holds the one fragment spread inside this variant. Its constructor requires that fragment.
     */
    public static class Fragments {
      public final PullRequestCommitItem pullRequestCommitItem;

      public Fragments(PullRequestCommitItem pullRequestCommitItem) {
        o2.q_2.a(pullRequestCommitItem, "pullRequestCommitItem == null");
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

      public static final class Mapper implements o2.m_2<Fragments> {
        /**
         * The condition list is empty, so this entry is not tied to a single type name like the
         * sixteen in PullRequestTimelineItem.Mapper.fields. This array shadows the enclosing
         * class's fields inside this Mapper.
         */
        public static final m2.q_2[] fields = {m2.q_2.c("__typename", "__typename", Collections.emptyList())};

        public final PullRequestCommitItem.PullRequestCommitItemMapper pullRequestCommitItemMapper = new PullRequestCommitItem.PullRequestCommitItemMapper();

        @Override
        public Fragments a(o2.o_2 reader) {
          // The value returned by reader.d goes straight into the Fragments constructor, so it has
          // to be present.
          final PullRequestCommitItem pullRequestCommitItem = reader.d(fields[0], new o2.o_2.c_2<PullRequestCommitItem>() {
            @Override
            public PullRequestCommitItem a(o2.o_2 reader) {
              return pullRequestCommitItemMapper.a(reader);
            }
          });
          return new Fragments(pullRequestCommitItem);
        }
      }
    }

    public static final class Mapper implements o2.m_2<AsPullRequestCommit> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsPullRequestCommit a(o2.o_2 reader) {
        final String __typename = reader.g(fields[0]);
        // The same reader is passed on. The fragment's fields come from this element's own object,
        // not from a nested one.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new AsPullRequestCommit(__typename, fragments);
      }
    }
  }

  /**
   * Variant chosen by index 14, the ReviewRequestedEvent condition. Its data lives in a
   * PullRequestReviewRequestedItem fragment.
   */
  public static class AsReviewRequestedEvent implements PullRequestTimelineItem {
    public static final m2.q_2[] fields = {m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()), m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * fragments must be non-null. It bypasses o2.q_2.a, but equals, hashCode and the marshaller
     * dereference it.
     */
    public AsReviewRequestedEvent(String __typename, Fragments fragments) {
      o2.q_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public o2.n_2 marshaller() {
      return new o2.n_2() {
        @Override
        public void a(o2.p_2 writer) {
          writer.e(fields[0], __typename);
          // The fragment's marshaller writes into the same writer, right after __typename.
          writer.c(new PullRequestReviewRequestedItemMarshaller(fragments.pullRequestReviewRequestedItem));
        }
      };
    }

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

    public static class Fragments {
      public final PullRequestReviewRequestedItem pullRequestReviewRequestedItem;

      public Fragments(PullRequestReviewRequestedItem pullRequestReviewRequestedItem) {
        o2.q_2.a(pullRequestReviewRequestedItem, "pullRequestReviewRequestedItem == null");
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

      public static final class Mapper implements o2.m_2<Fragments> {
        public static final m2.q_2[] fields = {m2.q_2.c("__typename", "__typename", Collections.emptyList())};

        public final PullRequestReviewRequestedItem.PullRequestReviewRequestedItemMapper pullRequestReviewRequestedItemMapper = new PullRequestReviewRequestedItem.PullRequestReviewRequestedItemMapper();

        @Override
        public Fragments a(o2.o_2 reader) {
          final PullRequestReviewRequestedItem pullRequestReviewRequestedItem = reader.d(fields[0], new o2.o_2.c_2<PullRequestReviewRequestedItem>() {
            @Override
            public PullRequestReviewRequestedItem a(o2.o_2 reader) {
              return pullRequestReviewRequestedItemMapper.a(reader);
            }
          });
          return new Fragments(pullRequestReviewRequestedItem);
        }
      }
    }

    public static final class Mapper implements o2.m_2<AsReviewRequestedEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsReviewRequestedEvent a(o2.o_2 reader) {
        final String __typename = reader.g(fields[0]);
        // The fragment is read from the same reader as __typename, because its fields sit on this
        // element's object.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new AsReviewRequestedEvent(__typename, fragments);
      }
    }
  }

  /**
   * Variant chosen by index 13, the UnlockedEvent condition. Its data lives in an
   * IssueUnlockedItem fragment.
   */
  public static class AsUnlockedEvent implements PullRequestTimelineItem {
    public static final m2.q_2[] fields = {m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()), m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * fragments must be non-null. equals, hashCode and the marshaller use it without a null test.
     */
    public AsUnlockedEvent(String __typename, Fragments fragments) {
      o2.q_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public o2.n_2 marshaller() {
      return new o2.n_2() {
        @Override
        public void a(o2.p_2 writer) {
          writer.e(fields[0], __typename);
          // Writes the fragment's fields into the same writer, after __typename.
          writer.c(new IssueUnlockedItemMarshaller(fragments.issueUnlockedItem));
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

    public static class Fragments {
      public final IssueUnlockedItem issueUnlockedItem;

      public Fragments(IssueUnlockedItem issueUnlockedItem) {
        o2.q_2.a(issueUnlockedItem, "issueUnlockedItem == null");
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

      public static final class Mapper implements o2.m_2<Fragments> {
        public static final m2.q_2[] fields = {m2.q_2.c("__typename", "__typename", Collections.emptyList())};

        public final IssueUnlockedItem.Mapper issueUnlockedItemFieldMapper = new IssueUnlockedItem.Mapper();

        @Override
        public Fragments a(o2.o_2 reader) {
          final IssueUnlockedItem issueUnlockedItem = reader.d(fields[0], new o2.o_2.c_2<IssueUnlockedItem>() {
            @Override
            public IssueUnlockedItem a(o2.o_2 reader) {
              return issueUnlockedItemFieldMapper.a(reader);
            }
          });
          return new Fragments(issueUnlockedItem);
        }
      }
    }

    public static final class Mapper implements o2.m_2<AsUnlockedEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsUnlockedEvent a(o2.o_2 reader) {
        final String __typename = reader.g(fields[0]);
        // Same reader as __typename: the fragment fields are on this element's object.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new AsUnlockedEvent(__typename, fragments);
      }
    }
  }

  /**
   * Variant chosen by index 12, the LockedEvent condition. Its data lives in an IssueLockedItem
   * fragment.
   */
  public static class AsLockedEvent implements PullRequestTimelineItem {
    public static final m2.q_2[] fields = {m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()), m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * fragments must be non-null. Only __typename goes through o2.q_2.a here.
     */
    public AsLockedEvent(String __typename, Fragments fragments) {
      o2.q_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public o2.n_2 marshaller() {
      return new o2.n_2() {
        @Override
        public void a(o2.p_2 writer) {
          writer.e(fields[0], __typename);
          // The fragment writes into the same writer, following __typename.
          writer.c(new IssueLockedItemMarshaller(fragments.issueLockedItem));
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

    public static class Fragments {
      public final IssueLockedItem issueLockedItem;

      public Fragments(IssueLockedItem issueLockedItem) {
        o2.q_2.a(issueLockedItem, "issueLockedItem == null");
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

      public static final class Mapper implements o2.m_2<Fragments> {
        public static final m2.q_2[] fields = {m2.q_2.c("__typename", "__typename", Collections.emptyList())};

        public final IssueLockedItem.Mapper issueLockedItemFieldMapper = new IssueLockedItem.Mapper();

        @Override
        public Fragments a(o2.o_2 reader) {
          final IssueLockedItem issueLockedItem = reader.d(fields[0], new o2.o_2.c_2<IssueLockedItem>() {
            @Override
            public IssueLockedItem a(o2.o_2 reader) {
              return issueLockedItemFieldMapper.a(reader);
            }
          });
          return new Fragments(issueLockedItem);
        }
      }
    }

    public static final class Mapper implements o2.m_2<AsLockedEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsLockedEvent a(o2.o_2 reader) {
        final String __typename = reader.g(fields[0]);
        // Fragment fields are read from this element's object through the same reader.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new AsLockedEvent(__typename, fragments);
      }
    }
  }

  /**
   * Variant chosen by index 11, the UnassignedEvent condition. Its data lives in an
   * IssueUnassignedItem fragment.
   */
  public static class AsUnassignedEvent implements PullRequestTimelineItem {
    public static final m2.q_2[] fields = {m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()), m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * fragments must be non-null. equals, hashCode and the marshaller dereference it.
     */
    public AsUnassignedEvent(String __typename, Fragments fragments) {
      o2.q_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public o2.n_2 marshaller() {
      return new o2.n_2() {
        @Override
        public void a(o2.p_2 writer) {
          writer.e(fields[0], __typename);
          // The fragment writes into the same writer, after __typename.
          writer.c(new IssueUnassignedItemMarshaller(fragments.issueUnassignedItem));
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

    public static class Fragments {
      public final IssueUnassignedItem issueUnassignedItem;

      public Fragments(IssueUnassignedItem issueUnassignedItem) {
        o2.q_2.a(issueUnassignedItem, "issueUnassignedItem == null");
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

      public static final class Mapper implements o2.m_2<Fragments> {
        public static final m2.q_2[] fields = {m2.q_2.c("__typename", "__typename", Collections.emptyList())};

        public final IssueUnassignedItem.Mapper issueUnassignedItemFieldMapper = new IssueUnassignedItem.Mapper();

        @Override
        public Fragments a(o2.o_2 reader) {
          final IssueUnassignedItem issueUnassignedItem = reader.d(fields[0], new o2.o_2.c_2<IssueUnassignedItem>() {
            @Override
            public IssueUnassignedItem a(o2.o_2 reader) {
              return issueUnassignedItemFieldMapper.a(reader);
            }
          });
          return new Fragments(issueUnassignedItem);
        }
      }
    }

    public static final class Mapper implements o2.m_2<AsUnassignedEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsUnassignedEvent a(o2.o_2 reader) {
        final String __typename = reader.g(fields[0]);
        // Same reader as __typename, since the fragment shares this element's object.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new AsUnassignedEvent(__typename, fragments);
      }
    }
  }

  /**
   * Variant chosen by index 10, the AssignedEvent condition. Its data lives in an
   * IssueAssignedItem fragment.
   */
  public static class AsAssignedEvent implements PullRequestTimelineItem {
    public static final m2.q_2[] fields = {m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()), m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * fragments must be non-null. equals, hashCode and the marshaller read it without a null test.
     */
    public AsAssignedEvent(String __typename, Fragments fragments) {
      o2.q_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public o2.n_2 marshaller() {
      return new o2.n_2() {
        @Override
        public void a(o2.p_2 writer) {
          writer.e(fields[0], __typename);
          // The fragment's fields follow __typename in the same writer.
          writer.c(new IssueAssignedItemMarshaller(fragments.issueAssignedItem));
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

    public static class Fragments {
      public final IssueAssignedItem issueAssignedItem;

      public Fragments(IssueAssignedItem issueAssignedItem) {
        o2.q_2.a(issueAssignedItem, "issueAssignedItem == null");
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

      public static final class Mapper implements o2.m_2<Fragments> {
        public static final m2.q_2[] fields = {m2.q_2.c("__typename", "__typename", Collections.emptyList())};

        public final IssueAssignedItem.Mapper issueAssignedItemFieldMapper = new IssueAssignedItem.Mapper();

        @Override
        public Fragments a(o2.o_2 reader) {
          final IssueAssignedItem issueAssignedItem = reader.d(fields[0], new o2.o_2.c_2<IssueAssignedItem>() {
            @Override
            public IssueAssignedItem a(o2.o_2 reader) {
              return issueAssignedItemFieldMapper.a(reader);
            }
          });
          return new Fragments(issueAssignedItem);
        }
      }
    }

    public static final class Mapper implements o2.m_2<AsAssignedEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsAssignedEvent a(o2.o_2 reader) {
        final String __typename = reader.g(fields[0]);
        // The fragment is read from this element's object, through the same reader.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new AsAssignedEvent(__typename, fragments);
      }
    }
  }

  /**
   * Variant chosen by index 9, the UnpinnedEvent condition. Its data lives in an IssueUnpinnedItem
   * fragment.
   */
  public static class AsUnpinnedEvent implements PullRequestTimelineItem {
    public static final m2.q_2[] fields = {m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()), m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * fragments must be non-null. Only __typename is passed to o2.q_2.a.
     */
    public AsUnpinnedEvent(String __typename, Fragments fragments) {
      o2.q_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public o2.n_2 marshaller() {
      return new o2.n_2() {
        @Override
        public void a(o2.p_2 writer) {
          writer.e(fields[0], __typename);
          // The fragment writes into the same writer, after __typename.
          writer.c(new IssueUnpinnedItemMarshaller(fragments.issueUnpinnedItem));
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

    public static class Fragments {
      public final IssueUnpinnedItem issueUnpinnedItem;

      public Fragments(IssueUnpinnedItem issueUnpinnedItem) {
        o2.q_2.a(issueUnpinnedItem, "issueUnpinnedItem == null");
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

      public static final class Mapper implements o2.m_2<Fragments> {
        public static final m2.q_2[] fields = {m2.q_2.c("__typename", "__typename", Collections.emptyList())};

        public final IssueUnpinnedItem.UnpinnedItemMapper unpinnedItemMapper = new IssueUnpinnedItem.UnpinnedItemMapper();

        @Override
        public Fragments a(o2.o_2 reader) {
          final IssueUnpinnedItem issueUnpinnedItem = reader.d(fields[0], new o2.o_2.c_2<IssueUnpinnedItem>() {
            @Override
            public IssueUnpinnedItem a(o2.o_2 reader) {
              // This fragment is built by IssueUnpinnedItem.UnpinnedItemMapper, held in
              // unpinnedItemMapper.
              return unpinnedItemMapper.a(reader);
            }
          });
          return new Fragments(issueUnpinnedItem);
        }
      }
    }

    public static final class Mapper implements o2.m_2<AsUnpinnedEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsUnpinnedEvent a(o2.o_2 reader) {
        final String __typename = reader.g(fields[0]);
        // Same reader as __typename: the fragment fields are on this element's object.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new AsUnpinnedEvent(__typename, fragments);
      }
    }
  }

  /**
   * Variant chosen by index 8, the PinnedEvent condition. Its data lives in an IssuePinnedItem
   * fragment.
   */
  public static class AsPinnedEvent implements PullRequestTimelineItem {
    public static final m2.q_2[] fields = {m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()), m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * fragments must be non-null. equals, hashCode and the marshaller dereference it.
     */
    public AsPinnedEvent(String __typename, Fragments fragments) {
      o2.q_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public o2.n_2 marshaller() {
      return new o2.n_2() {
        @Override
        public void a(o2.p_2 writer) {
          writer.e(fields[0], __typename);
          // The fragment's fields follow __typename in the same writer.
          writer.c(new IssuePinnedItemMarshaller(fragments.issuePinnedItem));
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

    public static class Fragments {
      public final IssuePinnedItem issuePinnedItem;

      public Fragments(IssuePinnedItem issuePinnedItem) {
        o2.q_2.a(issuePinnedItem, "issuePinnedItem == null");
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

      public static final class Mapper implements o2.m_2<Fragments> {
        public static final m2.q_2[] fields = {m2.q_2.c("__typename", "__typename", Collections.emptyList())};

        public final IssuePinnedItem.Mapper issuePinnedItemFieldMapper = new IssuePinnedItem.Mapper();

        @Override
        public Fragments a(o2.o_2 reader) {
          final IssuePinnedItem issuePinnedItem = reader.d(fields[0], new o2.o_2.c_2<IssuePinnedItem>() {
            @Override
            public IssuePinnedItem a(o2.o_2 reader) {
              return issuePinnedItemFieldMapper.a(reader);
            }
          });
          return new Fragments(issuePinnedItem);
        }
      }
    }

    public static final class Mapper implements o2.m_2<AsPinnedEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsPinnedEvent a(o2.o_2 reader) {
        final String __typename = reader.g(fields[0]);
        // The fragment is read from this element's object through the same reader.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new AsPinnedEvent(__typename, fragments);
      }
    }
  }

  /**
   * Variant chosen by index 7, the DemilestonedEvent condition. Its data lives in an
   * IssueDemilestonedItem fragment.
   */
  public static class AsDemilestonedEvent implements PullRequestTimelineItem {
    public static final m2.q_2[] fields = {m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()), m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * fragments must be non-null. It is used without a null test in equals, hashCode and the
     * marshaller.
     */
    public AsDemilestonedEvent(String __typename, Fragments fragments) {
      o2.q_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public o2.n_2 marshaller() {
      return new o2.n_2() {
        @Override
        public void a(o2.p_2 writer) {
          writer.e(fields[0], __typename);
          // The fragment writes into the same writer, after __typename.
          writer.c(new IssueDemilestonedItemMarshaller(fragments.issueDemilestonedItem));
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

    public static class Fragments {
      public final IssueDemilestonedItem issueDemilestonedItem;

      public Fragments(IssueDemilestonedItem issueDemilestonedItem) {
        o2.q_2.a(issueDemilestonedItem, "issueDemilestonedItem == null");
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

      public static final class Mapper implements o2.m_2<Fragments> {
        public static final m2.q_2[] fields = {m2.q_2.c("__typename", "__typename", Collections.emptyList())};

        public final IssueDemilestonedItem.Mapper issueDemilestonedItemFieldMapper = new IssueDemilestonedItem.Mapper();

        @Override
        public Fragments a(o2.o_2 reader) {
          final IssueDemilestonedItem issueDemilestonedItem = reader.d(fields[0], new o2.o_2.c_2<IssueDemilestonedItem>() {
            @Override
            public IssueDemilestonedItem a(o2.o_2 reader) {
              return issueDemilestonedItemFieldMapper.a(reader);
            }
          });
          return new Fragments(issueDemilestonedItem);
        }
      }
    }

    public static final class Mapper implements o2.m_2<AsDemilestonedEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsDemilestonedEvent a(o2.o_2 reader) {
        final String __typename = reader.g(fields[0]);
        // Same reader as __typename, because the fragment shares this element's object.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new AsDemilestonedEvent(__typename, fragments);
      }
    }
  }

  /**
   * Variant chosen by index 6, the MilestonedEvent condition. Its data lives in an
   * IssueMilestonedItem fragment.
   */
  public static class AsMilestonedEvent implements PullRequestTimelineItem {
    public static final m2.q_2[] fields = {m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()), m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * fragments must be non-null. Only __typename goes through o2.q_2.a.
     */
    public AsMilestonedEvent(String __typename, Fragments fragments) {
      o2.q_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public o2.n_2 marshaller() {
      return new o2.n_2() {
        @Override
        public void a(o2.p_2 writer) {
          writer.e(fields[0], __typename);
          // The fragment's fields follow __typename in the same writer.
          writer.c(new IssueMilestonedItemMarshaller(fragments.issueMilestonedItem));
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

    public static class Fragments {
      public final IssueMilestonedItem issueMilestonedItem;

      public Fragments(IssueMilestonedItem issueMilestonedItem) {
        o2.q_2.a(issueMilestonedItem, "issueMilestonedItem == null");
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

      public static final class Mapper implements o2.m_2<Fragments> {
        public static final m2.q_2[] fields = {m2.q_2.c("__typename", "__typename", Collections.emptyList())};

        public final IssueMilestonedItem.MilestonedItemMapper milestonedItemMapper = new IssueMilestonedItem.MilestonedItemMapper();

        @Override
        public Fragments a(o2.o_2 reader) {
          final IssueMilestonedItem issueMilestonedItem = reader.d(fields[0], new o2.o_2.c_2<IssueMilestonedItem>() {
            @Override
            public IssueMilestonedItem a(o2.o_2 reader) {
              // This fragment is built by IssueMilestonedItem.MilestonedItemMapper, held in
              // milestonedItemMapper.
              return milestonedItemMapper.a(reader);
            }
          });
          return new Fragments(issueMilestonedItem);
        }
      }
    }

    public static final class Mapper implements o2.m_2<AsMilestonedEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsMilestonedEvent a(o2.o_2 reader) {
        final String __typename = reader.g(fields[0]);
        // Fragment fields are read from this element's object through the same reader.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new AsMilestonedEvent(__typename, fragments);
      }
    }
  }

  /**
   * Variant chosen by index 5, the ClosedEvent condition. Its data lives in an IssueClosedItem
   * fragment.
   */
  public static class AsClosedEvent implements PullRequestTimelineItem {
    public static final m2.q_2[] fields = {m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()), m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * fragments must be non-null. equals, hashCode and the marshaller dereference it.
     */
    public AsClosedEvent(String __typename, Fragments fragments) {
      o2.q_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public o2.n_2 marshaller() {
      return new o2.n_2() {
        @Override
        public void a(o2.p_2 writer) {
          writer.e(fields[0], __typename);
          // The fragment writes into the same writer, after __typename.
          writer.c(new IssueClosedItemMarshaller(fragments.issueClosedItem));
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

    public static class Fragments {
      public final IssueClosedItem issueClosedItem;

      public Fragments(IssueClosedItem issueClosedItem) {
        o2.q_2.a(issueClosedItem, "issueClosedItem == null");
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

      public static final class Mapper implements o2.m_2<Fragments> {
        public static final m2.q_2[] fields = {m2.q_2.c("__typename", "__typename", Collections.emptyList())};

        public final IssueClosedItem.ClosedItemMapper closedItemMapper = new IssueClosedItem.ClosedItemMapper();

        @Override
        public Fragments a(o2.o_2 reader) {
          final IssueClosedItem issueClosedItem = reader.d(fields[0], new o2.o_2.c_2<IssueClosedItem>() {
            @Override
            public IssueClosedItem a(o2.o_2 reader) {
              // This fragment is built by IssueClosedItem.ClosedItemMapper, held in
              // closedItemMapper.
              return closedItemMapper.a(reader);
            }
          });
          return new Fragments(issueClosedItem);
        }
      }
    }

    public static final class Mapper implements o2.m_2<AsClosedEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsClosedEvent a(o2.o_2 reader) {
        final String __typename = reader.g(fields[0]);
        // Same reader as __typename: the fragment fields are on this element's object.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new AsClosedEvent(__typename, fragments);
      }
    }
  }

  /**
   * Variant chosen by index 4, the ReopenedEvent condition. Its data lives in an IssueReopenedItem
   * fragment.
   */
  public static class AsReopenedEvent implements PullRequestTimelineItem {
    public static final m2.q_2[] fields = {m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()), m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * fragments must be non-null. It is read without a null test in equals, hashCode and the
     * marshaller.
     */
    public AsReopenedEvent(String __typename, Fragments fragments) {
      o2.q_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public o2.n_2 marshaller() {
      return new o2.n_2() {
        @Override
        public void a(o2.p_2 writer) {
          writer.e(fields[0], __typename);
          // The fragment's fields follow __typename in the same writer.
          writer.c(new IssueReopenedItemMarshaller(fragments.issueReopenedItem));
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

    public static class Fragments {
      public final IssueReopenedItem issueReopenedItem;

      public Fragments(IssueReopenedItem issueReopenedItem) {
        o2.q_2.a(issueReopenedItem, "issueReopenedItem == null");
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

      public static final class Mapper implements o2.m_2<Fragments> {
        public static final m2.q_2[] fields = {m2.q_2.c("__typename", "__typename", Collections.emptyList())};

        public final IssueReopenedItem.Mapper issueReopenedItemFieldMapper = new IssueReopenedItem.Mapper();

        @Override
        public Fragments a(o2.o_2 reader) {
          final IssueReopenedItem issueReopenedItem = reader.d(fields[0], new o2.o_2.c_2<IssueReopenedItem>() {
            @Override
            public IssueReopenedItem a(o2.o_2 reader) {
              return issueReopenedItemFieldMapper.a(reader);
            }
          });
          return new Fragments(issueReopenedItem);
        }
      }
    }

    public static final class Mapper implements o2.m_2<AsReopenedEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsReopenedEvent a(o2.o_2 reader) {
        final String __typename = reader.g(fields[0]);
        // The fragment is read from this element's object through the same reader.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new AsReopenedEvent(__typename, fragments);
      }
    }
  }

  /**
   * Variant chosen by index 3, the UnlabeledEvent condition. Its data lives in an
   * UnlabeledIssueItem fragment, held in the field issueUnlabeledItem.
   */
  public static class AsUnlabeledEvent implements PullRequestTimelineItem {
    public static final m2.q_2[] fields = {m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()), m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * fragments must be non-null. Only __typename is passed to o2.q_2.a.
     */
    public AsUnlabeledEvent(String __typename, Fragments fragments) {
      o2.q_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public o2.n_2 marshaller() {
      return new o2.n_2() {
        @Override
        public void a(o2.p_2 writer) {
          writer.e(fields[0], __typename);
          // The fragment writes into the same writer, after __typename.
          writer.c(new UnlabeledIssueItemMarshaller(fragments.issueUnlabeledItem));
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

    public static class Fragments {
      public final UnlabeledIssueItem issueUnlabeledItem;

      public Fragments(UnlabeledIssueItem issueUnlabeledItem) {
        o2.q_2.a(issueUnlabeledItem, "issueUnlabeledItem == null");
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

      public static final class Mapper implements o2.m_2<Fragments> {
        public static final m2.q_2[] fields = {m2.q_2.c("__typename", "__typename", Collections.emptyList())};

        public final UnlabeledIssueItem.Mapper unlabeledIssueItemFieldMapper = new UnlabeledIssueItem.Mapper();

        @Override
        public Fragments a(o2.o_2 reader) {
          final UnlabeledIssueItem issueUnlabeledItem = reader.d(fields[0], new o2.o_2.c_2<UnlabeledIssueItem>() {
            @Override
            public UnlabeledIssueItem a(o2.o_2 reader) {
              return unlabeledIssueItemFieldMapper.a(reader);
            }
          });
          return new Fragments(issueUnlabeledItem);
        }
      }
    }

    public static final class Mapper implements o2.m_2<AsUnlabeledEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsUnlabeledEvent a(o2.o_2 reader) {
        final String __typename = reader.g(fields[0]);
        // Same reader as __typename, because the fragment shares this element's object.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new AsUnlabeledEvent(__typename, fragments);
      }
    }
  }

  /**
   * Variant chosen by index 2, the LabeledEvent condition. Its data lives in a LabeledIssueItem
   * fragment, held in the field issueLabeledItem.
   */
  public static class AsLabeledEvent implements PullRequestTimelineItem {
    public static final m2.q_2[] fields = {m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()), m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * fragments must be non-null. equals, hashCode and the marshaller dereference it.
     */
    public AsLabeledEvent(String __typename, Fragments fragments) {
      o2.q_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public o2.n_2 marshaller() {
      return new o2.n_2() {
        @Override
        public void a(o2.p_2 writer) {
          writer.e(fields[0], __typename);
          // The fragment's fields follow __typename in the same writer.
          writer.c(new LabeledIssueItemMarshaller(fragments.issueLabeledItem));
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

    public static class Fragments {
      public final LabeledIssueItem issueLabeledItem;

      public Fragments(LabeledIssueItem issueLabeledItem) {
        o2.q_2.a(issueLabeledItem, "issueLabeledItem == null");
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

      public static final class Mapper implements o2.m_2<Fragments> {
        public static final m2.q_2[] fields = {m2.q_2.c("__typename", "__typename", Collections.emptyList())};

        public final LabeledIssueItem.Mapper labeledIssueItemFieldMapper = new LabeledIssueItem.Mapper();

        @Override
        public Fragments a(o2.o_2 reader) {
          final LabeledIssueItem issueLabeledItem = reader.d(fields[0], new o2.o_2.c_2<LabeledIssueItem>() {
            @Override
            public LabeledIssueItem a(o2.o_2 reader) {
              return labeledIssueItemFieldMapper.a(reader);
            }
          });
          return new Fragments(issueLabeledItem);
        }
      }
    }

    public static final class Mapper implements o2.m_2<AsLabeledEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsLabeledEvent a(o2.o_2 reader) {
        final String __typename = reader.g(fields[0]);
        // Fragment fields are read from this element's object through the same reader.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new AsLabeledEvent(__typename, fragments);
      }
    }
  }

  /**
   * Variant chosen by index 1, the RenamedTitleEvent condition. Its data lives in an
   * IssueRenameTitleItem fragment.
   */
  public static class AsRenamedTitleEvent implements PullRequestTimelineItem {
    public static final m2.q_2[] fields = {m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()), m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * fragments must be non-null. It is used without a null test in equals, hashCode and the
     * marshaller.
     */
    public AsRenamedTitleEvent(String __typename, Fragments fragments) {
      o2.q_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public o2.n_2 marshaller() {
      return new o2.n_2() {
        @Override
        public void a(o2.p_2 writer) {
          writer.e(fields[0], __typename);
          // The fragment writes into the same writer, after __typename.
          writer.c(new IssueRenameTitleItemMarshaller(fragments.issueRenameTitleItem));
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

    public static class Fragments {
      public final IssueRenameTitleItem issueRenameTitleItem;

      public Fragments(IssueRenameTitleItem issueRenameTitleItem) {
        o2.q_2.a(issueRenameTitleItem, "issueRenameTitleItem == null");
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

      public static final class Mapper implements o2.m_2<Fragments> {
        public static final m2.q_2[] fields = {m2.q_2.c("__typename", "__typename", Collections.emptyList())};

        public final IssueRenameTitleItem.Mapper issueRenameTitleItemFieldMapper = new IssueRenameTitleItem.Mapper();

        @Override
        public Fragments a(o2.o_2 reader) {
          final IssueRenameTitleItem issueRenameTitleItem = reader.d(fields[0], new o2.o_2.c_2<IssueRenameTitleItem>() {
            @Override
            public IssueRenameTitleItem a(o2.o_2 reader) {
              return issueRenameTitleItemFieldMapper.a(reader);
            }
          });
          return new Fragments(issueRenameTitleItem);
        }
      }
    }

    public static final class Mapper implements o2.m_2<AsRenamedTitleEvent> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsRenamedTitleEvent a(o2.o_2 reader) {
        final String __typename = reader.g(fields[0]);
        // Same reader as __typename: the fragment fields are on this element's object.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new AsRenamedTitleEvent(__typename, fragments);
      }
    }
  }

  /**
   * Variant chosen by index 0, the IssueComment condition. It is the first candidate tried for
   * every element, and its data lives in an IssueCommentItem fragment.
   */
  public static class AsIssueComment implements PullRequestTimelineItem {
    public static final m2.q_2[] fields = {m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()), m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    /**
     * fragments must be non-null. Only __typename goes through o2.q_2.a, yet equals, hashCode and
     * the marshaller dereference fragments.
     */
    public AsIssueComment(String __typename, Fragments fragments) {
      o2.q_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public o2.n_2 marshaller() {
      return new o2.n_2() {
        @Override
        public void a(o2.p_2 writer) {
          writer.e(fields[0], __typename);
          // The fragment's fields follow __typename in the same writer.
          writer.c(new IssueCommentItemMarshaller(fragments.issueCommentItem));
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

    public static class Fragments {
      public final IssueCommentItem issueCommentItem;

      public Fragments(IssueCommentItem issueCommentItem) {
        o2.q_2.a(issueCommentItem, "issueCommentItem == null");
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

      public static final class Mapper implements o2.m_2<Fragments> {
        public static final m2.q_2[] fields = {m2.q_2.c("__typename", "__typename", Collections.emptyList())};

        public final IssueCommentItem.IssueCommentItemMapper issueCommentItemMapper = new IssueCommentItem.IssueCommentItemMapper();

        @Override
        public Fragments a(o2.o_2 reader) {
          final IssueCommentItem issueCommentItem = reader.d(fields[0], new o2.o_2.c_2<IssueCommentItem>() {
            @Override
            public IssueCommentItem a(o2.o_2 reader) {
              // This fragment is built by IssueCommentItem.IssueCommentItemMapper, held in
              // issueCommentItemMapper.
              return issueCommentItemMapper.a(reader);
            }
          });
          return new Fragments(issueCommentItem);
        }
      }
    }

    public static final class Mapper implements o2.m_2<AsIssueComment> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsIssueComment a(o2.o_2 reader) {
        final String __typename = reader.g(fields[0]);
        // The fragment is read from this element's object through the same reader as __typename.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new AsIssueComment(__typename, fragments);
      }
    }
  }
}
