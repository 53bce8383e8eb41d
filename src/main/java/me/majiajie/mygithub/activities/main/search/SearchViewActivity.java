/*
 * Lets the user type a search query and pick a repository or user type, starting from the
 * "content" and "type" Intent extras. The chosen type is kept as an index into radioIds, set from
 * the Intent at start and by the RadioGroup listener afterwards, and returned with the text when
 * Enter is released. The back icon animates on open, closing has no transition, and the keyboard
 * is hidden on every pause.
 */
package me.majiajie.mygithub.activities.main.search;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RadioGroup;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.databinding.ActivitySearchViewBinding;
import me.majiajie.mygithub.utils.KeyboardUtils;

/**
 * 搜索过渡界面
 * 两个关闭按钮的点击都会直接关闭Activity，不返回数据；按下回车键时把搜索内容和类型返回给上一个页面
 */
public class SearchViewActivity extends android.support.v7.app.c {

    private ActivitySearchViewBinding binding;

    /**
     * 当前已选择的搜索类型（radioIds中的顺序）
     */
    private int selectedType;

    /**
     * Order matters: an id's index here is the value exchanged through the "type" extra, so 0
     * means R.id.radio_repo and 1 means R.id.radio_user.
     */
    private int[] radioIds = new int[]{R.id.radio_repo, R.id.radio_user};

    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    private View.OnClickListener clearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            binding.editSearch.setText("");
        }
    };

    private RadioGroup.OnCheckedChangeListener typeChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int id) {
            // Maps the checked radio id back to its array index; an id not in radioIds leaves
            // selectedType unchanged.
            for (int i = 0; i < radioIds.length; i++) {
                if (id == radioIds[i]) {
                    selectedType = i;
                }
            }
        }
    };

    /** 标志，主要为了获取页面完全显示后的获得焦点事件*/
    private boolean firstFocus = true;

    /** 读取来自Intent的数据 */
    private void initFromIntent(Intent intent) {
        String content = intent.getStringExtra("content");
        if (!TextUtils.isEmpty(content)) {
            binding.editSearch.setText(content);
            // Places the caret after the prefilled text rather than at its start.
            binding.editSearch.setSelection(content.length());
        }

        // Defaults to 0, the first radio, when no type is sent; the listener is attached only
        // after this runs in onCreate, so selectedType is set directly here.
        selectedType = intent.getIntExtra("type", 0);
        binding.radioGroup.check(radioIds[selectedType]);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivitySearchViewBinding) android.a.e.a(this,R.layout.activity_search_view);

        //初始化数据
        initFromIntent(getIntent());

        //点击事件
        binding.btnBack.setOnClickListener(backClickListener);
        binding.btnClose.setOnClickListener(backClickListener);
        binding.btnClear.setOnClickListener(clearClickListener);
        binding.radioGroup.setOnCheckedChangeListener(typeChangeListener);


        // 设置返回按钮的动画
        android.support.v7.d.a.b_2 drawable = new android.support.v7.d.a.b_2(this);
        drawable.a(Color.BLACK);
        binding.btnBack.setImageDrawable(drawable);

        // ObjectAnimator drives the drawable's "progress" property by name, from 0 to 1 over 300
        // ms.
        ObjectAnimator anim = ObjectAnimator.ofFloat(drawable, "progress", 0, 1);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(300);
        anim.start();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean r = true;
        // Only Enter with non-empty text produces a result; Enter on an empty box and every other
        // key fall through to the default handling.
        if (KeyEvent.KEYCODE_ENTER == keyCode && !TextUtils.isEmpty(binding.editSearch.getText().toString())) {
            Intent intent = new Intent();
            intent.putExtra("content", binding.editSearch.getText().toString());
            intent.putExtra("type", selectedType);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            r = super.onKeyUp(keyCode, event);
        }
        return r;
    }

    @Override
    public void onPause() {
        super.onPause();
        // 隐藏键盘
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // firstFocus makes the RadioGroup reveal happen once, on the first window focus; later
        // focus changes do nothing.
        if (hasFocus && firstFocus){

            firstFocus = false;
            // 显示RadioGroup
            binding.radioGroup.setVisibility(View.VISIBLE);
        }
    }
}
