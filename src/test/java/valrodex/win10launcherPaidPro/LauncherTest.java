package valrodex.win10launcherPaidPro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.Callable;

import standin.HostStandIn;

/** Starts the launcher as Home does, over the host stand-ins, for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class LauncherTest {

	Application app;

	@Before
	public void setUpHost() {
		app = RuntimeEnvironment.getApplication();
		// The app's statics outlive a test in the same sandbox; a new process starts with these.
		MainActivity.chooser = "";
		MainActivity.choosercolor = "";
		MainActivity.postExecuteDone = false;
		MainActivity.weatherText = null;
		MainActivity.weatherLink = null;
		MainActivity.uri = null;
		// Sample apps and contacts are installed fresh before each test.
		HostStandIn.sampleApps(app);
		HostStandIn.sampleContacts(app);
	}

	ActivityController<MainActivity> home() {
		// Started as Home starts a launcher. setup runs create, start, resume and makes the
		// activity visible.
		ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
		// Runs posted work so that the pages exist before the test reads them.
		idle();
		return home;
	}

	static Fragment page(MainActivity home, int position) {
		// FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>".
		return home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Draws frames for a second, as a screen would, so that the drawer's slide runs to its end. */
	static void settle(Activity activity) {
		View screen = activity.getWindow().getDecorView();
		Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
		// 60 frames of 16 ms each is about one second.
		for (int frame = 0; frame < 60; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			screen.draw(canvas);
		}
	}

	/** Idles the main looper until the condition holds, for work done on other threads. */
	static void waitFor(Callable<Boolean> condition) throws Exception {
		// At most 200 tries 25 ms apart, about five seconds. If the condition never holds it
		// returns quietly, so the caller must still assert.
		for (int i = 0; i < 200 && !condition.call(); i++) {
			Thread.sleep(25);
			idle();
		}
	}

	Intent nextStarted() {
		return shadowOf(app).getNextStartedActivity();
	}

	static int resId(Drawable drawable) {
		// Gives the resource id only for a drawable created from a resource.
		return shadowOf(drawable).getCreatedFromResId();
	}

	static int color(View view) {
		// Throws ClassCastException unless the background is a plain ColorDrawable.
		return ((ColorDrawable) view.getBackground()).getColor();
	}

	static void tap(View view) {
		// Uses touch events instead of performClick so the view's own touch handling runs, with
		// both events at (0, 0).
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
	}

	static void clickItem(AbsListView list, int position) {
		// Builds a fresh row for the position and passes the position as the item id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}
}
