/*
 * A three-button day, night and auto theme picker, drawn as a pill-shaped track with a pill-shaped
 * highlight under the selected button. The constructor inflates the buttons and reads the saved
 * theme from SettingsStore. From it, it sets mode, dims every other button and picks the highlight
 * and glow colors. onSizeChanged builds the track path for each new size, and onMeasure puts the
 * highlight's left edge x1 at the current mode's slot. animateIndicator runs a ValueAnimator from
 * the current x1 to the new slot. onDraw rebuilds the highlight path from x1 on every frame and
 * keeps redrawing while the tracked animators run.
 */
package me.majiajie.mygithub.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import animation.AutoModeClickListener;
import animation.DayModeClickListener;
import animation.NightModeClickListener;
import animation.SwitcherColorAnimatorFactory;
import animation.SwitcherColorAnimator;
import animation.TintAnimatorFactory;
import animation.SwitcherColorAnimatorFactory2;
import animation.SwitcherInvalidateListener;
import animation.SwitcherUpdateListener;

import kotlin.Lazy;

import me.majiajie.mygithub.R;

import app.core2.SettingsStore;

import kotlin.LazyKt;

import ui.util.ThemeAttrs;

import app.ui.ToolbarUtils;

public final class DayNightSwitcher extends LinearLayout {

  /**
   * 默认的模式：0:白天模式 1:晚上模式
   * 2:跟随系统
   */
  public static final int DEFAULT_MODE = 2 - 2;

  /**
   * 按钮回调接口
   */
  public static interface DayNightListener {
    void onDaySelected();

    void onNightSelected();

    void onAutoSelected();
  }

  /**
   * 切换动画持续时间
   **/
  public final long animDuration = 250L;
  /**
   * 按钮选择颜色
   */
  public final int lightColor = -3092272; // 0xffd0d0d0;
  /**
   * 按钮选择颜色
   */
  public final int darkColor = -15658735; // 0xff111111;

  /**
   * Track paint and path; the path is rebuilt in onSizeChanged and drawn first in onDraw, under
   * the highlight.
   */
  public final Paint bgPaint;
  public final Path bgPath;
  /**
   * Highlight paint and path; selectPath is reset and rebuilt on every onDraw from x1, and
   * selectPaint gets its color in setMaskColorByMode.
   */
  public final Paint selectPaint;
  public final Path selectPath;
  public TextView mBtnDay;
  public TextView mBtnNight;
  public TextView mBtnAuto;
  /**
   * Left edge in pixels of the highlight pill; onMeasure sets it from mode, onDraw reads it, and
   * animateIndicator uses it as the start value.
   */
  public float x1;
  /**
   * Selected mode: 0 day, 1 night; onMeasure and animateIndicator treat any other value as the
   * auto slot.
   */
  public int mode;
  public DayNightListener listener;
  /**
   * Slide animator for the highlight, replaced on every animateIndicator call and null until the
   * first one.
   */
  public ValueAnimator mAnimator;
  /**
   * Fill paint carrying an outer blur, drawn over the highlight path to give it a glow.
   */
  public final Paint maskPaint;

  /**
   * 构造函数
   */
  public DayNightSwitcher(Context context, AttributeSet attrs) {
    super(context, attrs, 0);

    bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    bgPath = new Path();
    selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    selectPath = new Path();
    maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Each color animator is built only when its getter first calls getValue, so constructing the
    // view does not create them.
    mBgColorAnim = LazyKt.lazy(new SwitcherColorAnimatorFactory(this));
    mSelectColorAnim = LazyKt.lazy(new TintAnimatorFactory(this));
    mMaskColorAnim = LazyKt.lazy(new SwitcherColorAnimator(this));
    mTextColorAnim = LazyKt.lazy(new SwitcherColorAnimatorFactory2(this));

    // BlurMaskFilter is not supported by hardware-accelerated drawing, so this view renders on a
    // software layer for the glow to appear.
    setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    // 16 dp converted to pixels and used on every side; for example, at density 2.0 the padding is
    // 32 px.
    int padding = (int) (16F * context.getResources().getDisplayMetrics().density);
    setPadding(padding, padding, padding, padding);

    bgPaint.setColor(ThemeAttrs.resolveAttribute2(context, R.attr.colorSurface));
    // ViewGroups skip onDraw by default; without this neither the track nor the highlight would be
    // painted.
    setWillNotDraw(false);

    LayoutInflater inflater = LayoutInflater.from(context);
    // The inflated layout must contain the three button ids looked up below, or the later setAlpha
    // calls fail on null.
    inflater.inflate(2131427547, this);

    View viewById = findViewById(R.id.btn_day);
    mBtnDay = (TextView) viewById;

    View viewById2 = findViewById(R.id.btn_night);
    mBtnNight = (TextView) viewById2;

    View viewById3 = findViewById(R.id.btn_auto);
    mBtnAuto = (TextView) viewById3;

    ToolbarUtils.setClickListener(mBtnDay, 0, new AutoModeClickListener(this), 1);
    ToolbarUtils.setClickListener(mBtnNight, 0, new DayModeClickListener(this), 1);
    ToolbarUtils.setClickListener(mBtnAuto, 0, new NightModeClickListener(this), 1);

    // All three buttons start at 0.6 alpha; the switch then raises only the saved theme's button
    // to full opacity and sets mode to match.
    mBtnAuto.setAlpha(0.6F);
    mBtnDay.setAlpha(0.6F);
    mBtnNight.setAlpha(0.6F);
    switch(SettingsStore.instance.getTheme()) {
      case NIGHT:
        mode = 1;
        mBtnNight.setAlpha(1.0F);
        break;
      case DAY:
        mode = 0;
        mBtnDay.setAlpha(1.0F);
        break;
      case AUTO:
        mode = 2;
        mBtnAuto.setAlpha(1.0F);
        break;
      // Any other theme value leaves mode at its field default of 0 and all buttons dimmed.
      default:
        break;
    }

    setMaskColorByMode(context);
  }

  /**
   * 根据当前主题设置选中和遮罩的颜色
   */
  private void setMaskColorByMode(Context context) {
    int ret;
    // For AUTO, night colors are chosen only on API 28 and above when the system configuration
    // reports night mode; older versions get the light colors.
    boolean isNightTheme = false;
    switch(SettingsStore.instance.getTheme()) {
      case DAY:
        isNightTheme = false;
        break;
      case AUTO:
        isNightTheme =
          (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            && (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
            == Configuration.UI_MODE_NIGHT_YES;
        break;
      case NIGHT:
        isNightTheme = true;
        break;
    }

    if(isNightTheme) {
      ret = darkColor;
      selectPaint.setColor(ContextCompat.getColor(context, 2131034245));
    } else {
      ret = lightColor;
      selectPaint.setColor(ContextCompat.getColor(context, 2131034269));
    }

    maskPaint.setColor(ret);
    maskPaint.setStyle(Paint.Style.FILL);
    // OUTER blur with radius 15 paints only the halo outside the shape, so the highlight fill
    // underneath stays visible.
    maskPaint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.OUTER));
  }

  /**
   * Reverses all four color animators together; each getter creates its animator on first use, so
   * a reverse can be the first thing that builds one.
   */
  public final void reverseColorAnimations() {
    getMBgColorAnim().reverse();
    getMSelectColorAnim().reverse();
    getMTextColorAnim().reverse();
    getMMaskColorAnim().reverse();
  }

  /**
   * Starts the same four animators together, as the forward counterpart of reverseColorAnimations.
   */
  public final void startColorAnimations() {
    getMBgColorAnim().start();
    getMSelectColorAnim().start();
    getMTextColorAnim().start();
    getMMaskColorAnim().start();
  }

  /**
   * 绘制
   */
  @Override
  public void onDraw(Canvas canvas) {

    // 背景
    canvas.drawPath(bgPath, bgPaint);

    // 选中
    float selectWidth = (getWidth() - getPaddingStart() - getPaddingEnd()) / 3F;
    // The highlight is a third of the inner width and the full inner height; for example, a 600 px
    // wide view with 32 px padding gives (600 - 64) / 3 ≈ 178.7 px.
    float selectHeight = getHeight() - getPaddingTop() - getPaddingBottom();
    float selectTop = getPaddingTop();
    float selectBottom = selectTop + selectHeight;
    float selectLeft = this.x1;
    float selectRight = selectLeft + selectWidth;

    // Stadium outline: a left half-circle sweeping 180° from the bottom (90°) to the top, then the
    // top edge, then a right half-circle from the top (-90°) to the bottom, then the bottom edge
    // back.
    selectPath.reset();
    selectPath.addArc(selectLeft, selectTop,
      selectLeft + selectHeight, selectBottom,
      90,
      180);
    selectPath.lineTo(selectRight - (selectHeight / 2F), selectTop);
    selectPath.addArc(selectRight - selectHeight, selectTop,
      selectRight, selectBottom,
      -90,
      180);
    selectPath.lineTo(selectLeft + (selectHeight / 2F), selectBottom);
    canvas.drawPath(selectPath, selectPaint);
    // The glow is drawn with the same path after the fill.
    canvas.drawPath(selectPath, this.maskPaint);

    // Requests another frame while the background color, highlight color or slide animator runs;
    // the text and mask animators are not checked here.
    if(getMBgColorAnim().isRunning() || getMSelectColorAnim().isRunning() || (mAnimator != null && mAnimator.isRunning())) {
      invalidate();
    }
  }

  /**
   * Typed accessors that force the lazy value and cast it; the cast fails if a factory supplies a
   * different animator type.
   */
  private ObjectAnimator getMBgColorAnim() {
    Object value = mBgColorAnim.getValue();
    return (ObjectAnimator) value;
  }

  private ValueAnimator getMTextColorAnim() {
    Object value = this.mTextColorAnim.getValue();
    return (ValueAnimator) value;
  }

  private ObjectAnimator getMSelectColorAnim() {
    Object value = this.mSelectColorAnim.getValue();
    return (ObjectAnimator) value;
  }

  private ObjectAnimator getMMaskColorAnim() {
    Object value = this.mMaskColorAnim.getValue();
    return (ObjectAnimator) value;
  }

  public final Lazy mBgColorAnim;
  public final Lazy mSelectColorAnim;
  public final Lazy mMaskColorAnim;
  public final Lazy mTextColorAnim;

  /**
   * 初始化布局参数
   */
  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    // 背景绘制路线
    float width = w - getPaddingStart() - getPaddingEnd();
    float height = h - getPaddingTop() - getPaddingBottom();
    float top = getPaddingTop();
    float bottom = top + height;
    float left = getPaddingStart();
    float right = left + width;

    bgPath.reset();
    bgPath.addArc(0F + left, top,
      left + height, bottom,
      90,
      180);
    bgPath.lineTo(right - (height / 2F), top);
    bgPath.addArc(right - height, top,
      right, bottom,
      -90,
      180);
    bgPath.lineTo(left + (height / 2F), bottom);
  }

  /**
   * 开始动画
   */
  public static final void animateIndicator(DayNightSwitcher switcher) {
    // A running slide is paused and then replaced; the new one starts from the current x1, so a
    // quick second tap continues from where the highlight is.
    if(switcher.mAnimator != null && switcher.mAnimator.isRunning()) {
      switcher.mAnimator.pause();
    }

    float startValue = switcher.x1;
    float endValue = switcher.getPaddingStart();
    // The target is the start padding plus the widths of the buttons before the selected one; for
    // example, with padding 32 and 178 px buttons, night ends at 210 and auto at 388.
    switch(switcher.mode) {
      case 0:
        endValue += 0F;
        break;
      case 1:
        endValue += switcher.mBtnDay.getWidth();
        break;
      default:
        endValue += switcher.mBtnDay.getWidth() + switcher.mBtnNight.getWidth();
        break;
    }

    switcher.mAnimator = ValueAnimator.ofFloat(startValue, endValue);
    switcher.mAnimator.addListener(new SwitcherInvalidateListener(switcher));
    switcher.mAnimator.addUpdateListener(new SwitcherUpdateListener(switcher, 0));
    switcher.mAnimator.setDuration(switcher.animDuration);
    switcher.mAnimator.start();
  }

  /**
   * 测量
   */
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Measured widths are used because final widths are not yet known during measure; each pass
    // overwrites x1, so any partial slide position snaps to the mode's slot.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // 默认为长度为 0
    x1 = getPaddingStart() + 0F;

    switch(mode) {
      case 0:
        break;
      case 1:
        x1 += mBtnDay.getMeasuredWidth();
        break;
      default:
        x1 += mBtnDay.getMeasuredWidth() + mBtnNight.getMeasuredWidth();
        break;
    }
  }

  /**
   * 设置回调
   */
  public final void setListener(DayNightListener listener) {
    this.listener = listener;
  }
}
