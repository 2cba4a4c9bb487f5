/*
 * Robolectric tests that drive the settings screen, PrefrencePage, by clicking rows of its list
 * and checking the intent nextStarted hands back, the values in MainActivity.sharedPreferences and
 * the home screen's static views. settings() brings up the home screen before the page, row()
 * builds one row from the list's adapter, and opened() checks that the next started intent names a
 * given screen and builds that screen from it.
 */
package valrodex.win10launcherPaidPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.HostStandIn;
import standin.WeatherStandIn;
import valrodex.launcher7wallpaper.SplashActivity;

public class SettingsTest extends LauncherTest {

	/** The settings screen, opened from the home screen's drawer as the user does. */
	private PrefrencePage settings() {
		// The rows write to and repaint MainActivity's static fields, such as sharedPreferences
		// and mainLayout, so the home screen comes up first.
		home();
		return Robolectric.setupActivity(PrefrencePage.class);
	}

	private static View row(android.app.Activity screen, int position) {
		ListView list = (ListView) screen.findViewById(R.id.listView);
		// A null convertView gives a fresh row built from the adapter's current state on each
		// call, so calling again after a click shows the change; performClick on it fires only
		// listeners the adapter set on the row, not the list's item listener.
		return list.getAdapter().getView(position, null, list);
	}

	private <T extends android.app.Activity> T opened(Class<T> screen) {
		Intent intent = nextStarted();
		// The screen is then built from that same intent, so any extras it carries reach it.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void rowsOpenSystemSettingsTheStorePageShareAndFeedback() {
		PrefrencePage settings = settings();
		String[] screens = { Settings.ACTION_DISPLAY_SETTINGS, Settings.ACTION_SOUND_SETTINGS,
				Settings.ACTION_WIFI_SETTINGS, Settings.ACTION_AIRPLANE_MODE_SETTINGS, Settings.ACTION_BLUETOOTH_SETTINGS,
				Settings.ACTION_DATA_ROAMING_SETTINGS, Settings.ACTION_LOCATION_SOURCE_SETTINGS,
				Settings.ACTION_APPLICATION_SETTINGS };
		for (int i = 0; i < screens.length; i++) {
			// Rows 5 to 12 open the eight screens in order: i = 0 clicks row 5 for display
			// settings, i = 7 clicks row 12 for application settings.
			row(settings, 5 + i).performClick();
			assertEquals(screens[i], nextStarted().getAction());
		}
		row(settings, 15).performClick();
		assertEquals("market://details?id=valrodex.win10launcherPaidPro", nextStarted().getDataString());

		row(settings, 16).performClick();
		// Share and feedback each start a chooser that carries the actual intent as EXTRA_INTENT.
		Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=valrodex.win10launcherPaidPro"));

		row(settings, 17).performClick();
		Intent email = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("message/rfc822", email.getType());
		assertEquals("feedback@launcher-support.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}

	@Test
	public void weatherRowHandsTheTypedCityToThePageOneLine() throws Exception {
		WeatherStandIn.start();
		row(settings(), 4).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) org.robolectric.Shadows.shadowOf(dialog).getView()).setText("Oslo");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// The line is read only once MainActivity.postExecuteDone turns true; it joins city,
		// temperature with °C and conditions, two spaces apart.
		waitFor(() -> MainActivity.postExecuteDone);
		assertEquals("Oslo  -3\u00b0C  Snow", FragmentOne.newsOne.getText().toString());
	}

	@Test
	public void dimSwitchFlipsDimprefAndTheHomeScreenAndARestartKeepsIt() {
		// Row 2 holds the dim switch as imageView1, while a click on the row itself opens the
		// colour picker. Dimming starts on, so the first tap gives OFF and a transparent
		// background.
		View dim = row(settings(), 2).findViewById(R.id.imageView1);
		int dimmed = app.getResources().getColor(R.color.BlackTrans);
		dim.performClick();
		assertEquals("OFF", MainActivity.sharedPreferences.getString(MainActivity.DIMPREF, ""));
		assertEquals(Color.TRANSPARENT, color(MainActivity.mainLayout));
		dim.performClick();
		assertEquals("ON", MainActivity.sharedPreferences.getString(MainActivity.DIMPREF, ""));
		assertEquals(R.drawable.switchon, resId(((android.widget.ImageView) dim).getDrawable()));
		assertEquals(dimmed, color(MainActivity.mainLayout));
		// A second home screen must read ON back from DIMPREF and paint BlackTrans again.
		home();
		assertEquals(dimmed, color(MainActivity.mainLayout));
	}

	@Test
	public void accentRowOpensTheColourPicker() {
		row(settings(), 2).performClick();
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(picker.isShowing());
		assertTrue(picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue) != null);
	}

	@Test
	public void wallpaperChooserListsPickersByLabelStartsTheChosenOneAndBackCloses() {
		IntentFilter setsWallpaper = new IntentFilter(Intent.ACTION_SET_WALLPAPER);
		// Zeta goes in before Alpha, so an Alpha-first list does not come from install order.
		HostStandIn.installApp(app, "com.example.zeta", "Zeta Walls", "com.example.zeta.Pick", setsWallpaper);
		HostStandIn.installApp(app, "com.example.alpha", "Alpha Walls", "com.example.alpha.Pick", setsWallpaper);
		row(settings(), 1).performClick();
		WallpaperClassChoose chooser = opened(WallpaperClassChoose.class);
		ListView list = (ListView) chooser.findViewById(R.id.listView1);
		String[] labels = new String[list.getAdapter().getCount()];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = ((ResolveInfo) list.getAdapter().getItem(i)).loadLabel(app.getPackageManager()).toString();
		}
		assertEquals(Arrays.asList("Alpha Walls", "Zeta Walls"), Arrays.asList(labels));

		clickItem(list, 1);
		Intent started = nextStarted();
		assertEquals("com.example.zeta.Pick", started.getComponent().getClassName());
		assertEquals(Intent.ACTION_MAIN, started.getAction());
		chooser.findViewById(R.id.imageView1).performClick();
		assertTrue(chooser.isFinishing());
	}

	@Test
	public void stillsSetTheTappedStillAsTheWallpaper() {
		// The stills screen is reached from the chooser's textView3 directly, without the settings
		// page.
		Robolectric.setupActivity(WallpaperClassChoose.class).findViewById(R.id.textView3).performClick();
		SplashActivity stills = opened(SplashActivity.class);
		ViewGroup content = (ViewGroup) ((ViewGroup) stills.findViewById(android.R.id.content)).getChildAt(0);
		((ViewGroup) content.getChildAt(0)).getChildAt(1).performClick();
		assertTrue(WallpaperManager.getInstance(app).hasResourceWallpaper(R.drawable.two));
		assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
		assertTrue(stills.isFinishing());
	}

	@Test
	public void effectsScreenOpensFreshTicksTheSavedEffectAndATapSetsAnother() {
		MainActivity home = home().get();
		row(Robolectric.setupActivity(PrefrencePage.class), 3).performClick();
		SlidingPanelCooser effects = opened(SlidingPanelCooser.class);
		// With nothing saved under "slidin", the first of the ten effects is ticked.
		assertEquals(10, ((ListView) effects.findViewById(R.id.listView)).getAdapter().getCount());
		assertEquals(View.VISIBLE, row(effects, 0).findViewById(R.id.imageView1).getVisibility());
		assertEquals(View.INVISIBLE, row(effects, 4).findViewById(R.id.imageView1).getVisibility());

		row(effects, 4).performClick();
		assertEquals("4", MainActivity.sharedPreferences.getString("slidin", ""));
		assertEquals(View.INVISIBLE, row(effects, 0).findViewById(R.id.imageView1).getVisibility());
		assertEquals(View.VISIBLE, row(effects, 4).findViewById(R.id.imageView1).getVisibility());
		// FlipVertical turns the page leaving to the left about the horizontal axis.
		MainActivity.pager.beginFakeDrag();
		MainActivity.pager.fakeDragBy(-MainActivity.pager.getWidth() / 4f);
		// -45 degrees for a quarter-width drag is a quarter of 180, with half a degree of slack.
		assertEquals(-45f, page(home, 0).getView().getRotationX(), 0.5f);
	}
}
