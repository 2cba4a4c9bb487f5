/*
 * Robolectric tests of the home screen as a whole, each starting MainActivity as Home over
 * HostStandIn's sample apps and contacts. They cover the saved effect and dim, the drawer's search
 * and launch, and pinning apps to tiles on pages two and three. They also cover styled app labels,
 * the live tiles, the sticky note, the quick toggles and the saved accent colour. Checks mostly
 * read the pages' public static views and MainActivity's statics directly.
 */
package valrodex.win10launcherPaidPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Looper;
import android.text.SpannedString;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.HostStandIn;

public class HomeScreenTest extends LauncherTest {

	/**
	 * Returns the labels in the drawer adapter's current order, after any filtering.
	 */
	private List<String> drawer(MainActivity home) {
		ListView list = (ListView) home.findViewById(R.id.app_list);
		List<String> labels = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			labels.add(((ApplicationInfo) list.getAdapter().getItem(i)).loadLabel(app.getPackageManager()).toString());
		}
		return labels;
	}

	@Test
	public void homeShowsFourPagesWithTheSavedEffectAndDim() {
		// Index 3 of TransitionEffect is CubeOut.
		android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putString("slidin", "3").putString(MainActivity.DIMPREF, "ON").commit();
		MainActivity home = home().get();

		assertEquals(4, MainActivity.pager.getAdapter().getCount());
		assertTrue(page(home, 0) instanceof FragmentOne);
		assertTrue(page(home, 1) instanceof FragmentTwo);
		assertTrue(page(home, 2) instanceof FragmentThree);
		assertTrue(page(home, 3) instanceof FavCotactsFragRedone);
		// The dim setting shows as a plain colour background on the main layout, which color
		// reads.
		assertEquals(home.getResources().getColor(R.color.BlackTrans), color(MainActivity.mainLayout));
		// CubeOut turns the page leaving to the left by 90 degrees times its position, -0.5 mid-swipe.
		MainActivity.pager.beginFakeDrag();
		MainActivity.pager.fakeDragBy(-MainActivity.pager.getWidth() / 2f);
		assertEquals(-45f, page(home, 0).getView().getRotationY(), 0.5f);
	}

	@Test
	public void drawerListsLaunchableAppsNarrowsBySearchAndStartsTheTappedApp() {
		MainActivity home = home().get();
		EditText search = (EditText) home.findViewById(R.id.search_apps);
		ListView list = (ListView) home.findViewById(R.id.app_list);

		// Before any search, the drawer keeps the package manager's order.
		assertEquals(Arrays.asList("Launcher", "Notes", "Calendar", "Music"), drawer(home));
		// Matching ignores case, so "CAL" finds Calendar.
		search.setText("CAL");
		assertEquals(Arrays.asList("Calendar"), drawer(home));
		search.setText("nothing like it");
		assertEquals(0, list.getAdapter().getCount());
		search.setText("");
		// Once the search is cleared, the list comes back sorted by label.
		assertEquals(Arrays.asList("Calendar", "Launcher", "Music", "Notes"), drawer(home));

		// In the sorted list, position 3 is Notes, which starts through its launch intent.
		clickItem(list, 3);
		Intent started = nextStarted();
		assertEquals("com.example.notes", started.getComponent().getPackageName());
		assertEquals(Intent.ACTION_MAIN, started.getAction());
	}

	@Test
	public void changeAppPinsTheTappedAppToTheTileOfEitherPage() {
		MainActivity home = home().get();
		ListView list = (ListView) home.findViewById(R.id.app_list);

		// A long press opens the tile's dialog, whose textView3 asks for a new app. settle lets
		// the drawer's slide finish before its state is read.
		FragmentTwo.rrone.performLongClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.textView3).performClick();
		settle(home);
		assertEquals("one", MainActivity.chooser);
		assertEquals(PanelState.EXPANDED, MainActivity.slidingUpPanelLayout.getPanelState());
		// Position 1 of the unfiltered drawer is Notes, so it is stored under "prefone".
		clickItem(list, 1);
		settle(home);
		assertEquals("com.example.notes", MainActivity.sharedPreferences.getString("prefone", ""));
		assertEquals("Notes", FragmentTwo.oneTxt.getText().toString());
		assertEquals("", MainActivity.chooser);
		assertEquals(PanelState.COLLAPSED, MainActivity.slidingUpPanelLayout.getPanelState());
		FragmentTwo.rrone.performClick();
		assertEquals("com.example.notes", nextStarted().getComponent().getPackageName());

		// Page three's tile five pins to "preffive2" and leaves page two's tile four showing its
		// own label.
		FragmentThree.rrfive.performLongClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.textView3).performClick();
		clickItem(list, 3);
		assertEquals("com.example.music", MainActivity.sharedPreferences.getString("preffive2", ""));
		assertEquals("Music", FragmentThree.fiveTxt.getText().toString());
		assertEquals("Whatsapp", FragmentTwo.fourTxt.getText().toString());

		// When a second tile is long-pressed while a dialog is showing, the tap on that dialog
		// acts for the newer tile, ten, and closes the dialog.
		FragmentTwo.rreight.performLongClick();
		Dialog pin = ShadowDialog.getLatestDialog();
		assertTrue(pin.isShowing());
		FragmentTwo.rrten.performLongClick();
		pin.findViewById(R.id.textView3).performClick();
		assertEquals("ten", MainActivity.chooser);
		assertFalse(pin.isShowing());
	}

	@Test
	public void aPinnedAppWithAStyledLabelShowsItOnItsTileAndInItsDialog() {
		// The label is a SpannedString, not a String, and must still reach both pages' tile one
		// and the dialog's textView4 as plain text.
		HostStandIn.installLauncherApp(app, "com.example.styled", new SpannedString("Styled"));
		android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putString("prefone", "com.example.styled").putString("prefone2", "com.example.styled").commit();
		home();
		assertEquals("Styled", FragmentTwo.oneTxt.getText().toString());
		assertEquals("Styled", FragmentThree.oneTxt.getText().toString());
		FragmentTwo.rrone.performLongClick();
		assertEquals("Styled", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView4)).getText().toString());
	}

	@Test
	public void liveTilesShowAStillAndAContactPhoto() {
		ActivityController<MainActivity> home = home();
		List<Integer> stills = Arrays.asList(R.drawable.one, R.drawable.two, R.drawable.three, R.drawable.four,
				R.drawable.five);
		// Tile seven's background is one of the five stills.
		assertTrue(stills.contains(resId(FragmentTwo.sevenImg.getBackground())));
		// The sample contacts give exactly one photo, and tile eight shows it.
		assertEquals(1, MainActivity.contactImages.size());
		assertEquals(MainActivity.contactImages.get(0), FragmentTwo.eightImg.getDrawable());
		// Once the home screen is gone, nothing keeps swapping tile seven's still.
		home.pause().stop().destroy();
		idle();
		// A next scheduled time of zero means no delayed task is left on the main looper.
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
	}

	@Test
	public void stickyNoteComesBackAfterARestartAndClearEmptiesIt() {
		ActivityController<MainActivity> home = home();
		FragmentOne.stickyText.setText("buy milk");
		// Destroying the activity passes through onPause, which commits the note, and the new
		// activity reads it back.
		home.pause().stop().destroy();

		MainActivity again = home().get();
		assertEquals("buy milk", FragmentOne.stickyText.getText().toString());
		// textView3 on page one empties the note.
		page(again, 0).getView().findViewById(R.id.textView3).performClick();
		assertEquals("", FragmentOne.stickyText.getText().toString());
	}

	@Test
	public void togglesChangeWifiBluetoothAndRingerWithTheirIcons() {
		home();
		boolean wifiWasOn = FragmentOne.wifiManager.isWifiEnabled();
		tap(FragmentOne.wifi);
		assertEquals(!wifiWasOn, FragmentOne.wifiManager.isWifiEnabled());
		// Each toggle flips its state and shows the icon for the new state; for example, wifi that
		// was on ends with the wifioff icon.
		assertEquals(wifiWasOn ? R.drawable.wifioff : R.drawable.wifi, resId(FragmentOne.wifi.getDrawable()));

		boolean bluetoothWasOn = FragmentOne.mBluetoothAdapter.isEnabled();
		tap(FragmentOne.bluetooth);
		assertEquals(!bluetoothWasOn, FragmentOne.mBluetoothAdapter.isEnabled());
		assertEquals(bluetoothWasOn ? R.drawable.bluetoothoff : R.drawable.bluetooth,
				resId(FragmentOne.bluetooth.getDrawable()));

		int[] modes = { android.media.AudioManager.RINGER_MODE_VIBRATE, android.media.AudioManager.RINGER_MODE_SILENT,
				android.media.AudioManager.RINGER_MODE_NORMAL };
		int[] icons = { R.drawable.vibrate, R.drawable.soundoff, R.drawable.soundon };
		// Starting from normal, each tap moves the ringer one step: vibrate, then silent, then
		// back to normal.
		FragmentOne.mAudioManager.setRingerMode(android.media.AudioManager.RINGER_MODE_NORMAL);
		for (int i = 0; i < modes.length; i++) {
			tap(FragmentOne.sound);
			assertEquals(modes[i], FragmentOne.mAudioManager.getRingerMode());
			assertEquals(icons[i], resId(FragmentOne.sound.getDrawable()));
		}

		FragmentOne.torch.performClick();
		// Without the torch app installed, a tap opens its store page. Once the app is installed,
		// the tap launches it.
		assertEquals("market://details?id=techapp.torch", nextStarted().getDataString());
		standin.HostStandIn.installLauncherApp(app, "techapp.torch", "Torch");
		FragmentOne.torch.performClick();
		assertEquals("techapp.torch", nextStarted().getComponent().getPackageName());

		// A phone without bluetooth has no adapter: its toggle shows off.
		ShadowBluetoothAdapter.setIsBluetoothSupported(false);
		home();
		assertEquals(R.drawable.bluetoothoff, resId(FragmentOne.bluetooth.getDrawable()));
	}

	@Test
	public void savedAccentColourReachesAppIconsTogglesAndNote() {
		// Preference key "122" holds the accent colour as an int.
		android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("122", Color.GREEN).commit();
		MainActivity home = home().get();
		ListView list = (ListView) home.findViewById(R.id.app_list);
		// The drawer row's icon, the toggles and the note all take the accent colour as a colour
		// background.
		assertEquals(Color.GREEN, color(list.getAdapter().getView(0, null, list).findViewById(R.id.app_icon)));
		assertEquals(Color.GREEN, color(FragmentOne.wifi));
		assertEquals(Color.GREEN, color(FragmentOne.torch));
		assertEquals(Color.GREEN, color(FragmentOne.stickyText));
	}
}
