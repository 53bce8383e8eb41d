/*
 * Lists the open-source libraries the app names, each paired with the raw resource that holds its
 * licence text. onCreate sets up the toolbar and the recycler and hands the fixed list to
 * OpenSourceAdapter. The adapter shows each name and attaches an OpenLicenseClickListener. That
 * listener opens LicenseActivity for the clicked entry.
 */
package me.majiajie.mygithub.activities.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.animation.PageInfoInput;
import app.ui.base.BaseActivity;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.mygithub.R;

import static app.ui.ToolbarUtils.setClickListener;
import static app.ui.ToolbarUtils.setupRecycler;
import static app.ui.ToolbarUtils.setupToolbar;
import static kotlin.LazyKt.lazy;
import static kotlin.collections.CollectionsKt.arrayListOf;

/**
 * 显示所有使用到的开源项目列表
 */
public final class ListOpenSourceActivity extends BaseActivity {

    /**
     * The lookup waits until the first read in onCreate, after setContentView has created the
     * recycler.
     */
    public final Lazy<RecyclerView> mRecycler = lazy(() -> findViewById(R.id.recycler));

    /**
     * This is built once per activity instance in the initializer block below and never changes
     * afterwards.
     */
    public final ArrayList<PageInfoInput> mLibraries;

    {
        // The list order is the display order. Each entry pairs a display name with its licence
        // resource, and several entries share the same resource, such as the Apache 2 file.
        mLibraries = arrayListOf(
                new PageInfoInput("AndroidX Library", R.raw.library_license_apache2),

                new PageInfoInput("Google Material Components", R.raw.library_license_apache2),
                new PageInfoInput("Google Dagger2", R.raw.library_license_apache2),
                new PageInfoInput("Airbnb Epoxy", R.raw.library_license_apache2),
                new PageInfoInput("Airbnb Lottie", R.raw.library_license_apache2),
                new PageInfoInput("Facebook Fresco", R.raw.library_license_bsd),

                new PageInfoInput("Squareup okhttp3 ", R.raw.library_license_apache2),
                new PageInfoInput("Squareup retrofit2 ", R.raw.library_license_apache2),

                new PageInfoInput("Tencent WCDB", R.raw.library_license_bsd2),
                new PageInfoInput("Tencent MMKV", R.raw.library_license_bsd3),

                new PageInfoInput("Commons Lang", R.raw.library_license_apache2),
                new PageInfoInput("Apollo", R.raw.library_license_medium),
                new PageInfoInput("Jjwt", R.raw.library_license_apache2),
                new PageInfoInput("Jsoup", R.raw.library_license_midit),
                new PageInfoInput("Reactivex rxjava2", R.raw.library_license_apache2),
                new PageInfoInput("PagerBottomTabStrip", R.raw.library_license_apache2),

                new PageInfoInput("ShowdownJS", R.raw.library_license_midit2),
                new PageInfoInput("PrismJS", R.raw.library_license_midit3),
                new PageInfoInput("KaTeX", R.raw.library_license_midit4)
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_open_source);
        setupToolbar(this, findViewById(R.id.app_toolbar));
        setTitle(R.string.app_close_source);

        // the last argument selects which parameters take their default values
        setupRecycler(mRecycler.getValue(), this, false, 2);

        // The adapter keeps this same list object, not a copy.
        mRecycler.getValue().setAdapter(new OpenSourceAdapter(mLibraries));


    }


    /**
     * Binds PageInfoInput entries to rows. It holds the list it shows and gives each row a click
     * listener that opens the licence of the entry at that row.
     */
    public final class OpenSourceAdapter extends RecyclerView.Adapter<OpenSourceViewHolder> {

        public OpenSourceAdapter(List<PageInfoInput> list) {
            this.items = list;
        }

        /**
         * This is read both when binding and by OpenLicenseClickListener at click time.
         */
        public final List<PageInfoInput> items;

        @NonNull
        @Override
        public OpenSourceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_open_source_library, parent, false);
            return new OpenSourceViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull OpenSourceViewHolder holder, int position) {
            // Reading the lazy value does the tv_name lookup only on this holder's first bind, and
            // later binds reuse it.
            holder.tvName.getValue().setText(items.get(position).name);
            // the last argument selects which parameters take their default values
            setClickListener(holder.itemView, 0, new OpenLicenseClickListener(ListOpenSourceActivity.this, this, holder), 1);
        }

        @Override
        public int getItemCount() {
            // This is the count of entries in the list given to the constructor, 19 for the list
            // built above.
            return items.size();
        }
    }

    /**
     * Holds one library row, and its text view is looked up lazily.
     */
    public static final class OpenSourceViewHolder extends RecyclerView.ViewHolder {

        public OpenSourceViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Field initializers run after super(itemView), so itemView is already set when the finder
         * captures it.
         */
        public final Lazy<TextView> tvName = lazy(new ItemTitleFinder(itemView));


    }
}
