/*
 * Hosts a screen for writing a markdown comment on an issue, reading the issue number and
 * repository full name from the launching intent. The formatting buttons and toolbar menu items
 * forward user actions to a CommentContract.Presenter, and the presenter calls back into the View2
 * methods here to insert text, flip between editor and preview, show progress or toasts, and
 * finish. The two flip animators are shared by showPreview and showEditor: each call clears their
 * listeners and chains the end of one animation to the start of the other. On success the result
 * intent carries a COMMENT_SUCCEED flag back to the caller.
 */
package me.majiajie.mygithub.activities.comment;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.BaseActivity;
import me.majiajie.mygithub.databinding.ActivityCommentBinding;
import me.majiajie.mygithub.toast.Toaster;

/**
 * 评论页面
 */
public class CommentActivity extends BaseActivity implements CommentContract.View2 {

    //动画
    private ObjectAnimator previewFlipIn,editorFlipOut;
    //issue编号
    private int issueNumber;
    /**
     * Repository full name, passed to the presenter and to the markdown preview when it renders.
     */
    private String fullName;
    private CommentContract.Presenter presenter;
    /**
     * Set in onCreate before the animators and presenter are created; every view callback here
     * reads views through it.
     */
    private ActivityCommentBinding binding;

    /**
     * A missing "issuenumber" extra falls back to 0, so the title reads "Comment #0"; a missing
     * "fullname" leaves fullName null.
     */
    private void loadExtras(Intent intent){
        issueNumber = intent.getIntExtra("issuenumber",0);
        fullName = intent.getStringExtra("fullname");
    }

    /**
     * Each of the four formatting buttons only calls the presenter; the markup that gets inserted
     * is chosen by the presenter, not here.
     */
    private void bindButtons(){
        findViewById(R.id.btn_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.insertTitle();
            }
        });

        findViewById(R.id.btn_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.insertList();
            }
        });

        findViewById(R.id.btn_bold).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.insertBold();
            }
        });

        findViewById(R.id.btn_quote).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.insertQuote();
            }
        });
    }

    /**
     * Each animator is loaded from a resource and bound to the view it rotates; the preview's
     * starting rotation is set in onCreate before this runs.
     */
    private void setupFlipAnimators(){
        previewFlipIn = (ObjectAnimator) AnimatorInflater.loadAnimator(this, R.animator.flip_to_visible);
        previewFlipIn.setTarget(binding.markdownPreview);
        editorFlipOut = (ObjectAnimator)AnimatorInflater.loadAnimator(this, R.animator.flip_to_invisible);
        editorFlipOut.setTarget(binding.layoutEditor);

        if (Build.VERSION.SDK_INT < 21){
            // Use software layers for the flip animation below Lollipop
            binding.markdownPreview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            binding.layoutEditor.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Only flips the menu item's checked state and swaps its title between the write and preview
     * labels; it changes no views itself.
     */
    @Override
    public void toggleMarkdownPreview(MenuItem item) {
        item.setChecked(!item.isChecked());
        if(item.isChecked()){
            item.setTitle(R.string.menu_write);
        }else {
            item.setTitle(R.string.menu_preview);
        }
    }

    @Override
    public void insertAtCursor(String text) {
        // getSelectionStart gives -1 when the field has no cursor. Any cursor outside 0..length-1
        // appends instead: for text "ab", cursor 1 gives "a"+text+"b", and cursor 2 or -1 appends
        // to the end.
        int cursor = binding.etComment.getSelectionStart();
        Editable bodyText = binding.etComment.getEditableText();
        if(cursor >= 0 && cursor < bodyText.length()) {
            bodyText.insert(cursor, text);
        } else {
            bodyText.append(text);
        }
    }

    @Override
    public void showToast(String message) {
        Toaster.getInstance().showToast(this,message);
    }

    /**
     * Returns true only when neither flip animator is running, so callers can tell whether a flip
     * is still in progress.
     */
    @Override
    public boolean isAnimationIdle() {
        return !editorFlipOut.isRunning() && !previewFlipIn.isRunning();
    }

    @Override
    public void showPreview() {
        // The markdown is rendered before the flip starts, so the preview already holds the
        // current text when it becomes visible.
        String text = binding.etComment.getText().toString();
        binding.markdownPreview.showMarkdown(text, fullName);
        //Remove listeners from the previous flip
        editorFlipOut.removeAllListeners();
        // Clearing previewFlipIn matters too: showEditor attaches a listener to it that would
        // otherwise hide the preview and flip the editor back as soon as this flip-in ends.
        previewFlipIn.removeAllListeners();
        // When the editor has turned away it is removed from the layout, the preview is shown, and
        // the preview's flip-in starts, so the two halves run one after the other.
        editorFlipOut.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                binding.layoutEditor.setVisibility(View.GONE);
                binding.markdownPreview.setVisibility(View.VISIBLE);
                previewFlipIn.start();
            }
        });
        editorFlipOut.start();
    }

    @Override
    public void showEditor() {
        // Mirrors showPreview: stale listeners are cleared so the editorFlipOut listener from
        // showPreview cannot restart the preview flip.
        editorFlipOut.removeAllListeners();
        previewFlipIn.removeAllListeners();
        // Reversing previewFlipIn turns the preview away; when that ends the editor is shown again
        // and editorFlipOut is reversed to turn it back in.
        previewFlipIn.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                binding.markdownPreview.setVisibility(View.GONE);
                binding.layoutEditor.setVisibility(View.VISIBLE);
                editorFlipOut.reverse();
            }
        });
        previewFlipIn.reverse();
    }

    @Override
    public void showSubmitting() {
        showProgressDialog("Submitting...");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setupFlipAnimators, which binds the animators to views reached through
        // the binding.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_comment);
        loadExtras(getIntent());

        binding.toolbar.setTitle("Comment #" + issueNumber);
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        setSupportActionBar(binding.toolbar);
        enableHomeAsUp();

        // Created after loadExtras so the presenter receives the issue number and full name.
        presenter = new CommentPresenter(this,fullName,issueNumber);

        // The preview starts edge-on at 90 degrees, so it stays unseen until previewFlipIn rotates
        // it into view.
        binding.markdownPreview.setRotationY(90);
        setupFlipAnimators();

        bindButtons();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.comment,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Both handled items return true to consume the event; any other id goes to the
        // superclass.
        switch (item.getItemId()){
            case R.id.action_preview:
                presenter.togglePreview(item);
                result = true;
                break;

            case R.id.action_done:
                // Submits the raw editor text, not the rendered preview.
                presenter.submitComment(binding.etComment.getText().toString());
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void finishWithSuccess() {
        Intent intent = new Intent();
        // IssueActivity checks this extra before refreshing its comments.
        intent.putExtra("COMMENT_SUCCEED",true);
        setResult(RESULT_OK, intent);
        finish();
    }
}
