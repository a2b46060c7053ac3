package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A layout that displays a collection of "dots" inside the layout area.
 *
 * Dots pop in and out at random positions of the layout.
 */
public class DotAnimation extends FrameLayout {

  /**
   * Shared by all instances; every init() overwrites it with the pop-out animation's duration
   * hint, which sets how long each cycle waits before restarting.
   */
  private static long popOutDuration;

  // max number of dots to show at a given time
  private int maxDots = 6;

  // useful layout metadata
  private int availableWidth;
  private int availableHeight;
  private List<DotView> dots;
  private boolean dotsAdded;

  private Random random;
  private Drawable dotDrawable;

  private int dotWidth;
  private int dotHeight;

  // starts / stops the animation
  private final AtomicBoolean running = new AtomicBoolean(false);

  // the cycle that animateDots() posts to repeat itself
  private final Runnable nextCycle = new Runnable() {
    @Override
    public void run() {
      animateDots();
    }
  };

  public DotAnimation(@NonNull Context context) {
    super(context);
    init();
  }

  public DotAnimation(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public DotAnimation(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // do NOT clip the dots at the padding insets
    setClipToPadding(false);

    // we'll use this to place dots randomly
    random = new Random();

    // fetch the pop out animation to know the duration of the hide animation
    final Animation popdownAnim = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_out);
    // The duration hint is a millisecond figure that gets added to the cycle delay in
    // animateDots().
    popOutDuration = popdownAnim.computeDurationHint();

    // used to compute the dot size
    dotDrawable = getResources().getDrawable(R.drawable.onboard_sdk_animation_dot);

    // start with no dots
    dots = new ArrayList<>();
  }

  private synchronized void addDots() {
    if (!dotsAdded) {
      // Set before the loop, so an area that only fits some dots is not refilled until
      // removeDots() clears the flag.
      dotsAdded = true;

      for (int i = 0; i < maxDots; i++) {
        // Before the first layout, both sizes are 0, so every try lands at (0,0). Only one dot
        // fits there.
        final DotView dotView = createDot(dots, availableWidth, availableHeight);
        // Stop at the first failure. Any later dot would face the same space with more dots
        // already in it.
        if (dotView == null) {
          return;
        }

        dots.add(dotView);
        addView(dotView);
      }
    }
  }

  private synchronized void removeDots() {
    for (DotView dotView : dots) {
      dotView.clearAnimation();
      removeView(dotView);
    }

    dots.clear();
    dotsAdded = false;
  }

  private DotView createDot(List<DotView> existingDots, int availableWidth, int availableHeight) {
    final Point position = findFreePosition(existingDots, availableWidth, availableHeight);
    if (position == null) {
      // no free position was found, give up
      return null;
    }

    final DotView dot = new DotView(getContext());

    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dotWidth, dotHeight);
    // FrameLayout offsets margins by the padding, so positions are relative to the padded area.
    lp.leftMargin = position.x;
    lp.topMargin = position.y;
    dot.setLayoutParams(lp);

    return dot;
  }

  /**
   * Returns a free position in the layout's playing area, or <code>null</code> if no such position
   * could be found.
   * <p>
   * This is guaranteed to return a point which does not collide with any other dots.
   */
  private Point findFreePosition(List<DotView> existingDots, int availableWidth, int availableHeight) {
    Point position = null;

    // find a free position to place the dot
    // we basically try placing the dot in a random position, and loop until either:
    // 1) the dot doesn't collide with any existing dots
    // 2) we've given up after 30 attempts
    int counter = 0;
    do {
      int x = 0;
      // Random.nextInt needs a positive bound, so a zero-sized area always yields 0.
      if (availableWidth > 0) {
        x = random.nextInt(availableWidth);
      }

      int y = 0;
      if (availableHeight > 0) {
        y = random.nextInt(availableHeight);
      }

      position = new Point(x, y);

      counter++;

    } while (overlapsAny(existingDots, position.x, position.y) && counter < 30);

    // Thirty failed tries count as "no room", even if the last try happened to land on a free
    // spot.
    if (counter >= 30) {
      return null;
    } else {
      return position;
    }
  }

  // returns whether a potential dot with the given top-left position would collide with any of the
  // provided dots
  private static boolean overlapsAny(List<DotView> dots, int x, int y) {
    for (DotView dot : dots) {
      if (dot.overlaps(x, y)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Returns <code>true</code> if this animation is currently running, <code>false</code> otherwise.
   */
  public final boolean isRunning() {
    return running.get();
  }

  /**
   * Starts the animation. This is a no-op if it's already running.
   */
  public final void start() {
    // immediately exit if already started
    if (!running.compareAndSet(false, true)) {
      return;
    }

    // drop a cycle still posted before a stop(), so only one chain runs
    removeCallbacks(nextCycle);

    // trigger the generation of random dots & animations
    animateDots();
  }

  private void animateDots() {
    // stop() only clears the flag. The dots are removed here on the next scheduled cycle, and the
    // chain then ends.
    if (!running.get()) {
      // make sure all the dots are removed
      removeDots();
      return;
    }

    // remove any old dots
    removeDots();

    // add new dots
    addDots();

    // animate each dot
    int index = 0;
    for (final DotView view : dots) {
      // The delay is 50 to 99 ms, multiplied by the index. For example, dot 0 shows at once and
      // dot 3 shows between 150 and 297 ms.
      final int showDelay = 50 + random.nextInt(50);
      view.postDelayed(new Runnable() {
        @Override
        public void run() {
          view.show();
        }
      }, showDelay * index);

      // Each dot hides 1400 ms after it shows.
      view.postDelayed(new Runnable() {
        @Override
        public void run() {
          view.hide();
        }
      }, showDelay * index + 100 + 1300);

      index++;
    }

    // and repeat after all dots animate out
    postDelayed(nextCycle, 1300 + index * 100 + popOutDuration);
  }

  /**
   * Stops the animation.
   */
  public final void stop() {
    running.set(false);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);

    // ensure we can never, e.g., draw outside of the padding area
    availableWidth = Math.max(getMeasuredWidth() - getPaddingStart() - getPaddingEnd(), 0);
    availableHeight = Math.max(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), 0);

    // compute the dot's size
    computeDotSize();

    // ensure we can never, e.g., draw a dot that falls outside of the padding area
    availableWidth = Math.max(availableWidth - dotWidth, 0);
    availableHeight = Math.max(availableHeight - dotHeight, 0);
  }

  /**
   * Computes the dot size and saves it internally.
   */
  private void computeDotSize() {
    // compute the dot size based on the available space (i.e., width & height of the view)
    if (dotDrawable != null) {
      // first pass to measure the width & height
      dotWidth = dotDrawable.getIntrinsicWidth();
      dotHeight = dotDrawable.getIntrinsicHeight();

      // second pass to downscale if the dot won't fit in the available area
      if (availableWidth < dotWidth) {
        // Shrinking keeps the aspect ratio. For example, a 40x40 dot in a 20 px width becomes
        // 20x20. Float products are truncated to int.
        float ratio = (float) availableWidth / (float) dotWidth;
        dotWidth *= ratio;
        dotHeight *= ratio;
      }
      // This check sees the height already scaled by the width check.
      if (availableHeight < dotHeight) {
        float ratio = (float) availableHeight / (float) dotHeight;
        dotWidth *= ratio;
        dotHeight *= ratio;
      }
    }
  }

  private void updateDotSize() {
    computeDotSize();
  }
}
