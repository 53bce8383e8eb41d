/*
 * Markdown editor fragment with a write pane and a preview pane that starts hidden. Every edit in
 * the text field is reported in full to an OnMarkdownChangedListener taken from the host in
 * onAttach. loadMarkdownHtml renders a given text in a WebView, through an HTML page that converts
 * it with showdown under a day or night stylesheet. Every view and animator field is a Lazy
 * resolved on first read, so the view fields depend on getView() being non-null. The lifecycle
 * runs in order: onAttach picks the listener, onCreateView inflates the layout, onViewCreated
 * prepares the WebView, link handling and text watcher, and onActivityCreated binds each toolbar
 * button to its action.
 */
package me.majiajie.mygithub.activities.other.markdown;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.base.BaseFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import github.link.OpenUrlFragment;

import me.majiajie.mygithub.web.NorWebView;

import app.core2.NightMode;
import app.core2.ServerSetting;
import app.core2.SettingsStore;

import app.markdown.toolbar.BoldToggleAction;
import app.markdown.toolbar.BulletListAction;
import app.markdown.toolbar.CodeAction;
import app.markdown.toolbar.ItalicToggleAction;
import app.markdown.toolbar.LinkAction;
import app.markdown.toolbar.NumberedListAction;
import app.markdown.toolbar.PreviewAction;
import app.markdown.toolbar.QuoteAction;
import app.markdown.toolbar.TaskListAction;
import app.markdown.toolbar.TextsizeAction;
import app.markdown.toolbar.TitleAction;
import app.markdown.toolbar.WriteAction;

import app.ui.ToolbarUtils;

/**
 * 提供 Markdown 编辑器
 *
 */
public final class EditMarkdownFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Markdown 内容变化监听器
     */

    public OnMarkdownChangedListener listener;

    /**
     * Every Lazy view field runs its finder once, on first getValue, and keeps that result. Each
     * finder calls getView() and throws NullPointerException if the fragment has no view yet, so
     * none of them may be read before onCreateView returns. The kept view stays the first one
     * found, even if the fragment's view is inflated again.
     */
    public final Lazy edtMarkdown = LazyKt.lazy(new EditMarkdownFragment.EditTextFinder(this));

    /**
     * WebView
     */

    public final Lazy webView = LazyKt.lazy(new EditMarkdownFragment.WebViewFinder(this));

    /**
     * 预览视图
     */

    public final Lazy layoutPreview = LazyKt.lazy(new EditMarkdownFragment.PreviewLayoutFinder(this));

    /**
     * 写入按钮
     */

    public final Lazy btnWrite = LazyKt.lazy(new EditMarkdownFragment.WriteButtonFinder(this));

    /**
     * 写入视图
     */

    public final Lazy layoutWrite = LazyKt.lazy(new EditMarkdownFragment.WriteLayoutFinder(this));

    /**
     * 预览按钮
     */

    public final Lazy btnPreview = LazyKt.lazy(new EditMarkdownFragment.PreviewButtonFinder(this));

    /**
     * 设置文字大小按钮
     */

    public final Lazy btnTextsize = LazyKt.lazy(new EditMarkdownFragment.TextsizeButtonFinder(this));

    public final Lazy btnExtra = LazyKt.lazy(new EditMarkdownFragment.ExtraButtonFinder(this));

    /**
     * 引用按钮
     */

    public final Lazy btnQuote = LazyKt.lazy(new EditMarkdownFragment.QuoteButtonFinder(this));

    /**
     * 代码按钮
     */

    public final Lazy btnCode = LazyKt.lazy(new EditMarkdownFragment.CodeButtonFinder(this));

    /**
     * 链接按钮
     */

    public final Lazy btnLink = LazyKt.lazy(new EditMarkdownFragment.LinkButtonFinder(this));

    /**
     * 设置文字大小布局
     */

    public final Lazy layoutTextsize = LazyKt.lazy(new EditMarkdownFragment.TextsizeLayoutFinder(this));

    /**
     * 标题按钮
     */

    public final Lazy btnTitle = LazyKt.lazy(new EditMarkdownFragment.TitleButtonFinder(this));

    /**
     * 加粗按钮
     */

    public final Lazy btnBold = LazyKt.lazy(new EditMarkdownFragment.BoldButtonFinder(this));

    /**
     * 斜体按钮
     */

    public final Lazy btnItalic = LazyKt.lazy(new EditMarkdownFragment.ItalicButtonFinder(this));

    /**
     * 不排序列表按钮
     */

    public final Lazy btnListUnordered = LazyKt.lazy(new EditMarkdownFragment.ListUnorderedButtonFinder(this));

    /**
     * 排序列表按钮
     */

    public final Lazy btnListOrdered = LazyKt.lazy(new EditMarkdownFragment.ListOrderedButtonFinder(this));

    /**
     * 任务列表按钮
     */

    public final Lazy btnTasklist = LazyKt.lazy(new EditMarkdownFragment.TasklistButtonFinder(this));

    /**
     * Markdown编辑框
     */

    public final Lazy textInputLayout = LazyKt.lazy(new EditMarkdownFragment.TextInputLayoutFinder(this));

    /**
     * The four animators are inflated from BaseFragment's context on first access. Each Lazy then
     * hands the same Animator instance to every caller.
     */
    public final Lazy showAnimation = LazyKt.lazy(new EditMarkdownFragment.ShowAnimationLoader(this));

    public final Lazy hideAnimation = LazyKt.lazy(new EditMarkdownFragment.HideAnimationLoader(this));

    public final Lazy fadeAnimation = LazyKt.lazy(new EditMarkdownFragment.FadeAnimationLoader(this));

    public final Lazy slideAnimation = LazyKt.lazy(new EditMarkdownFragment.SlideAnimationLoader(this));

    /**
     * The instance getters share one pattern: take the cached lazy value and throw
     * NullPointerException naming the property if findViewById returned null. A wrong or absent id
     * therefore fails at first use.
     */
    public final TextInputEditText getEdtMarkdown() {
        Object value = this.edtMarkdown.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mEdtMarkdown>(...)");
        return (TextInputEditText) value;
    }

    public final LinearLayout getLayoutPreview() {
        Object value = this.layoutPreview.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mLayoutPreview>(...)");
        return (LinearLayout) value;
    }

    public final LinearLayout getLayoutWrite() {
        Object value = this.layoutWrite.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mLayoutWrite>(...)");
        return (LinearLayout) value;
    }

    public final NorWebView getWebView() {
        Object value = this.webView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mWebview>(...)");
        return (NorWebView) value;
    }

    /**
     * Static variant that takes the fragment explicitly and applies the same null check to the
     * text-size layout.
     */
    public static final LinearLayout getLayoutTextsize(EditMarkdownFragment fragment) {
        Object value = fragment.layoutTextsize.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mLayoutTextsize>(...)");
        return (LinearLayout) value;
    }

    // 加载预览
    public final void loadMarkdownHtml(String content) {
        // Building a preview needs an attached fragment; a null context throws here before any
        // settings are read.
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        SettingsStore settings = SettingsStore.instance;
        // SettingsStore.instance must be set before a preview is built. Otherwise
        // UninitializedPropertyAccessException is thrown, and the trailing throw null is never
        // reached.
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        NightMode nightMode = settings.getTheme();
        boolean night = false;
        // The theme setting decides night styling: DAY leaves it false and NIGHT sets it true.
        // AUTO follows the system only on API 28 and later, masking uiMode with 0x30
        // (UI_MODE_NIGHT_MASK) and comparing the result to 32 (UI_MODE_NIGHT_YES). Example: uiMode
        // 0x21 masks to 0x20, so night; uiMode 0x11 masks to 0x10, so day. Below API 28, AUTO
        // always renders in day style.
        switch (nightMode) {
            case AUTO:
                if (Build.VERSION.SDK_INT >= 28 && (context.getResources().getConfiguration().uiMode & 0x30) == 32) {
                    night = true;
                }
                break;
            case DAY:
                break;
            case NIGHT:
                night = true;
                break;
            // Reached only by an enum constant not listed in the cases above.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The page head is built up to the open stylesheet href. The chosen CSS path is appended
        // next and closed by the following literal.
        StringBuilder builder = (new StringBuilder()).append("\n<!DOCTYPE html>\n<html>\n<head>\n    <meta charset=\"utf-8\">\n    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\">\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\">\n\n    <title>Markdown</title>\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"");
        String cssUrl = "file:///android_asset/github_markdown.css";
        if (night) {
            cssUrl = "file:///android_asset/github_markdown_night.css";
        }

        // The Markdown goes inside a double-quoted JavaScript string literal handed to a showdown
        // converter set to GitHub flavor, and the returned HTML fills the article element.
        // escapeJsString keeps quotes, backslashes and line breaks in the text from ending that
        // literal. trimIndent then drops the leading and trailing blank lines and the common
        // indentation of the page.
        String html = StringsKt.trimIndent(builder.append(cssUrl).append("\">\n    <script type=\"text/javascript\" src=\"file:///android_asset/showdownjs/showdown-1.9.0.js\"></script>\n</head>\n<body style=\"margin: 1em;\">\n\n<article id=\"markdown\" class=\"markdown-body\"></article>\n\n<script type=\"text/javascript\">\n  var converter = new showdown.Converter();\n  converter.setFlavor('github');\n  var html = converter.makeHtml(\"").append(escapeJsString(content)).append("\");\n  document.getElementById('markdown').innerHTML = html\n</script>\n\n</body>\n</html>").toString());
        // loadDataWithBaseURL resolves relative links and image paths in the rendered page against
        // the URL that ServerSetting.url returns for the GitHub address.
        this.getWebView().loadDataWithBaseURL(ServerSetting.url("https://github.com/"), html, "text/html", "utf-8", null);
    }

    // 转义为 JavaScript 字符串字面量内容
    private static String escapeJsString(String value) {
        // Null content yields the four characters null, so the script converts the text "null" and
        // the preview shows that word instead of failing.
        if (value == null) {
            return "null";
        }
        // Sixteen extra chars of capacity leave room for a few escapes before the builder has to
        // grow.
        StringBuilder out = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Each input char is handled exactly once, so this rule never re-escapes the
            // backslashes that the other rules add.
            if (c == '\\') {
                out.append("\\\\");
            } else if (c == '"') {
                out.append("\\\"");
            } else if (c == '\'') {
                out.append("\\'");
            } else if (c == '\n') {
                out.append("\\n");
            } else if (c == '\r') {
                out.append("\\r");
            } else if (c == '\t') {
                out.append("\\t");
            } else if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == 0x2028 || c == 0x2029) {
                out.append(String.format("\\u%04X", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Buttons are wired here, after onViewCreated, because their lazies need the fragment's view.
     * Each gets an action built around this fragment and is passed to
     * ToolbarUtils.setClickListener with the same 0 and 1 arguments.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Object value = this.btnPreview.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mBtnPreview>(...)");
        ToolbarUtils.setClickListener((TextView) value, 0, new PreviewAction(this), 1);
        Object value1 = this.btnWrite.getValue();
        Intrinsics.checkNotNullExpressionValue(value1, "<get-mBtnWrite>(...)");
        ToolbarUtils.setClickListener((TextView) value1, 0, new WriteAction(this), 1);
        Object value2 = this.btnTextsize.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "<get-mBtnTextsize>(...)");
        ToolbarUtils.setClickListener((LinearLayout) value2, 0, new TextsizeAction(this), 1);
        Object value3 = this.btnTitle.getValue();
        Intrinsics.checkNotNullExpressionValue(value3, "<get-mBtnTitle>(...)");
        ToolbarUtils.setClickListener((ImageView) value3, 0, new TitleAction(this), 1);
        Object value4 = this.btnBold.getValue();
        Intrinsics.checkNotNullExpressionValue(value4, "<get-mBtnBlod>(...)");
        ToolbarUtils.setClickListener((ImageView) value4, 0, new BoldToggleAction(this), 1);
        Object value5 = this.btnItalic.getValue();
        Intrinsics.checkNotNullExpressionValue(value5, "<get-mBtnItalic>(...)");
        ToolbarUtils.setClickListener((ImageView) value5, 0, new ItalicToggleAction(this), 1);
        Object value6 = this.btnListUnordered.getValue();
        Intrinsics.checkNotNullExpressionValue(value6, "<get-mBtnListUnordered>(...)");
        ToolbarUtils.setClickListener((ImageView) value6, 0, new BulletListAction(this), 1);
        Object value7 = this.btnListOrdered.getValue();
        Intrinsics.checkNotNullExpressionValue(value7, "<get-mBtnListOrdered>(...)");
        ToolbarUtils.setClickListener((ImageView) value7, 0, new NumberedListAction(this), 1);
        Object value8 = this.btnTasklist.getValue();
        Intrinsics.checkNotNullExpressionValue(value8, "<get-mBtnTasklist>(...)");
        ToolbarUtils.setClickListener((ImageView) value8, 0, new TaskListAction(this), 1);
        Object value9 = this.btnQuote.getValue();
        Intrinsics.checkNotNullExpressionValue(value9, "<get-mBtnQuote>(...)");
        ToolbarUtils.setClickListener((ImageView) value9, 0, new QuoteAction(this), 1);
        Object value10 = this.btnCode.getValue();
        Intrinsics.checkNotNullExpressionValue(value10, "<get-mBtnCode>(...)");
        ToolbarUtils.setClickListener((ImageView) value10, 0, new CodeAction(this), 1);
        Object value11 = this.btnLink.getValue();
        Intrinsics.checkNotNullExpressionValue(value11, "<get-mBtnLink>(...)");
        ToolbarUtils.setClickListener((ImageView) value11, 0, new LinkAction(this), 1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The preview page converts Markdown in an inline script, so without JavaScript the
        // article element would stay empty.
        this.getWebView().getSettings().setJavaScriptEnabled(true);
        // 8 is View.GONE: the editor starts in write mode with the preview pane hidden.
        this.getLayoutPreview().setVisibility(8);
        FragmentManager fragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        NorWebView webView = this.getWebView();
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // If an OpenUrlFragment is already registered under its class-name tag, for example after
        // the child fragment manager restores state, it is reused so only one exists. Otherwise a
        // new one is added with no container and committed.
        Fragment found = fragmentManager.findFragmentByTag(OpenUrlFragment.class.getSimpleName());
        OpenUrlFragment fragment = found instanceof OpenUrlFragment ? (OpenUrlFragment) found : null;
        if (fragment == null) {
            fragment = new OpenUrlFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(fragment, OpenUrlFragment.class.getSimpleName());
            fragmentTransaction.commit();
        }

        Intrinsics.checkNotNullParameter(webView, "webView");
        // Links opened inside the WebView are routed to that fragment's openUrlListener.
        webView.setOpenUrlListener(fragment.openUrlListener);
        this.getEdtMarkdown().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field is read on each change rather than captured once, so reassigning
                // listener takes effect at once; when it is null the change is not reported.
                OnMarkdownChangedListener listener = EditMarkdownFragment.this.listener;
                if (listener != null) {
                    // A null Editable is reported as null text rather than an empty string.
                    listener.onMarkdownChanged(s == null ? null : s.toString());
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host context becomes the listener only if it implements OnMarkdownChangedListener;
        // any other host leaves the field null, which silences change reports.
        this.listener = context instanceof OnMarkdownChangedListener ? (OnMarkdownChangedListener) context : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(2131427500, container, false);
    }

    // 获取Markdown中的文本
    public final String getMarkdownText() {
        // getText can be null, in which case null is returned instead of an empty string.
        Editable text = this.getEdtMarkdown().getText();
        String result;
        if (text != null) {
            result = text.toString();
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Each finder below looks up one view by id under getView() and casts it. An id that names a
     * different view type throws ClassCastException at first access. An id missing from the layout
     * yields null, which the null checks in the getters and in onActivityCreated then reject.
     */
    private static final class EditTextFinder extends Lambda<TextInputEditText> implements Function0<TextInputEditText> {
        private final EditMarkdownFragment fragment;

        EditTextFinder(EditMarkdownFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final TextInputEditText invoke() {
            View view = fragment.getView();
            Intrinsics.checkNotNull(view);
            // checkNotNull throws if the lazy is first read before the fragment's view exists or
            // after it is gone.
            return (TextInputEditText) view.findViewById(2131231042);
        }
    }

    private static final class WebViewFinder extends Lambda<NorWebView> implements Function0<NorWebView> {
        private final EditMarkdownFragment fragment;

        WebViewFinder(EditMarkdownFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final NorWebView invoke() {
            View view = fragment.getView();
            Intrinsics.checkNotNull(view);
            // This is the view on which onViewCreated enables JavaScript and sets the link
            // listener, and into which loadMarkdownHtml loads the page.
            return (NorWebView) view.findViewById(2131231644);
        }
    }

    private static final class PreviewLayoutFinder extends Lambda<LinearLayout> implements Function0<LinearLayout> {
        private final EditMarkdownFragment fragment;

        PreviewLayoutFinder(EditMarkdownFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final LinearLayout invoke() {
            View view = fragment.getView();
            Intrinsics.checkNotNull(view);
            // Preview pane; onViewCreated sets it to GONE before any button is pressed.
            return (LinearLayout) view.findViewById(2131231214);
        }
    }

    private static final class WriteButtonFinder extends Lambda<TextView> implements Function0<TextView> {
        private final EditMarkdownFragment fragment;

        WriteButtonFinder(EditMarkdownFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final TextView invoke() {
            View view = fragment.getView();
            Intrinsics.checkNotNull(view);
            return (TextView) view.findViewById(2131230951);
        }
    }

    private static final class WriteLayoutFinder extends Lambda<LinearLayout> implements Function0<LinearLayout> {
        private final EditMarkdownFragment fragment;

        WriteLayoutFinder(EditMarkdownFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final LinearLayout invoke() {
            View view = fragment.getView();
            Intrinsics.checkNotNull(view);
            return (LinearLayout) view.findViewById(2131231229);
        }
    }

    private static final class PreviewButtonFinder extends Lambda<TextView> implements Function0<TextView> {
        private final EditMarkdownFragment fragment;

        PreviewButtonFinder(EditMarkdownFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final TextView invoke() {
            View view = fragment.getView();
            Intrinsics.checkNotNull(view);
            return (TextView) view.findViewById(2131230917);
        }
    }

    private static final class TextsizeButtonFinder extends Lambda<LinearLayout> implements Function0<LinearLayout> {
        private final EditMarkdownFragment fragment;

        TextsizeButtonFinder(EditMarkdownFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final LinearLayout invoke() {
            View view = fragment.getView();
            Intrinsics.checkNotNull(view);
            // The text-size control is a LinearLayout, not an ImageView, which matches the cast
            // used when it is wired in onActivityCreated.
            return (LinearLayout) view.findViewById(2131230940);
        }
    }

    private static final class ExtraButtonFinder extends Lambda<ImageView> implements Function0<ImageView> {
        private final EditMarkdownFragment fragment;

        ExtraButtonFinder(EditMarkdownFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ImageView invoke() {
            View view = fragment.getView();
            Intrinsics.checkNotNull(view);
            return (ImageView) view.findViewById(2131231135);
        }
    }

    private static final class QuoteButtonFinder extends Lambda<ImageView> implements Function0<ImageView> {
        private final EditMarkdownFragment fragment;

        QuoteButtonFinder(EditMarkdownFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ImageView invoke() {
            View view = fragment.getView();
            Intrinsics.checkNotNull(view);
            return (ImageView) view.findViewById(2131230924);
        }
    }

    private static final class CodeButtonFinder extends Lambda<ImageView> implements Function0<ImageView> {
        private final EditMarkdownFragment fragment;

        CodeButtonFinder(EditMarkdownFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ImageView invoke() {
            View view = fragment.getView();
            Intrinsics.checkNotNull(view);
            return (ImageView) view.findViewById(2131230875);
        }
    }

    private static final class LinkButtonFinder extends Lambda<ImageView> implements Function0<ImageView> {
        private final EditMarkdownFragment fragment;

        LinkButtonFinder(EditMarkdownFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ImageView invoke() {
            View view = fragment.getView();
            Intrinsics.checkNotNull(view);
            return (ImageView) view.findViewById(2131230903);
        }
    }

    private static final class TextsizeLayoutFinder extends Lambda<LinearLayout> implements Function0<LinearLayout> {
        private final EditMarkdownFragment fragment;

        TextsizeLayoutFinder(EditMarkdownFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final LinearLayout invoke() {
            View view = fragment.getView();
            Intrinsics.checkNotNull(view);
            return (LinearLayout) view.findViewById(2131231224);
        }
    }

    private static final class TitleButtonFinder extends Lambda<ImageView> implements Function0<ImageView> {
        private final EditMarkdownFragment fragment;

        TitleButtonFinder(EditMarkdownFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ImageView invoke() {
            View view = fragment.getView();
            Intrinsics.checkNotNull(view);
            return (ImageView) view.findViewById(2131230941);
        }
    }

    private static final class BoldButtonFinder extends Lambda<ImageView> implements Function0<ImageView> {
        private final EditMarkdownFragment fragment;

        BoldButtonFinder(EditMarkdownFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ImageView invoke() {
            View view = fragment.getView();
            Intrinsics.checkNotNull(view);
            return (ImageView) view.findViewById(2131230866);
        }
    }

    private static final class ItalicButtonFinder extends Lambda<ImageView> implements Function0<ImageView> {
        private final EditMarkdownFragment fragment;

        ItalicButtonFinder(EditMarkdownFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ImageView invoke() {
            View view = fragment.getView();
            Intrinsics.checkNotNull(view);
            return (ImageView) view.findViewById(2131230901);
        }
    }

    private static final class ListUnorderedButtonFinder extends Lambda<ImageView> implements Function0<ImageView> {
        private final EditMarkdownFragment fragment;

        ListUnorderedButtonFinder(EditMarkdownFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ImageView invoke() {
            View view = fragment.getView();
            Intrinsics.checkNotNull(view);
            return (ImageView) view.findViewById(2131230905);
        }
    }

    private static final class ListOrderedButtonFinder extends Lambda<ImageView> implements Function0<ImageView> {
        private final EditMarkdownFragment fragment;

        ListOrderedButtonFinder(EditMarkdownFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ImageView invoke() {
            View view = fragment.getView();
            Intrinsics.checkNotNull(view);
            return (ImageView) view.findViewById(2131230904);
        }
    }

    private static final class TasklistButtonFinder extends Lambda<ImageView> implements Function0<ImageView> {
        private final EditMarkdownFragment fragment;

        TasklistButtonFinder(EditMarkdownFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ImageView invoke() {
            View view = fragment.getView();
            Intrinsics.checkNotNull(view);
            return (ImageView) view.findViewById(2131230938);
        }
    }

    private static final class TextInputLayoutFinder extends Lambda<TextInputLayout> implements Function0<TextInputLayout> {
        private final EditMarkdownFragment fragment;

        TextInputLayoutFinder(EditMarkdownFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final TextInputLayout invoke() {
            View view = fragment.getView();
            Intrinsics.checkNotNull(view);
            return (TextInputLayout) view.findViewById(2131231170);
        }
    }

    /**
     * The animator loaders share one shape: they read BaseFragment's context field at first access
     * and pass it, with an animator resource id, to AnimatorInflater.loadAnimator.
     */
    private static final class ShowAnimationLoader extends Lambda<Animator> implements Function0<Animator> {
        private final EditMarkdownFragment fragment;

        ShowAnimationLoader(EditMarkdownFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Animator invoke() {
            BaseFragment base = fragment;
            int index = EditMarkdownFragment.DEFAULT_INDEX;
            // The context is read when the lazy is first resolved, not when the loader is
            // constructed during field initialization.
            return AnimatorInflater.loadAnimator(base.context, 2130837507);
        }
    }

    private static final class HideAnimationLoader extends Lambda<Animator> implements Function0<Animator> {
        private final EditMarkdownFragment fragment;

        HideAnimationLoader(EditMarkdownFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Animator invoke() {
            BaseFragment base = fragment;
            int index = EditMarkdownFragment.DEFAULT_INDEX;
            return AnimatorInflater.loadAnimator(base.context, 2130837508);
        }
    }

    private static final class FadeAnimationLoader extends Lambda<Animator> implements Function0<Animator> {
        private final EditMarkdownFragment fragment;

        FadeAnimationLoader(EditMarkdownFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Animator invoke() {
            BaseFragment base = fragment;
            int index = EditMarkdownFragment.DEFAULT_INDEX;
            return AnimatorInflater.loadAnimator(base.context, 2130837509);
        }
    }

    private static final class SlideAnimationLoader extends Lambda<Animator> implements Function0<Animator> {
        private final EditMarkdownFragment fragment;

        SlideAnimationLoader(EditMarkdownFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Animator invoke() {
            BaseFragment base = fragment;
            int index = EditMarkdownFragment.DEFAULT_INDEX;
            return AnimatorInflater.loadAnimator(base.context, 2130837510);
        }
    }

    // 用于通知Markdown的变化
    public interface OnMarkdownChangedListener {

        /**
         * Called from afterTextChanged with the whole current text, not only the changed range,
         * once per edit.
         */
        void onMarkdownChanged(String content);
    }

    /**
     * Holder for a separately supplied root view whose title and content input layouts are
     * resolved lazily by id.
     */
    public static final class ViewHolder {

        /**
         * Fixed at construction; both lazies search only under this view.
         */
        public final View rootView;

        public final Lazy titleInputLayout;

        public final Lazy contentInputLayout;

        public ViewHolder(View view, DefaultConstructorMarker marker) {
            this.rootView = view;
            // Each finder keeps a reference to this holder and searches rootView on first access,
            // so rootView must already contain both layouts when they are read.
            this.titleInputLayout = LazyKt.lazy(new TitleInputLayoutFinder(this));
            this.contentInputLayout = LazyKt.lazy(new ContentInputLayoutFinder(this));
        }
    }
}
