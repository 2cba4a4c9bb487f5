/*
 * Converts dp to whole pixels using the display density of res; the cast truncates, so 3 dp at
 * density 1.5 gives 4.
 */
package valrodex.win10launcherPaidPro;

import android.content.res.Resources;
import android.util.TypedValue;

public class Util {
	public static int dpToPx(Resources res, int dp) {

		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());

		return (int)px;
	}
}
