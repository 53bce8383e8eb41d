/*
 * Screen listing GitHub blog posts of one category, with pull-to-refresh, load-more, a category
 * picker and a detail page per post. onCreate wires the list, the refresh and retry handlers, then
 * observes the view model's refreshState. The selected category lives in the view model, and both
 * the toolbar subtitle and the picker read it by ordinal. BlogAdapter diffs posts by link, shows a
 * placeholder for any non-post item, and queues the link of a post with no image on the shared
 * BlogCrawler.
 */
package me.majiajie.mygithub.activities.explore.blog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import java.util.Objects;

import app.blog.BlogListViewModel;
import app.blog2.BlogCrawler;
import app.collections.LiveDataObserver;
import app.github.mapping.UiCallback;
import app.github2.CollectionAdapter;
import app.github2.PlaceholderViewHolder;
import app.ui.ToolbarUtils;
import app.ui.base.BaseViewModelActivity;
import blog.BlogCategory;
import blog.GitHubBlogSummary;
import collections.CollectionViewsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.LoadDataView;
import me.majiajie.mygithub.view.MySwipeRefreshLayout;
import ui.util.DateFormatter;

/**
 * GitHub 博客列表：一次显示一个类别的文章，点击打开文章
 */
public final class BlogActivity extends BaseViewModelActivity<BlogListViewModel> {

    /**
     * Assigned in onCreate, so these views are null before it runs.
     */
    public LoadDataView mViewLoad;
    public MySwipeRefreshLayout swipeRefresh;

    /**
     * Rows are GitHubBlogSummary items; the empty string the view model adds after them is a
     * footer placeholder.
     */
    public final BlogAdapter adapter = new BlogAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.explore_blog_activity);
        ToolbarUtils.setupToolbar(this, (Toolbar) findViewById(R.id.toolbar));
        setTitle(R.string.title_blog);
        mViewLoad = findViewById(R.id.view_load);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        RecyclerView recycler = findViewById(R.id.recycler_view);
        ToolbarUtils.setupRecycler(recycler, this, false);
        // The recycler gets the load-more wrapper rather than BlogAdapter itself; the observer
        // below is registered on that same wrapper.
        recycler.setAdapter(adapter.loadMoreAdapter);
        // 文章插在加载更多行之前：回到列表顶部（否则列表停在末尾）
        adapter.loadMoreAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Only inserts at position 0 count, e.g. a freshly loaded first page; later pages
                // are inserted further down and leave the scroll where it is.
                if (positionStart == 0) {
                    recycler.scrollToPosition(0);
                }
            }
        });
        swipeRefresh.setOnRefreshListener(new UiCallback(this));
        // Retry from the load view reloads the category currently selected.
        mViewLoad.setListener(() -> {
            viewModel.loadBlogs(viewModel.selectedType);
            return Unit.INSTANCE;
        });
        showCategory();
        viewModel.refreshState.observe(this, new LiveDataObserver(this));
    }

    private void showCategory() {
        // The array must list categories in BlogCategory declaration order, since the index is the
        // enum ordinal; an array shorter than the enum throws ArrayIndexOutOfBoundsException.
        String[] names = getResources().getStringArray(R.array.blog_categories);
        ((Toolbar) findViewById(R.id.toolbar)).setSubtitle(names[viewModel.selectedType.ordinal()]);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_blog_category, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_category) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.blog_category_dialog_title)
                    .setSingleChoiceItems(R.array.blog_categories, viewModel.selectedType.ordinal(), (dialog, which) -> {
                        dialog.dismiss();
                        // The view model is updated before showCategory reads the category back
                        // for the subtitle.
                        viewModel.setType(BlogCategory.values()[which]);
                        showCategory();
                    })
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final class BlogAdapter extends CollectionAdapter<Object, RecyclerView.ViewHolder> {

        public BlogAdapter() {
            super(new DiffUtil.ItemCallback<Object>() {
                @Override
                public boolean areItemsTheSame(Object oldItem, Object newItem) {
                    // Posts are the same item when their links match, so a post fetched again with
                    // a new title is updated in place rather than removed and reinserted.
                    if (oldItem instanceof GitHubBlogSummary && newItem instanceof GitHubBlogSummary) {
                        return Objects.equals(((GitHubBlogSummary) oldItem).link, ((GitHubBlogSummary) newItem).link);
                    }
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(Object oldItem, Object newItem) {
                    return oldItem.equals(newItem);
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is a post row and 1 is anything else, such as the footer placeholder.
            return getItem(position) instanceof GitHubBlogSummary ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 1) {
                return PlaceholderViewHolder.create(parent);
            }
            return new BlogViewHolder(CollectionViewsKt.inflate(parent, "parent", parent, "parent", R.layout.explore_blog_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (!(holder instanceof BlogViewHolder)) {
                // Placeholder rows have nothing to bind.
                return;
            }
            BlogViewHolder blogHolder = (BlogViewHolder) holder;
            GitHubBlogSummary blog = (GitHubBlogSummary) getItem(position);
            blogHolder.imgBlog.getValue().setImageURI(blog.imageUrl);
            // 没有图片的文章交给 BlogCrawler 从文章页面取图
            if (blog.imageUrl.isEmpty()) {
                // The crawler is the repository's shared blogModel; the link is added to its
                // pending links before processNext asks it to work on the next one.
                BlogCrawler crawler = (BlogCrawler) viewModel.dataRepository.blogModel.getValue();
                crawler.pending.push(blog.link);
                crawler.processNext();
            }
            // A null or empty translatedTitle falls back to the original title.
            blogHolder.tvTitle.getValue().setText(TextUtils.isEmpty(blog.translatedTitle) ? blog.title : blog.translatedTitle);
            blogHolder.tvDate.getValue().setText(DateFormatter.formatMonthDayYear(blog.date));
            ToolbarUtils.setClickListener(blogHolder.card.getValue(), 0, v -> {
                // The position is read at click time, not captured at bind, so a row moved by a
                // later diff still opens its own post; a holder being removed reports NO_POSITION
                // and the click is dropped.
                if (blogHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                    return Unit.INSTANCE;
                }
                GitHubBlogSummary clicked = (GitHubBlogSummary) getItem(blogHolder.getBindingAdapterPosition());
                Intent intent = new Intent(BlogActivity.this, BlogInfoActivity.class);
                intent.putExtra("ARG_BLOG_LINK", clicked.link);
                startActivity(intent);
                return Unit.INSTANCE;
            }, 1);
        }
    }

    /**
     * Row holder whose views are looked up on the first getValue() of each field and then kept for
     * later binds.
     */
    public static final class BlogViewHolder extends RecyclerView.ViewHolder {
        public final Lazy<MaterialCardView> card;
        public final Lazy<SimpleDraweeView> imgBlog;
        public final Lazy<TextView> tvTitle;
        public final Lazy<TextView> tvDate;

        public BlogViewHolder(View itemView) {
            super(itemView);
            card = LazyKt.lazy(new CardViewLookup(itemView));
            imgBlog = LazyKt.lazy(new ImageViewLookup(itemView));
            tvTitle = LazyKt.lazy(new TextViewLookup1(itemView));
            tvDate = LazyKt.lazy(new TextViewLookup2(itemView));
        }
    }
}
