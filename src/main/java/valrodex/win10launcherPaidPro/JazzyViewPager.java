/*
 * Adds swipe effects to the support ViewPager through a page transformer. setTransitionEffect
 * stores the effect, resets every attached page and installs a transformer. On each frame the
 * transformer resets the page, then lets transform tilt, flip, scale or fade it while it lies
 * within one page of centre.
 */
package valrodex.win10launcherPaidPro;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ViewPager whose pages move by one of ten transition effects as the user swipes.
 */
public class JazzyViewPager extends ViewPager {

	public enum TransitionEffect {
		Standard, Tablet, CubeIn, CubeOut, FlipVertical, FlipHorizontal, ZoomIn, RotateUp, RotateDown, Accordion
	}

	private TransitionEffect effect = TransitionEffect.Standard;

	public JazzyViewPager(Context context) {
		super(context);
	}

	public JazzyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTransitionEffect(TransitionEffect transitionEffect) {
		effect = transitionEffect;
		// Pages keep no trace of the effect they were last moved by.
		for (int i = 0; i < getChildCount(); i++) {
			reset(getChildAt(i));
		}
		setPageTransformer(false, new PageTransformer() {
			@Override
			public void transformPage(View page, float position) {
				// Resetting first means a page that has slid a full page away, or was moved by an
				// earlier effect, is drawn flat.
				reset(page);
				if (position > -1 && position < 1) {
					transform(page, position);
				}
			}
		});
	}

	private static void reset(View page) {
		page.setTranslationX(0);
		page.setRotation(0);
		page.setRotationX(0);
		page.setRotationY(0);
		page.setScaleX(1);
		page.setScaleY(1);
		page.setAlpha(1);
		page.setPivotX(page.getWidth() / 2f);
		page.setPivotY(page.getHeight() / 2f);
	}

	/** position: 0 for the page in the middle of the screen, -1 and 1 one page to either side. */
	private void transform(View page, float position) {
		int w = page.getWidth();
		int h = page.getHeight();
		float away = Math.abs(position);
		switch (effect) {
			case Tablet:
				page.setRotationY(-30 * position);
				break;
			case CubeIn:
				// A page right of centre turns on its left edge and a page left of centre on its
				// right edge, so the two meet like faces of a cube.
				page.setPivotX(position > 0 ? 0 : w);
				page.setRotationY(-90 * position);
				break;
			case CubeOut:
				page.setPivotX(position > 0 ? 0 : w);
				page.setRotationY(90 * position);
				break;
			case FlipVertical:
				// The translation cancels the slide, so the page flips in place. From half a page
				// on (position 0.5) alpha is 0, so only one face shows at a time.
				page.setTranslationX(-position * w);
				page.setRotationX(180 * position);
				page.setAlpha(away < 0.5f ? 1 : 0);
				break;
			case FlipHorizontal:
				page.setTranslationX(-position * w);
				page.setRotationY(180 * position);
				page.setAlpha(away < 0.5f ? 1 : 0);
				break;
			case ZoomIn:
				// At position 0.5, scale and alpha are both 0.75.
				page.setScaleX(1 - away / 2);
				page.setScaleY(1 - away / 2);
				page.setAlpha(1 - away / 2);
				break;
			case RotateUp:
				page.setPivotY(0);
				page.setRotation(-15 * position);
				break;
			case RotateDown:
				page.setPivotY(h);
				page.setRotation(15 * position);
				break;
			case Accordion:
				page.setPivotX(position > 0 ? 0 : w);
				page.setScaleX(1 - away);
				break;
			default:
				break;
		}
	}
}
