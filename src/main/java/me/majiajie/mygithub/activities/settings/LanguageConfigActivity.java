/*
 * Lets the user choose the app language among automatic, Chinese and English. onCreate maps the
 * stored language to a row index, and each row shows a radio button that is checked only at
 * selectedPosition. The OK menu item writes the chosen language's tag to the settings store and
 * returns RESULT_OK only when that language differs from the stored one, then finishes.
 */
package me.majiajie.mygithub.activities.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import me.majiajie.mygithub.R;
import app.core2.Language;
import app.core2.SettingsStore;
import kotlin.Lazy;
import app.ui.ToolbarUtils;

/**
 * 语言配置
 */
public final class LanguageConfigActivity extends BaseActivity {

    /**
     * Row order of the list; selectedPosition indexes this list, so reordering it changes which
     * stored language maps to which row.
     */
    public static final ArrayList<Language> LANGUAGES = CollectionsKt.arrayListOf(new Language[]{
            Language.AUTO,
            Language.ZH,
            Language.EN
    });

    /**
     * Index into LANGUAGES of the checked row; indexOf yields -1 when the stored language is
     * absent, which leaves no row checked.
     */
    public int selectedPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427553);

        ToolbarUtils.setupToolbar(this, findViewById(R.id.toolbar));

        setTitle(2131820886);

        Language language = SettingsStore.instance.getLanguage();
        selectedPosition = LANGUAGES.indexOf(language);

        ToolbarUtils.setupRecycler(getRecycler(), this, false, 2);
        // With no item animator, rebinding rows to move the check does not play the default change
        // animation.
        getRecycler().setItemAnimator(null);
        getRecycler().setAdapter(new LanguageAdapter());
    }

    /**
     * Declared below onCreate but initialised at construction like any field, so it exists when
     * onCreate runs; the findViewById itself waits until first use.
     */
    public final Lazy mRecycler =
            LazyKt.lazy(() -> (RecyclerView) LanguageConfigActivity.this.findViewById(R.id.recyclerView));

    public final RecyclerView getRecycler() {
        return (RecyclerView) mRecycler.getValue();
    }

    public final class LanguageAdapter extends RecyclerView.Adapter<LanguageViewHolder> {

        @Override
        public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131427554, parent, false);
            return new LanguageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final LanguageViewHolder holder, final int position) {
            Language language = LANGUAGES.get(position);
            ((TextView) holder.nameViewProvider.getValue()).setText(getString(language.getStrRes()));
            ((AppCompatRadioButton) holder.radioButtonProvider.getValue()).setChecked(position == selectedPosition);

            ToolbarUtils.setClickListener(holder.itemView, 0, new LanguageItemClickListener(holder, LanguageConfigActivity.this, this), 1);
        }

        @Override
        public int getItemCount() {
            return LANGUAGES.size();
        }
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {

        public final Lazy nameViewProvider =
                LazyKt.lazy(new ItemNameFinder(itemView));

        public final Lazy radioButtonProvider =
                LazyKt.lazy(new ItemRadioButtonFinder(itemView));

        public LanguageViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131492873, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_ok) {
            Language oldLanguage = SettingsStore.instance.getLanguage();
            // When the choice equals the stored language there is no write and no result, so the
            // caller sees the default canceled result.
            if (oldLanguage != LANGUAGES.get(selectedPosition)) {
                Language newLanguage = LANGUAGES.get(selectedPosition);
                // The language is persisted as its integer tag under the VALUE_LANGUAGE key.
                SettingsStore.instance.store.putInt("VALUE_LANGUAGE", newLanguage.getTag());
                setResult(RESULT_OK);
            }
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
