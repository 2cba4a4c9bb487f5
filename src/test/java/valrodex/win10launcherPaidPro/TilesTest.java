/*
 * Robolectric tests of the home screen's tiles, which FragmentTwo and FragmentThree keep in static
 * fields. The first test installs only the apps some tiles look for, taps each tile with nothing
 * pinned and checks the intent nextStarted hands back; the second uses pickColourFor, which walks
 * the long-press menu and the colour picker, and checks the colour saved under each tile's key.
 */
package valrodex.win10launcherPaidPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.MediaStore;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.HostStandIn;

public class TilesTest extends LauncherTest {

	@Test
	public void tilesWithNothingPinnedSendTheirOwnFallbackIntents() {
		// Clock and gallery are checked by exact component, so they need no intent filter;
		// WhatsApp and the calculator are checked only by package and go in as launcher apps.
		HostStandIn.installApp(app, "com.android.deskclock", "Clock", "com.android.deskclock.AlarmClock", null);
		HostStandIn.installApp(app, "com.android.gallery3d", "Gallery", "com.android.gallery3d.app.Gallery", null);
		HostStandIn.installLauncherApp(app, "com.whatsapp", "WhatsApp");
		HostStandIn.installLauncherApp(app, "com.example.calculator", "Calculator");
		MainActivity home = home().get();

		FragmentTwo.rrone.performClick();
		assertEquals(new ComponentName("com.android.mms", "com.android.mms.ui.ConversationList"),
				nextStarted().getComponent());
		FragmentTwo.rrtwo.performClick();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, nextStarted().getAction());
		FragmentTwo.rrfour.performClick();
		assertEquals("com.whatsapp", nextStarted().getComponent().getPackageName());
		FragmentTwo.rrsix.performClick();
		assertEquals(new ComponentName("com.android.deskclock", "com.android.deskclock.AlarmClock"),
				nextStarted().getComponent());
		FragmentTwo.rrseven.performClick();
		assertEquals(new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.Gallery"),
				nextStarted().getComponent());
		FragmentTwo.rreight.performClick();
		assertEquals(Intent.ACTION_DIAL, nextStarted().getAction());
		FragmentTwo.rrnine.performClick();
		idle();
		// After idle() the tile's dialog is expected as a DummyFragment under the tag "Dialog
		// Fragment".
		DummyFragment dummy = (DummyFragment) home.getSupportFragmentManager().findFragmentByTag("Dialog Fragment");
		assertTrue(dummy.getDialog().isShowing());

		FragmentThree.rrtwo.performClick();
		assertEquals("com.example.calculator", nextStarted().getComponent().getPackageName());
		FragmentThree.rrthree.performClick();
		assertEquals("market://details?id=valrodex.win10launcherPaidPro", nextStarted().getDataString());
		FragmentThree.rrseven.performClick();
		assertEquals("http://www.google.com", nextStarted().getDataString());
		FragmentThree.rreight.performClick();
		assertEquals("market://details?id=valrodex.ilauncher7new", nextStarted().getDataString());
	}

	private static int pickColourFor(android.view.View tile) {
		tile.performLongClick();
		// TextView01 in the long-press dialog is the colour entry; the picker's OK button then
		// applies the colour.
		ShadowDialog.getLatestDialog().findViewById(R.id.TextView01).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		return color(tile);
	}

	@Test
	public void changeTileColourSavesThePickedColourUnderTheTilesKeyAndPaintsIt() {
		home();
		int colour = pickColourFor(FragmentTwo.rrthree);
		// 1 is also the getInt default below, so a colour of 1 would let the saved check pass with
		// nothing saved.
		assertNotEquals(1, colour);
		assertEquals(colour, MainActivity.sharedPreferences.getInt("3", 1));
		assertEquals(colour, pickColourFor(FragmentThree.rrone));
		// Each tile saves under its own key: "3" for rrthree on page two, "11" for rrone on page
		// three.
		assertEquals(colour, MainActivity.sharedPreferences.getInt("11", 1));
		assertEquals("", MainActivity.choosercolor);
	}
}
