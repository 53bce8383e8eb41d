/*
 * Lets the user pick a code-highlighting style and previews it on sample code. onCreate decides
 * whether the current theme is dark, reads the stored style for day or night, and offers either
 * four dark styles or every CodeTheme. It then loads an HTML page into the web view that links the
 * selected style's stylesheet and runs prism.js over snippets in nine languages. loadPreview reads
 * mSelected each time it runs, so the preview follows a new selection only when it is called
 * again. Back returns RESULT_OK only when mSelected no longer equals the style read at start.
 */
package me.majiajie.mygithub.activities.settings;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;
import kotlin.LazyKt;
import me.majiajie.mygithub.R;
import app.core2.CodeTheme;
import app.core2.SettingsStore;
import me.majiajie.mygithub.web.NorWebView;
import kotlin.Lazy;
import kotlin.text.StringsKt;
import app.ui.ToolbarUtils;
import ui.util.ThemeAttrs;

/**
 * 选择代码高亮样式
 */
public final class HighlightingStyleActivity extends BaseActivity {

    /**
     * Lazy lookups run on first use, after setContentView, and kotlin's lazy caches the first
     * result.
     */
    public final Lazy mRecycler = LazyKt.lazy(
            () -> (RecyclerView) HighlightingStyleActivity.this.findViewById(R.id.recyclerView));

    public final Lazy mWebView = LazyKt.lazy(
            () -> (NorWebView) HighlightingStyleActivity.this.findViewById(R.id.webView));

    /**
     * Dark is decided once per activity: NIGHT is always dark and DAY never is. AUTO follows the
     * system configuration only on API 28 and later and counts as light below that. Because the
     * value is cached, a configuration change is seen only by a newly created activity.
     */
    public final Lazy mDarkTheme = LazyKt.lazy(() -> {
        Context context = HighlightingStyleActivity.this;
        boolean dark = false;
        switch (SettingsStore.instance.getTheme()) {
            case AUTO:
                if (Build.VERSION.SDK_INT >= 28
                        && (context.getResources().getConfiguration().uiMode & 0x30) == 32) {
                    dark = true;
                }
                break;
            case DAY:
                break;
            case NIGHT:
                dark = true;
                break;
        }
        return dark;
    });

    /**
     * Style in effect when the screen opened; compared by identity with mSelected on back.
     */
    public CodeTheme mOldCss;

    /**
     * Current choice; starts equal to mOldCss and is what loadPreview and the row check marks
     * read.
     */
    public CodeTheme mSelected;

    /**
     * Either the four dark-friendly styles or all CodeTheme values in declaration order; the
     * adapter indexes rows straight into this array.
     */
    public CodeTheme[] mCssList;

    public final RecyclerView getRecycler() {
        return (RecyclerView) mRecycler.getValue();
    }

    public final boolean isDarkTheme() {
        return (Boolean) mDarkTheme.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427551);

        ToolbarUtils.setupToolbar(this, findViewById(R.id.toolbar));
        setTitle(getString(2131820885));

        // Dark themes get a colour resource behind the list, light themes plain white.
        getRecycler().setBackgroundColor(isDarkTheme() ? ContextCompat.getColor(this, 2131034200) : Color.WHITE);

        //获取上次使用的代码高亮样式
        boolean nightMode;
        // Same theme resolution as mDarkTheme, used here to pick which of the two stored styles,
        // night or day, to start from.
        switch (SettingsStore.instance.getTheme()) {
            case AUTO:
                nightMode = Build.VERSION.SDK_INT >= 28
                        && (getResources().getConfiguration().uiMode & 0x30) == 32;
                break;
            case NIGHT:
                nightMode = true;
                break;
            case DAY:
            default:
                nightMode = false;
                break;
        }
        mOldCss = SettingsStore.instance.getCodeFileStyle(nightMode);
        mSelected = mOldCss;
        // If the stored style is not in the dark subset, no row starts checked, although that
        // style is still previewed.
        mCssList = isDarkTheme() ? new CodeTheme[]{
                CodeTheme.DARK,
                CodeTheme.OKAIDIA,
                CodeTheme.TWILIGHT,
                CodeTheme.TOMORROW_NIGHT
        } : CodeTheme.values();

        getRecycler().setAdapter(new CssAdapter(mCssList));

        ((NorWebView) mWebView.getValue()).getSettings().setJavaScriptEnabled(true);
        // JavaScript is enabled just before this call because prism.js in the page does the
        // highlighting; without it the samples would render unhighlighted.
        loadPreview();
    }

    /**
     * Builds the whole page as a string and loads it, so every call re-renders all samples with
     * the current mSelected. The base URL points at the prismjs asset folder, so relative
     * references in the page, including a relative stylesheet path, resolve against it.
     */
    public final void loadPreview() {
        String cssPath = mSelected.getPath();
        // Masking with 0xffffff drops the alpha byte so only RGB goes into the CSS; for example
        // 0xFF3F51B5 becomes "3f51b5".
        String accentColor = Integer.toHexString(
                0xffffff & ThemeAttrs.resolveAttribute2(
                        this, R.attr.colorPrimary));
        // The page background uses the theme's surface colour, masked the same way, so the preview
        // matches the activity's surface.
        String bg = Integer.toHexString(
                0xffffff & ThemeAttrs.resolveAttribute2(
                        this, R.attr.colorSurface));

        // Each code block's "language-" class picks the grammar prism.js applies. Literal '<' in
        // samples is written as &lt; so it shows as text instead of opening a tag. The script sits
        // after the sections so the code blocks already exist when it runs.
        String html = StringsKt.trimIndent("<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "    <meta charset=\"utf-8\">\n" +
                "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\">\n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=0.75, maximum-scale=0.75\">\n" +
                "    \n" +
                "    <title>Code</title>\n" +
                "    <link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"" + cssPath + "\">\n" +
                "    <style type=\"text/css\">\n" +
                "    section{\n" +
                "      margin: 1em;\n" +
                "    }\n" +
                "    h2{\n" +
                "      color: #" + accentColor + ";\n" +
                "    }\n" +
                "    body{\n" +
                "      margin: 0px;\n" +
                "      background: #" + bg + ";\n" +
                "    }\n" +
                "    </style>\n" +
                "\n" +
                "</head>\n" +
                "\n" +
                "<body>\n" +
                "\n" +
                "<section>\n" +
                "<h2>C++</h2>\n" +
                "<div class=\"demo\">\n" +
                "<pre><code class=\"language-c\">#include &lt;iostream>\n" +
                "using namespace std;\n" +
                "int main() \n" +
                "{\n" +
                "    cout << \"Hello, World!\";\n" +
                "    return 0;\n" +
                "}</code></pre>\n" +
                "</div>\n" +
                "</section>\n" +
                "\n" +
                "<section>\n" +
                "<h2>C#</h2>\n" +
                "<div class=\"demo\">\n" +
                "<pre><code class=\"language-cs\">using System;\n" +
                "namespace HelloWorld\n" +
                "{\n" +
                "    class Hello \n" +
                "    {\n" +
                "        static int Main() \n" +
                "        {\n" +
                "            Console.WriteLine(\"Hello, World!\");\n" +
                "            return 0;\n" +
                "        }\n" +
                "    }\n" +
                "}</code></pre>\n" +
                "</div>\n" +
                "</section>\n" +
                "\n" +
                "<section>\n" +
                "<h2>HTML</h2>\n" +
                "<div class=\"demo\">\n" +
                "<pre><code class=\"language-html\">&lt;!DOCTYPE html>\n" +
                "&lt;html>\n" +
                "    &lt;head>\n" +
                "        &lt;title>Hello, World!&lt;/title>\n" +
                "    &lt;/head>\n" +
                "    &lt;body>\n" +
                "        &lt;p>Hello, World!&lt;/p>\n" +
                "    &lt;/body>\n" +
                "&lt;/html></code></pre>\n" +
                "</div>\n" +
                "</section>\n" +
                "\n" +
                "<section>\n" +
                "<h2>Java</h2>\n" +
                "<div class=\"demo\">\n" +
                "<pre><code class=\"language-java\">package a.b.c;\n" +
                "    \n" +
                "public class HelloWorld {\n" +
                "\n" +
                "    public static void main(String[] args) {\n" +
                "        // Prints \"Hello, World\" to the terminal window.\n" +
                "        System.out.println(\"Hello, World!\");\n" +
                "    }\n" +
                "\n" +
                "}</code></pre>\n" +
                "</div>\n" +
                "</section>\n" +
                "\n" +
                "<section>\n" +
                "<h2>Json</h2>\n" +
                "<div class=\"demo\">\n" +
                "<pre><code class=\"language-json\">{\n" +
                "    \"key\": \"Hello, World!\"\n" +
                "}</code></pre>\n" +
                "</div>\n" +
                "</section>\n" +
                "\n" +
                "<section>\n" +
                "<h2>Kotlin</h2>\n" +
                "<div class=\"demo\">\n" +
                "<pre><code class=\"language-kotlin\">fun main(args : Array&lt;String>) {\n" +
                "    println(\"Hello, World!\")\n" +
                "}</code></pre>\n" +
                "</div>\n" +
                "</section>\n" +
                "\n" +
                "<section>\n" +
                "<h2>Objective-C</h2>\n" +
                "<div class=\"demo\">\n" +
                "<pre><code class=\"language-objectivec\">#import &lt;Foundation/Foundation.h>\n" +
                "\n" +
                "int main(int argc, const char * argv[]) {\n" +
                "    @autoreleasepool {\n" +
                "        NSLog(@\"Hello, World!\");\n" +
                "    }\n" +
                "    return 0;\n" +
                "}</code></pre>\n" +
                "</div>\n" +
                "</section>\n" +
                "\n" +
                "<section>\n" +
                "<h2>Python</h2>\n" +
                "<div class=\"demo\">\n" +
                "<pre><code class=\"language-python\"># This program prints Hello, World!\n" +
                "print('Hello, World!')</code></pre>\n" +
                "</div>\n" +
                "</section>\n" +
                "\n" +
                "<section>\n" +
                "<h2>Swift</h2>\n" +
                "<div class=\"demo\">\n" +
                "<pre><code class=\"language-swift\">// Hello, World! Program\n" +
                "import Swift\n" +
                "print(\"Hello, World!\")</code></pre>\n" +
                "</div>\n" +
                "</section>\n" +
                "\n" +
                "<script src=\"file:///android_asset/prismjs/prism.js\"></script>\n" +
                "\n" +
                "</body>\n" +
                "</html>");

        ((NorWebView) mWebView.getValue()).loadDataWithBaseURL(
                "file:///android_asset/prismjs/",
                html,
                "text/html",
                "utf-8",
                null);
    }

    @Override
    public void onBackPressed() {
        // CodeTheme values are enum constants, so == is an identity check; an unchanged selection
        // takes the default back handling with no result set.
        if (mOldCss == mSelected) {
            super.onBackPressed();
            return;
        }

        // The result is set before finish so the caller receives it.
        setResult(RESULT_OK);
        finish();
    }

    public final class CssAdapter extends RecyclerView.Adapter<CssViewHolder> {

        /**
         * Positions index directly into this array, which is the activity's mCssList.
         */
        public final CodeTheme[] styles;

        public CssAdapter(CodeTheme[] styleList) {
            super();
            styles = styleList;
        }

        @Override
        public CssViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131427552, parent, false);
            return new CssViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CssViewHolder holder, int position) {
            // The check mark is recomputed from mSelected on every bind, so rows show a changed
            // selection only once they are rebound.
            final CodeTheme theme = styles[position];
            holder.getNameView().setText(theme.getStyleName());
            holder.getNameView().setChecked(mSelected == theme);
            // A new listener is built on every bind, carrying this adapter, the holder and the
            // activity.
            ToolbarUtils.setClickListener(holder.getNameView(), 0,
                    new HighlightStyleClickListener(this, holder, HighlightingStyleActivity.this), 1);
        }

        @Override
        public int getItemCount() {
            return styles.length;
        }
    }

    public static final class CssViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up on the first getNameView call and cached afterwards.
         */
        public final Lazy nameViewProvider = LazyKt.lazy(new ItemCheckedTextFinder(itemView));

        public final AppCompatCheckedTextView getNameView() {
            return  (AppCompatCheckedTextView) nameViewProvider.getValue();
        }

        public CssViewHolder(View itemView) {
            super(itemView);
        }
    }
}
