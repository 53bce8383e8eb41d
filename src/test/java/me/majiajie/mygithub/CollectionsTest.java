/*
 * Tests the collections feature end to end and checks both the screens and the rows stored through
 * the DAO. Collections are created, renamed and deleted from the main screen's Collection tab and
 * its editor. A repository is added to or removed from a collection through the collect sheet on
 * the repository screen. The collection screen lists the saved repositories and offers share,
 * alias and remove in each row's popup menu. Helpers find rows by exact text, wait out the 500 ms
 * click debounce and drive popups and result intents by hand.
 */
package me.majiajie.mygithub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.CollectionItemDao;
import io.reactivex.observers.DisposableSingleObserver;
import app.entity.CollectionRepoEntity;
import app.repo.RepoArgs;
import me.majiajie.mygithub.activities.collections.edit.EditCollectionNewActivity;
import me.majiajie.mygithub.activities.collections.info.CollectionActivity;
import me.majiajie.mygithub.activities.collections.info.EditAliasActivity;
import me.majiajie.mygithub.activities.main.MainActivity;
import me.majiajie.mygithub.activities.main.PageCollectionsFragment;
import me.majiajie.mygithub.activities.other.repo.RepoActivity;

public class CollectionsTest extends AppTest {

    /** The hexagon progress view animates without end: with animators on, idling the looper never ends. */
    @Before
    public void animatorsOff() {
        // A scale of 0 makes every animator jump to its end; it is set before each test because
        // the scale is global.
        ValueAnimator.setDurationScale(0);
    }

    private static CollectionItemDao dao() {
        // Reads the local database directly, so tests can check what was stored without going
        // through any screen.
        return repository().localDataSource.coreDb.collectionRepoDao();
    }

    /** Signs in, starts the main screen and shows the Collection tab; returns the tab's view. */
    private static View collectionTab(MainActivity[] main) {
        signIn("octocat");
        // main is a one-slot array so the caller gets the activity back as well as the tab view.
        MainActivity activity = main[0] = start(MainActivity.class, new Intent());
        ((ViewGroup) activity.getNavigationView().getChildAt(0)).getChildAt(1).performClick();
        waitFor("collection tab", () -> page(activity) instanceof PageCollectionsFragment && page(activity).getView() != null);
        return page(activity).getView();
    }

    private static Fragment page(MainActivity activity) {
        // The visible page is the nav host's primary navigation fragment, which changes on each
        // tab switch.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav)).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Fills the collection editor the intent opens and taps done. */
    private static EditCollectionNewActivity save(Intent intent, String name, String describe) {
        EditCollectionNewActivity editor = start(EditCollectionNewActivity.class, intent);
        // The name goes into passwordInput and the description into usernameInput, matching how
        // the tests read them back.
        editor.getBinding().passwordInput.setText(name);
        editor.getBinding().usernameInput.setText(describe);
        editor.getBinding().submitButton.performClick();
        return editor;
    }

    /** Lets the 500 ms click debounce pass. */
    private static void pause() {
        // 600 ms is just above the 500 ms debounce; waitFor keeps idling the looper while the time
        // passes.
        long end = System.currentTimeMillis() + 600;
        waitFor("debounce", () -> System.currentTimeMillis() > end);
    }

    /** The list row that shows the text (the view under the RecyclerView), or null. */
    private static View row(View root, String text) {
        // Matching is exact, so "Reading" does not match "Reading list". The climb stops at the
        // direct child of a RecyclerView, so the text is expected to sit inside a RecyclerView
        // row.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View row = root;
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static RepoActivity repo() {
        RepoActivity activity = start(RepoActivity.class, RepoArgs.createIntent(app(), "hello-world", "octocat", null));
        // repoInfo is filled once the repository loads; the collect menu needs it, so the tests
        // wait for it here.
        waitFor("the repository", () -> activity.repoInfo != null);
        return activity;
    }

    /** Opens the collect sheet from the repository screen's menu and waits for its list. */
    private static View collectSheet(RepoActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.collect);
        waitFor("the sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.layoutRoot);
        // The sheet opens before its collections have loaded, so the list container is waited for
        // separately.
        waitFor("the collections", () -> sheet.findViewById(R.id.listContainer).getVisibility() == View.VISIBLE);
        return sheet;
    }

    /** Adds octocat/hello-world to the collection from the repository screen, with the alias. */
    private static RepoActivity collect(String collection, String alias) {
        RepoActivity activity = repo();
        View sheet = collectSheet(activity);
        waitFor("the row", () -> row(sheet, collection) != null);
        // Clicking the row toggles that collection's checkbox; the alias is typed before save so
        // it is stored with the link.
        row(sheet, collection).performClick();
        ((TextView) sheet.findViewById(R.id.edtName)).setText(alias);
        sheet.findViewById(R.id.btnSave).performClick();
        // The sheet closes only after a save succeeds, so its dismissal marks the write as done.
        waitFor("saved", () -> !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    @Test
    public void tabCreatesCollectionAndRefusesEmptyName() {
        MainActivity[] main = new MainActivity[1];
        View tab = collectionTab(main);
        // A signed-in user with no collections sees the empty text, which also confirms the tab
        // has loaded.
        waitFor("empty list", () -> texts(tab).contains(app().getString(R.string.empty_no_collections)));
        main[0].getBtnAddCollection().performClick();
        Intent add = nextStarted(main[0]);
        // No ARG_ENTITY_ID means the editor opens in add mode, as the title check below confirms.
        assertNull(add.getStringExtra("ARG_ENTITY_ID"));
        // A name of only spaces counts as empty: the error is shown, the editor stays open and
        // nothing is stored.
        EditCollectionNewActivity editor = save(add, "  ", "");
        assertEquals(app().getString(R.string.title_collection_edit_add), editor.getTitle().toString());
        assertEquals(app().getString(R.string.hint_error_empty), editor.getBinding().inputLayout.getError().toString());
        assertFalse(editor.isFinishing());
        assertTrue(dao().getAllItems().isEmpty());
        // Without the pause, the second tap falls inside the debounce window and is dropped.
        pause();
        editor.getBinding().passwordInput.setText(" Reading ");
        editor.getBinding().usernameInput.setText("for later");
        editor.getBinding().submitButton.performClick();
        waitFor("saved", editor::isFinishing);
        // The row is matched exactly against "Reading", which shows the name " Reading " was
        // trimmed before it was stored.
        waitFor("the row", () -> row(tab, "Reading") != null);
        assertTrue(texts(tab), texts(tab).contains("for later"));
    }

    @Test
    public void longPressEditsAndMenuDeletesCollection() {
        MainActivity[] main = new MainActivity[1];
        View tab = collectionTab(main);
        // An editor started with an empty intent saves a new collection without going through the
        // tab's add button.
        waitFor("saved", save(new Intent(), "Reading", "for later")::isFinishing);
        waitFor("the row", () -> row(tab, "Reading") != null);
        row(tab, "Reading").performLongClick();
        Intent edit = nextStarted(main[0]);
        // Long press passes the stored row id as a string, which puts the editor into edit mode
        // with the old description filled in.
        assertEquals(String.valueOf(dao().getAllItems().get(0).id), edit.getStringExtra("ARG_ENTITY_ID"));
        EditCollectionNewActivity editor = start(EditCollectionNewActivity.class, edit);
        assertEquals(app().getString(R.string.title_collection_edit), editor.getTitle().toString());
        assertEquals("for later", editor.getBinding().usernameInput.getText().toString());
        editor.getBinding().passwordInput.setText("Tools");
        editor.getBinding().submitButton.performClick();
        waitFor("renamed", () -> row(tab, "Tools") != null && row(tab, "Reading") == null);
        // Renaming updates the row in place instead of adding a second one.
        assertEquals(1, dao().getAllItems().size());

        // The same edit intent opens a second editor used only for deleting.
        EditCollectionNewActivity delete = start(EditCollectionNewActivity.class, edit);
        shadowOf(delete).clickMenuItem(R.id.menu_delete);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirm message is formatted with 0, the number of repositories in this collection.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(app().getString(R.string.msg_dialog_delete_repo, 0)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("deleted", delete::isFinishing);
        waitFor("empty list", () -> texts(tab).contains(app().getString(R.string.empty_no_collections)));
        assertTrue(dao().getAllItems().isEmpty());
    }

    @Test
    public void repositoryScreenAddsRepoToCollection() {
        signIn("octocat");
        RepoActivity activity = repo();
        View sheet = collectSheet(activity);
        // Saving with no collection chosen is refused with a toast.
        sheet.findViewById(R.id.btnSave).performClick();
        assertEquals(app().getString(R.string.please_input_collect_name), ShadowToast.getTextOfLatestToast());
        sheet.findViewById(R.id.btnNew).performClick();
        assertEquals(EditCollectionNewActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        // The collection is created with a standalone editor, not the one the sheet's new button
        // asked for.
        waitFor("saved", save(new Intent(), "Reading", null)::isFinishing);
        collect("Reading", "Greeter");
        List<CollectionRepoEntity> links = dao().findLinks("octocat", "hello-world");
        assertEquals(1, links.size());
        assertEquals("Greeter", links.get(0).alias);
        // The link is keyed by the repository's node id from the server, and the collection's repo
        // count rises to 1.
        assertEquals(activity.repoInfo.id, links.get(0).nodeId);
        assertEquals(1, dao().getAllItems().get(0).repoNumber);
        View again = collectSheet(activity);
        // Reopening the sheet fills in the saved alias and checks the collection already linked.
        assertEquals("Greeter", ((TextView) again.findViewById(R.id.edtName)).getText().toString());
        waitFor("the row", () -> row(again, "Reading") != null);
        assertTrue(((CheckBox) row(again, "Reading").findViewById(R.id.checkbox)).isChecked());
        // Unchecking the only linked collection and saving deletes the link and brings the count
        // back to 0.
        row(again, "Reading").performClick();
        again.findViewById(R.id.btnSave).performClick();
        waitFor("saved", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(dao().findLinks("octocat", "hello-world").isEmpty());
        assertEquals(0, dao().getAllItems().get(0).repoNumber);
    }

    @Test
    public void collectionShowsNoDataAndFailsOnARepoGoneFromTheServer() {
        signIn("octocat");
        waitFor("saved", save(new Intent(), "Reading", null)::isFinishing);
        String id = String.valueOf(dao().getAllItems().get(0).id);
        Intent open = new Intent().putExtra("ARG_COLLECTION_ID", id);
        CollectionActivity empty = start(CollectionActivity.class, open);
        waitFor("no data", () -> texts(empty.getWindow().getDecorView()).contains(app().getString(R.string.empty_no_repos)));
        // A link to a repository the server does not have is saved straight through the
        // repository; the empty observer ignores the outcome, and the test waits on the DAO
        // instead.
        repository().saveRepoCollect("UmVwb3NpdG9yeTo5OTk5", "octocat", "gone", "", List.of(id), new DisposableSingleObserver<Object>() {
            public void onSuccess(Object o) {
            }

            public void onError(Throwable e) {
            }
        });
        waitFor("stored", () -> !dao().findLinks("octocat", "gone").isEmpty());
        // The first screen, with no links, showed the empty text; with the link present, loading
        // fails and the reload button appears.
        CollectionActivity lost = start(CollectionActivity.class, open);
        waitFor("load error", () -> lost.findViewById(R.id.layout_reload).getVisibility() == View.VISIBLE);
    }

    @Test
    public void collectionShowsReposWithAliasShareEditAndRemove() {
        MainActivity[] main = new MainActivity[1];
        View tab = collectionTab(main);
        waitFor("saved", save(new Intent(), "Reading", "for later")::isFinishing);
        // An empty alias leaves the row labelled with the full owner/name.
        collect("Reading", "");
        waitFor("the row", () -> row(tab, "Reading") != null);
        row(tab, "Reading").performClick();
        CollectionActivity activity = start(CollectionActivity.class, nextStarted(main[0]));
        assertEquals("Reading", activity.getTitle().toString());
        View list = activity.getRecycler();
        waitFor("the repo", () -> row(list, "octocat/hello-world") != null);
        assertTrue(texts(list), texts(list).contains("My first repository on the stand-in server."));

        menu(list, 0);
        // Share opens a chooser, so the actual send intent is inside its EXTRA_INTENT, with the
        // repository's web URL as text.
        Intent share = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(server.url() + "octocat/hello-world", share.getStringExtra(Intent.EXTRA_TEXT));

        // The alias "  Hello  " is expected back trimmed to "Hello", both on the row and in the
        // stored link.
        alias(activity, list, "  Hello  ");
        waitFor("the alias", () -> row(list, "Hello") != null);
        assertEquals("Hello", dao().findLinks("octocat", "hello-world").get(0).alias);

        menu(list, 2);
        waitFor("removed", () -> row(list, "Hello") == null);
        assertTrue(dao().findLinks("octocat", "hello-world").isEmpty());
        assertEquals(0, dao().getAllItems().get(0).repoNumber);
    }

    /** Taps the row's menu button and item i of its popup (0 share, 1 alias, 2 remove). */
    private static void menu(View list, int i) {
        // The pause keeps the tap on the menu button clear of the debounce from the previous tap.
        pause();
        ((RecyclerView) list).getChildAt(0).findViewById(R.id.btn_menu).performClick();
        // The popup is a separate window; the newest window view is taken to be it.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        ListView menu = listView(windows.get(windows.size() - 1));
        menu.performItemClick(null, i, i);
        // A condition that is always true just idles the looper once, so the item's click handler
        // runs.
        waitFor("menu item", () -> true);
    }

    private static ListView listView(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // Depth-first search for the first ListView; a view that is not a ViewGroup has no
        // children to search.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Edits the alias from the row menu and hands the result back to the collection screen. */
    private static void alias(CollectionActivity activity, View list, String alias) {
        // Clearing earlier starts makes the next request read below the one the alias item makes.
        shadowOf(activity).clearNextStartedActivities();
        menu(list, 1);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The alias editor is started for a result with request code 2000.
        assertEquals(2000, request.requestCode);
        EditAliasActivity edit = start(EditAliasActivity.class, request.intent);
        ((TextView) edit.findViewById(R.id.edit_alias)).setText(alias);
        shadowOf(edit).clickMenuItem(R.id.menu_ok);
        waitFor("alias saved", edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // Robolectric does not route results by itself, so the editor's result intent is handed to
        // the collection screen by hand to update the row.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
    }
}
