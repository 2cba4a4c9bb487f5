/*
 * Robolectric tests of the home screen's fourth page, the contacts page, using the sample contacts
 * and call log that HostStandIn sets up before each test. They check what its two grids show and
 * that a tapped contact opens a sheet whose rows start a call or a message. They also check that
 * the plus button picks a contact to star until six favourites are shown.
 */
package valrodex.win10launcherPaidPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.HostStandIn;

public class ContactsPageTest extends LauncherTest {

	/** Each cell is the previous one handed back for reuse, as a scrolled grid does. */
	private static List<String> names(GridView grid) {
		List<String> names = new ArrayList<String>();
		View cell = null;
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			cell = grid.getAdapter().getView(i, cell, grid);
			names.add(((TextView) cell.findViewById(R.id.grid_text)).getText().toString());
		}
		return names;
	}

	@Test
	public void gridsShowAtMostSixStarredContactsAndFiveDistinctRecentNumbers() {
		ActivityController<MainActivity> home = home();
		FavCotactsFragRedone page = (FavCotactsFragRedone) page(home.get(), 3);
		// The sample data start with two starred contacts and three recent entries, the last of
		// which shows as "#".
		assertEquals(Arrays.asList("Ann Archer", "Ben Brook"), names(page.favGrid));
		assertEquals(Arrays.asList("Ann Archer", "Cal Cole", "#"), names(page.recentGrid));

		ContentResolver contacts = app.getContentResolver();
		// Adds six starred contacts and six calls, numbered so that none of the new contacts has a
		// called number, each call one later than the last. Pausing and resuming makes the page
		// load again.
		for (int i = 0; i < 6; i++) {
			HostStandIn.phone(contacts, HostStandIn.contact(contacts, "Fav " + i, true, null), "555020" + i);
			HostStandIn.call(contacts, "555030" + i, null, 5000 + i);
		}
		home.pause().resume();
		// Eight starred contacts now exist, but the grid shows six. Five recent calls show, each
		// as "#", replacing the earlier named entries.
		assertEquals(6, page.favGrid.getAdapter().getCount());
		assertEquals(Arrays.asList("#", "#", "#", "#", "#"), names(page.recentGrid));
	}

	@Test
	public void aTappedContactOfEitherGridCanBeCalledOrMessaged() {
		FavCotactsFragRedone page = (FavCotactsFragRedone) page(home().get(), 3);
		// Item 1 of the favourites is Ben Brook. The sheet's textView2 calls that number and
		// textView3 messages it.
		clickItem(page.favGrid, 1);
		Dialog sheet = ShadowDialog.getLatestDialog();
		sheet.findViewById(R.id.textView2).performClick();
		Intent call = nextStarted();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:5550102", call.getDataString());
		sheet.findViewById(R.id.textView3).performClick();
		Intent message = nextStarted();
		assertEquals("vnd.android-dir/mms-sms", message.getType());
		assertEquals("5550102", message.getStringExtra("address"));

		// The second recent entry, Cal Cole, is called at that contact's own number.
		clickItem(page.recentGrid, 1);
		ShadowDialog.getLatestDialog().findViewById(R.id.textView2).performClick();
		assertEquals("tel:5550103", nextStarted().getDataString());
	}

	@Test
	public void plusStarsThePickedContactUntilSixFavouritesAreShown() {
		ActivityController<MainActivity> home = home();
		FavCotactsFragRedone page = (FavCotactsFragRedone) page(home.get(), 3);
		page.getView().findViewById(R.id.imageView3).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(home.get()).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

		home.pause();
		// The picked result arrives between pause and resume, as when the user returns from the
		// contacts picker. Contact 3, Cal Cole, then shows as starred.
		shadowOf(home.get()).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 3)));
		home.resume();
		assertEquals(Arrays.asList("Ann Archer", "Ben Brook", "Cal Cole"), names(page.favGrid));

		ContentResolver contacts = app.getContentResolver();
		// Three more starred contacts bring the favourites to six, so the next tap on plus shows a
		// toast and starts no picker.
		for (int i = 0; i < 3; i++) {
			HostStandIn.contact(contacts, "Fav " + i, true, null);
		}
		home.pause().resume();
		page.getView().findViewById(R.id.imageView3).performClick();
		assertEquals("Only 6 favorite contacts can be shown", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(home.get()).getNextStartedActivityForResult());
	}
}
