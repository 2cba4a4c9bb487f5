/*
 * After seeding apps, contacts, the weather server and the saved city "London", it waits up to 100
 * rounds of 50 ms, about five seconds, for MainActivity.postExecuteDone, idling the main looper
 * each round. Pages are found by the tag "android:switcher:" + pager id + ":" + position, and
 * texts() walks each view tree depth first, keeping only non-empty TextView texts.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import valrodex.win10launcherPaidPro.MainActivity;
import valrodex.win10launcherPaidPro.R;

/**
 * The start (mvn -Pstart test): does the host's part only. It installs a few apps, fills
 * ContactsStandIn, runs WeatherStandIn with a city saved, then starts MainActivity the way the
 * Home key does, prints what each page and the app drawer show, and writes target/home.png.
 * It is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LauncherStart {

	@Test
	public void start() throws Exception {
		android.content.Context context = RuntimeEnvironment.getApplication();
		HostStandIn.sampleApps(context);
		HostStandIn.sampleContacts(context);
		WeatherStandIn.start();
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("city", "London").commit();

		Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, home).setup().get();
		for (int i = 0; i < 100 && !MainActivity.postExecuteDone; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}

		String[] pages = { "page one", "page two", "page three", "page four (contacts)" };
		for (int i = 0; i < pages.length; i++) {
			Fragment page = activity.getSupportFragmentManager()
					.findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
			StringBuilder shown = new StringBuilder();
			texts(page.getView(), shown);
			System.out.println(pages[i] + ":" + shown);
		}
		ListView drawer = (ListView) activity.findViewById(R.id.app_list);
		StringBuilder apps = new StringBuilder();
		for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
			apps.append(" [").append(((ApplicationInfo) drawer.getAdapter().getItem(i))
					.loadLabel(activity.getPackageManager())).append(']');
		}
		System.out.println("app drawer:" + apps);

		// The host draws the wallpaper behind the home screen's window; here the first still.
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Drawable wallpaper = context.getResources().getDrawable(R.drawable.one);
		wallpaper.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
		wallpaper.draw(canvas);
		screen.draw(canvas);
		File png = new File("target/home.png");
		FileOutputStream out = new FileOutputStream(png);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("screenshot: " + png.getAbsolutePath());
	}

	private static void texts(View view, StringBuilder shown) {
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			shown.append(" [").append(((TextView) view).getText()).append(']');
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				texts(group.getChildAt(i), shown);
			}
		}
	}
}
