/*
 * Packs several small database and network steps into one object that RxJava or arch code can
 * call. Each constructor fixes a kind code from its argument types, and apply and subscribe switch
 * on that code to run the matching step on the two captured values. Through apply it can bind a
 * SqlQuery's arguments into a compiled statement, delete a collection and pass its input on, or
 * parse a fetched feed body. Through subscribe it can delete or insert one entity and emit a
 * placeholder, or page through received events and emit them all. Each method handles only the
 * kinds its switch names, and every other kind falls into its default branch.
 */
package app.github.mapping;

import androidx.arch.core.util.Function;
import io.reactivex.SingleEmitter;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.SingleOnSubscribe;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.blog2.BlogCrawler;
import app.blog2.DataRepository;
import app.blog2.FeedFetcher;
import blog.BlogCategory;
import app.core2.GitHubRepository;
import app.entity.CollectionEntity;
import app.entity.CollectionNewEntity;
import app.entity.FingerprintConfigEntity;
import github.event.Event;
import okhttp3.ResponseBody;

import me.majiajie.mygithub.data.coredb.CoreDB;

public final class ActionTask implements Function, SingleOnSubscribe, io.reactivex.functions.Function {
  public final Object owner;
  public final Object entity;
  /**
   * kind picks the branch in apply and subscribe, and owner and entity hold the two captured
   * values that the branch casts back.
   */
  public final int kind;

  @Override
  public Object apply(Object obj) {
    switch (this.kind) {
      case 0:
        // Kind 0 compiles the query's SQL on the database passed in, binds bindArgs by position,
        // and returns whatever the captured function makes of the statement.
        OpenHelperWrapper.SqlQuery it = (OpenHelperWrapper.SqlQuery) this.owner; 
        Function function = (Function) this.entity;
        SupportSQLiteStatement statement = ((SupportSQLiteDatabase) obj).compileStatement(it.sql);
        int i = 0;
        int i2 = it.bindArgs.size();
        // Bind indexes are 1-based
        if (i < i2) {
          do {
            // i3 is the 0-based list position and i, already incremented, is the matching bind
            // index, so three arguments at positions 0, 1 and 2 bind at 1, 2 and 3.
            int i3 = i++;
            Object obj2 = it.bindArgs.get(i3);
            // Null is tested first, and a value of any type other than the five checked here binds
            // nothing at its index.
            if (obj2 == null) {
              statement.bindNull(i);
            } else if (obj2 instanceof Long) {
              statement.bindLong(i, (Long) obj2);
            } else if (obj2 instanceof Double) {
              statement.bindDouble(i, (Double) obj2);
            } else if (obj2 instanceof String) {
              statement.bindString(i, (String) obj2);
            } else if (obj2 instanceof byte[]) {
              statement.bindBlob(i, (byte[]) obj2);
            } 
            i = i3 + 1;
          } while (i < i2);
        } 
        return function.apply(statement);
      case 3: 
        GitHubRepository repository2 = (GitHubRepository) this.owner;
        CollectionEntity collectionEntity2 = (CollectionEntity) this.entity;
        // These checks throw on a null captured value or a null input before the DAO is touched.
        Intrinsics.checkNotNullParameter(repository2, "this$0");
        Intrinsics.checkNotNullParameter(collectionEntity2, "$entity");
        Intrinsics.checkNotNullParameter(obj, "it");
        CoreDB coreDB3 = repository2.localDataSource.coreDb;
        // A null coreDb fails here rather than at the DAO call.
        Intrinsics.checkNotNull(coreDB3);
        // The delete runs on the calling thread, and the input passes through unchanged.
        coreDB3.collectionDao().deleteCollection(collectionEntity2);
        return obj;
      default:
        try {
          // The crawler's kind 4 lands here: it parses the response body for the captured
          // category, and Exceptions.propagate rethrows a checked exception unchecked so that
          // RxJava delivers it as an error.
          return FeedFetcher.fetchFeed((BlogCrawler) this.owner, (BlogCategory) this.entity, (ResponseBody) obj);
        } catch (Exception e) {
          throw Exceptions.propagate(e);
        }
    }
  }

  /**
   * Kinds 1, 2 and 5 are run by subscribe, and kinds 3 and 4 are run by apply.
   */
  public ActionTask(GitHubRepository owner, CollectionNewEntity entity) {
    super();
    this.kind = 1;
    this.owner = owner;
    this.entity = entity;
  }

  public ActionTask(GitHubRepository owner, FingerprintConfigEntity entity) {
    super();
    this.kind = 2;
    this.owner = owner;
    this.entity = entity;
  }

  public ActionTask(GitHubRepository owner, CollectionEntity entity) {
    super();
    this.kind = 3;
    this.owner = owner;
    this.entity = entity;
  }

  public ActionTask(BlogCrawler owner, BlogCategory entity) {
    super();
    this.kind = 4;
    this.owner = owner;
    this.entity = entity;
  }

  public ActionTask(DataRepository owner, String entity) {
    super();
    this.kind = 5;
    this.owner = owner;
    this.entity = entity;
  }

  @Override
  public void subscribe(SingleEmitter emitter) {
    switch (this.kind) {
      case 1:
        GitHubRepository repository2 = (GitHubRepository) this.owner;
        CollectionNewEntity collectionNewEntity = (CollectionNewEntity) this.entity;
        Intrinsics.checkNotNullParameter(repository2, "this$0");
        Intrinsics.checkNotNullParameter(collectionNewEntity, "$entity");
        CoreDB coreDB = repository2.localDataSource.coreDb;
        Intrinsics.checkNotNull(coreDB);
        // Kind 1 deletes on the subscribing thread and then emits a fresh Object, because a Single
        // cannot emit null.
        coreDB.collectionRepoDao().deleteItem(collectionNewEntity);
        ((SingleEmitter) emitter).onSuccess(new Object());
        break;
      case 2:
        GitHubRepository gitHubRepository = (GitHubRepository) this.owner;
        FingerprintConfigEntity fingerprintConfigEntity = (FingerprintConfigEntity) this.entity;
        Intrinsics.checkNotNullParameter(gitHubRepository, "this$0");
        Intrinsics.checkNotNullParameter(fingerprintConfigEntity, "$config");
        CoreDB coreDB2 = gitHubRepository.localDataSource.coreDb;
        Intrinsics.checkNotNull(coreDB2);
        // Kind 2 inserts the config through collectionDetailDao and then emits the same kind of
        // placeholder.
        coreDB2.collectionDetailDao().insert(fingerprintConfigEntity);
        ((SingleEmitter) emitter).onSuccess(new Object());
        break;
      default:
        DataRepository dataRepository = (DataRepository) this.owner;
        String str = (String) this.entity;
        Intrinsics.checkNotNullParameter(dataRepository, "this$0");
        Intrinsics.checkNotNullParameter(str, "$login");
        CoreDB coreDB4 = dataRepository.localDataSource.coreDb;
        Intrinsics.checkNotNull(coreDB4);
        // This date is the cutoff for paging, and when it is null only the page size and the page
        // limit stop the loop.
        Date latestCreatedAt = coreDB4.repoDao().getLatestCreatedAt();
        ArrayList<Event> arrayList = new ArrayList<Event> ();
        try {
          boolean isNeedToExitFalg = false;
          int i4 = 1;
          // Page through the events until a short page, an already stored event or the page limit
          while (true) {
            int i5 = i4 + 1;
            // Each page is fetched synchronously with blockingGet on the subscribing thread, and
            // every fetched page is kept, including the one that triggers the stop.
            List<Event> list = (List<Event>) dataRepository.api.receivedEvents(str, i4).blockingGet();
            arrayList.addAll(list);
            // A page with fewer than 30 events is treated as the last one.
            if (list.size() < 30) {
              isNeedToExitFalg = true;
              break;
            }
            if (!isNeedToExitFalg && latestCreatedAt != null) {
              Event event = (Event) CollectionsKt.lastOrNull(list);
              if (event != null) {
                Date date = event.getCreatedAt();
                if (date != null) {
                  // If the last event on this page is older than the cutoff, later pages are
                  // skipped, but this page is still kept whole.
                  if (date.before(latestCreatedAt)) {
                    isNeedToExitFalg = true;
                  }
                }
              }
            }
            if (isNeedToExitFalg) {
              break;
            }
            // i5 is the next page number, so after page 3 it is 4 and at most three pages (90
            // events) are read. Pages of 30, 30 and 12 stop on size, and pages of 30, 30 and 30
            // stop on this limit.
            if (i5 > 3) {
              break;
            }
            i4 = i5;
          }
          ((SingleEmitter) emitter).onSuccess(arrayList);
        } catch (Throwable th) {
          // The subscriber gets the cause when one exists, or the throwable itself. Events from
          // pages fetched before the failure are not emitted.
          Throwable cause = th.getCause();
          if (cause == null) {
            cause = th;
          }
          ((SingleEmitter) emitter).onError(cause);
        }
        break;
    }
  }
}
