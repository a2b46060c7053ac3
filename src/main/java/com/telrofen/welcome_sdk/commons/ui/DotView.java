/*
 * Draws one dot image that DotAnimation positions with FrameLayout margins and shows or hides on
 * its own schedule. Each dot starts invisible; show and hide play the pop-in or pop-out animation
 * and switch visibility, and overlaps lets DotAnimation reject a spot near a dot it has already
 * placed.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.telrofen.welcome_sdk.R;

/**
 * A single dot shown by {@link DotAnimation}.
 */
public class DotView extends AppCompatImageView {

  /**
   * Pixels per dp, read once from the display metrics so overlaps can turn its 80dp limit into
   * pixels.
   */
  private float density;
  // animations used to show and hide the dot
  private Animation showAnimation;
  private Animation hideAnimation;

  public DotView(@NonNull final Context context) {
    super(context);
    init();
  }

  public DotView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public DotView(@NonNull final Context context, @Nullable final AttributeSet attrs, @AttrRes final int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    // start off invisible
    setVisibility(INVISIBLE);

    final DisplayMetrics metrics = getResources().getDisplayMetrics();
    this.density = metrics.density;

    setImageResource(R.drawable.onboard_sdk_animation_dot);

    this.showAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_in);
    this.hideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_out);
  }

  public final void show() {
    startAnimation(showAnimation);
    setVisibility(VISIBLE);
  }

  public final void hide() {
    // Visibility becomes invisible so the dot stays hidden after the pop-out animation ends.
    startAnimation(hideAnimation);
    setVisibility(INVISIBLE);
  }

  /**
   * Returns whether this dot is less than 80dp away from the given position.
   */
  public final boolean overlaps(final int x, final int y) {
    // Assumes FrameLayout.LayoutParams were set beforehand, as DotAnimation.createDot does; the
    // margins hold the dot's top-left corner.
    final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
    final int dx = lp.leftMargin;
    final int dy = lp.topMargin;

    final double distance = distanceBetween(dx, dy, x, y);
    // With density 2 the limit is 160 pixels, so a dot at (0,0) and a candidate at (100,0), 100
    // pixels away, overlap.
    return distance < density * 80;
  }

  private static double distanceBetween(final int startX, final int startY, final int endX, final int endY) {
    // Straight-line distance between the two top-left corners.
    return Math.hypot(startX - endX, startY - endY);
  }
}
