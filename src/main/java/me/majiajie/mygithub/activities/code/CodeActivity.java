/*
 * Browses a repository's directory tree as a row of pages, one per path segment, starting from the
 * root. The segments list is shared by reference with SegmentPagerAdapter, which builds one
 * CodeFragment per segment from the repository name, ref and segment path. Clicking a directory
 * appends a segment and moves to the new last page, while clicking a file opens it through
 * Navigator. When a(int) receives state 0 and the current page is not the last, the list is cut
 * after that page and a fresh adapter is installed. Listings are stored and fetched by path
 * through contentsByPath.
 */
package me.majiajie.mygithub.activities.code;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.b.l;
import android.support.v4.b.q;
import android.support.v4.b.v;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.BaseActivity;
import me.majiajie.mygithub.util.Navigator;
import me.majiajie.mygithub.data.Content;

/**
 * 代码页面的Activity
 */

public class CodeActivity extends BaseActivity implements ViewPager.f, CodeFragment.ContentClickListener{

    /**
     * Root page: the first fragment is created with its path "/".
     */
    private final PathSegment rootSegment = new PathSegment("/","/");

    private List<PathSegment> segments;

    private String fullName;
    private String ref;

    private Toolbar toolbar;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    private SegmentPagerAdapter pagerAdapter;

    /**
     * Listings are kept per path for the life of the activity. A later put for the same path
     * replaces the earlier list, and a path never stored returns null.
     */
    private Map<String,List<Content>> contentsByPath = new HashMap<>();

    private void readIntent(Intent intent){
        // A missing extra yields null, which then becomes the toolbar title or subtitle.
        fullName = intent.getStringExtra("fullname");
        ref = intent.getStringExtra("ref");
    }

    private void findViews(){
        toolbar    = (Toolbar) findViewById(R.id.toolbar);
        viewPager  = (ViewPager) findViewById(R.id.viewPager);
        tabLayout  = (TabLayout) findViewById(R.id.tabLayout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code);

        readIntent(getIntent());
        findViews();

        toolbar.setTitle(fullName);
        toolbar.setSubtitle(ref);
        b(toolbar);
        k();

        //初始化路径
        segments = new ArrayList<>();
        // The adapter holds this same list object, which onContentClicked later appends to.
        segments.add(rootSegment);

        viewPager.setAdapter(pagerAdapter = new SegmentPagerAdapter(e(), segments));

        //监听页面切换
        viewPager.a(this);
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
        //不用

    }

    @Override
    public void a(int state) {
        // Trims only when the current page is before the last. For example, with four segments and
        // page 1 current, segments 0 and 1 are kept.
        if (state == 0) {
            //移除当前页之后的Fragment
            int position = viewPager.getCurrentItem();
            if (position < pagerAdapter.b() - 1) {
                // A new list and a new adapter replace the old ones, so the adapter never sees
                // items removed from the list it already holds.
                List<PathSegment> newSegments = new ArrayList<>();
                for (int i = 0; i <= position; i++) {
                    newSegments.add(segments.get(i));
                }

                segments = newSegments;
                viewPager.setAdapter(pagerAdapter = new SegmentPagerAdapter(e(), segments));
                viewPager.a(position,false);
            }
        }
    }

    @Override
    public void b(int position) {
        //不用
    }

    /**
     * 内容点击事件
     * @param content 内容
     */
    @Override
    public void onContentClicked(Content content) {
        switch (content.getType()) {
            case "file":
                // index > 0 skips names whose only dot is the first character, so ".gitignore"
                // gets an empty extension. "a.tar.gz" gets ".gz", and the extension keeps its dot.
                int index = content.getName().lastIndexOf(".");
                String extension = index > 0 ? content.getName().substring(index) : "";
                Navigator.openFile(this, null, content.getName(),
                        content.getDownload_url(), extension);
                break;
            case "dir":
                // Appending to the shared list is what raises the adapter's page count, and the
                // new page sits at the last index.
                segments.add(new PathSegment(content.getName(), content.getPath()));

                //加入一个新的页面
                pagerAdapter.c();
                viewPager.setCurrentItem(segments.size() - 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void cacheContents(String path, List<Content> contents) {
        contentsByPath.put(path,contents);
    }

    @Override
    public List<Content> getCachedContents(String path) {
        return contentsByPath.get(path);
    }

    class PathSegment {
        String title;
        String path;

        PathSegment(String title, String path) {
            this.title = title;
            this.path  = path;
        }
    }

    public class SegmentPagerAdapter extends v {

        private List<PathSegment> segments;

        SegmentPagerAdapter(q fm, List<PathSegment> list) {
            super(fm);
            segments = list;
        }

        @Override
        public l a(int position) {
            // Each page's fragment is built from its segment path plus the activity's fullName and
            // ref.
            return CodeFragment.newInstance(fullName, ref, segments.get(position).path);
        }

        @Override
        public int b() {
            return segments.size();
        }

        /**
         * 此处改变标题
         */
        @Override
        public CharSequence b(int position) {
            // The tab title is the segment title followed by " >", for example "/ >" for the root.
            return segments.get(position).title + " >";
        }
    }
}
