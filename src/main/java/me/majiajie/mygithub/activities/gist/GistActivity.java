/*
 * Shows one gist, received as a serializable "gist" extra, in a plain frame layout with no toolbar
 * of its own. onCreate only builds a GistFragment, pairs it with a GistPresenter holding that
 * fragment and the gist, and adds the fragment to the frame.
 */
package me.majiajie.mygithub.activities.gist;

import android.os.Bundle;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.BaseActivity;
import me.majiajie.mygithub.data.Gist;
import me.majiajie.mygithub.utils.FragmentUtils;

/**
 * 显示一个GistActivity页面，负责加载最基本的view与fragment以及持有其他页面的必要参数
 * 具体操作逻辑则是由@{@link me.majiajie.mygithub.activities.gist.GistFragment}和
 * @{@link GistPresenter}处理
 */
public class GistActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_framelayout);

        //获取传入的参数Gist
        Gist gist = (Gist) getIntent().getSerializableExtra("gist");

        //初始化Fragment和Presenter
        GistFragment fragment = new GistFragment();
        // If the intent has no "gist" extra, the gist is null and is passed to the presenter as
        // is.
        fragment.setPresenter(new GistPresenter(fragment,gist));

        //加载Fragment
        FragmentUtils.addFragment(getSupportFragmentManager(),fragment,R.id.frameLayout);
    }
}
