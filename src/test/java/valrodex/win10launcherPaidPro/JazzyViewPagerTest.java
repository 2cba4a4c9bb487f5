/*
 * Drags the first page a quarter page for each effect and checks that no two effects leave the
 * page with the same transform. Nine properties, with pivots measured from the centre, form one
 * string per effect. Standard must leave every property neutral.
 */
package valrodex.win10launcherPaidPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

import valrodex.win10launcherPaidPro.JazzyViewPager.TransitionEffect;

public class JazzyViewPagerTest extends LauncherTest {

	@Test
	public void eachEffectMovesThePageInItsOwnWayMidSwipe() {
		View page = page(home().get(), 0).getView();
		JazzyViewPager pager = MainActivity.pager;
		Set<String> motions = new HashSet<String>();
		for (TransitionEffect effect : TransitionEffect.values()) {
			pager.setTransitionEffect(effect);
			pager.beginFakeDrag();
			pager.fakeDragBy(-pager.getWidth() / 4f);
			String motion = page.getTranslationX() + " " + page.getRotation() + " " + page.getRotationX() + " "
					+ page.getRotationY() + " " + page.getScaleX() + " " + page.getScaleY() + " " + page.getAlpha() + " "
					+ (page.getPivotX() - page.getWidth() / 2f) + " " + (page.getPivotY() - page.getHeight() / 2f);
			if (effect == TransitionEffect.Standard) {
				assertEquals("0.0 0.0 0.0 0.0 1.0 1.0 1.0 0.0 0.0", motion);
			}
			assertTrue(effect + " moves the page as another effect does: " + motion, motions.add(motion));
			// Ending the drag and jumping back to the first page gives each effect the same
			// starting point.
			pager.endFakeDrag();
			pager.setCurrentItem(0, false);
		}
	}
}
