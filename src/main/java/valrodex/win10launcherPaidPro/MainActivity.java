/*
 * Sets up the launcher's home screen and keeps shared state in public statics: preferences,
 * typeface, screen size, pager, drawer panel and weather report. Pages and settings screens read
 * and write these statics. onCreate loads preferences and contact photos, inflates the layout and
 * fills the four-page pager with the saved effect. It then builds the app drawer and, when a city
 * is saved, starts a weather fetch. A drawer tap launches the app, or, while chooser names a tile,
 * saves the app under that tile's key and refreshes the owning page. WeatherTask fetches off the
 * main thread and returns its result through updateNewText.
 */
package valrodex.win10launcherPaidPro;

import android.content.ContentUris;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import valrodex.win10launcherPaidPro.JazzyViewPager.TransitionEffect;

/**
 * The home screen: four pages in a JazzyViewPager and the app drawer sliding up from the bottom.
 * Its static members are shared with the pages, the adapters and the settings screens.
 */
public class MainActivity extends FragmentActivity {

	public static final String DIMPREF = "dimpref";
	public static Typeface ultra;
	public static SharedPreferences sharedPreferences;
	/**
	 * A single editor is shared by all writers of the default preferences, and each write in this
	 * class is followed by commit.
	 */
	public static SharedPreferences.Editor editor;
	public static RelativeLayout mainLayout;
	public static JazzyViewPager pager;
	public static SlidingUpPanelLayout slidingUpPanelLayout;
	/** The tile whose "change app" opened the drawer ("one".."ten", "one2".."ten2"), or "". */
	public static String chooser = "";
	public static String choosercolor = "";
	/**
	 * Screen size in pixels, read once in onCreate.
	 */
	public static int width, height;
	public static ArrayList<Drawable> contactImages = new ArrayList<Drawable>();
	/** Link of the last weather report, opened by a tap on page one's line. */
	public static Uri uri;
	public static boolean postExecuteDone = false;
	/**
	 * WeatherTask appends the encoded city to weatherUrl, which onCreate reads from resources.
	 * weatherText and weatherLink hold the last result.
	 */
	static String weatherUrl, weatherText, weatherLink;
	ApplicationAdapter appAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Preferences, editor, typeface and screen size are set first, so pages and adapters built
		// later in onCreate find them already filled.
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		editor = sharedPreferences.edit();
		ultra = Typeface.create("sans-serif-light", Typeface.NORMAL);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		width = dm.widthPixels;
		height = dm.heightPixels;
		weatherUrl = getString(R.string.weather_url);
		// Photos load synchronously here, before any page is built.
		loadContactImages();

		setContentView(R.layout.activity_main);
		mainLayout = (RelativeLayout) findViewById(R.id.main_layout);
		if (sharedPreferences.getString(DIMPREF, "").equals("ON")) {
			mainLayout.setBackgroundColor(getResources().getColor(R.color.BlackTrans));
		}

		pager = (JazzyViewPager) findViewById(R.id.pager);
		// A limit of three keeps all four pages alive at once, so no page is destroyed while the
		// user swipes.
		pager.setOffscreenPageLimit(3);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				// Each call builds a new page. Position 3 and anything beyond it give the contacts
				// page, but getCount limits the pager to four.
				switch (position) {
					case 0: return new FragmentOne();
					case 1: return new FragmentTwo();
					case 2: return new FragmentThree();
					default: return new FavCotactsFragRedone();
				}
			}

			@Override
			public int getCount() {
				return 4;
			}
		});
		// "slidin" holds the effect's index in CustomAdapterSlidingPanel's order; none saved is Standard.
		pager.setTransitionEffect(
				TransitionEffect.values()[Integer.valueOf(sharedPreferences.getString("slidin", "0"))]);

		slidingUpPanelLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
		setUpDrawer();

		String city = sharedPreferences.getString("city", "");
		if (!city.equals("")) {
			new WeatherTask().execute(city);
		}
	}

	/** Lists the installed apps that have a launch intent; a tap starts one or pins it to a tile. */
	void setUpDrawer() {
		final PackageManager pm = getPackageManager();
		ArrayList<ApplicationInfo> apps = new ArrayList<ApplicationInfo>();
		for (ApplicationInfo info : pm.getInstalledApplications(0)) {
			if (pm.getLaunchIntentForPackage(info.packageName) != null) {
				apps.add(info);
			}
		}
		appAdapter = new ApplicationAdapter(this, R.layout.list_row_getapps, apps);
		ListView appList = (ListView) findViewById(R.id.app_list);
		appList.setAdapter(appAdapter);
		appList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ApplicationInfo app = appAdapter.getItem(position);
				// An empty chooser means a plain tap: the app starts and the drawer is left as it
				// is.
				if (chooser.equals("")) {
					Intent launch = pm.getLaunchIntentForPackage(app.packageName);
					if (launch != null) {
						startActivity(launch);
					}
					return;
				}
				// The key is "pref" plus the tile name. For example, chooser "five2" saves to
				// "preffive2", and the trailing "2" marks page three, so FragmentThree is
				// refreshed. Chooser "one" saves to "prefone" and refreshes FragmentTwo.
				editor.putString("pref" + chooser, app.packageName);
				editor.commit();
				if (chooser.endsWith("2")) {
					FragmentThree.checkTiles();
				} else {
					FragmentTwo.checkTiles();
				}
				// Clearing chooser before collapsing the panel makes the next tap launch an app
				// rather than pin one.
				chooser = "";
				slidingUpPanelLayout.setPanelState(PanelState.COLLAPSED);
			}
		});

		EditText search = (EditText) findViewById(R.id.search_apps);
		search.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Each keystroke refilters the adapter with the whole current text.
				appAdapter.filter(s.toString());
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	/** The photos of the contacts that have one; page two's tile eight shows them. */
	void loadContactImages() {
		// The list is cleared first so a second call does not add the photos twice. A null cursor
		// leaves it empty.
		contactImages.clear();
		Cursor cursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
				new String[] { ContactsContract.Contacts._ID }, null, null, null);
		if (cursor == null) {
			return;
		}
		while (cursor.moveToNext()) {
			InputStream photo = ContactsContract.Contacts.openContactPhotoInputStream(getContentResolver(),
					ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, cursor.getLong(0)));
			if (photo != null) {
				Bitmap bitmap = BitmapFactory.decodeStream(photo);
				if (bitmap != null) {
					contactImages.add(new BitmapDrawable(getResources(), bitmap));
				}
			}
		}
		cursor.close();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The note is committed on every pause. Nothing is saved while page one has no view yet.
		if (FragmentOne.stickyText != null) {
			editor.putString("stickynnote", FragmentOne.stickyText.getText().toString());
			editor.commit();
		}
	}

	/** Saves the city and fetches its weather in the background; the report then goes on page one. */
	public static void changeCity(String city) {
		editor.putString("city", city);
		editor.commit();
		new WeatherTask().execute(city);
	}

	/** Puts the last report on page one's line, when that view exists, and keeps its link. */
	public static void updateNewText() {
		// A failed fetch returns a null link, so uri becomes null as well.
		uri = weatherLink == null ? null : Uri.parse(weatherLink);
		// If page one's view does not exist yet, the text is kept only in weatherText.
		if (FragmentOne.newsOne != null) {
			FragmentOne.newsOne.setText(weatherText);
		}
	}

	static class WeatherTask extends AsyncTask<String, Void, String[]> {
		@Override
		protected String[] doInBackground(String... city) {
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(
						weatherUrl + URLEncoder.encode(city[0], "UTF-8")).openConnection();
				boolean found = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
				// A non-OK reply reads the error body instead. Its JSON "message" is then shown on
				// the line in place of a report.
				InputStream in = found ? connection.getInputStream() : connection.getErrorStream();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buffer = new byte[1024];
				// Copies the stream to its end. A null stream leaves the body empty, the JSON
				// parse then fails, and the result is "gave no report".
				for (int n; in != null && (n = in.read(buffer)) > 0; ) {
					body.write(buffer, 0, n);
				}
				connection.disconnect();
				JSONObject report = new JSONObject(body.toString("UTF-8"));
				if (!found) {
					return new String[] { report.getString("message"), null };
				}
				// For example, name "Oslo", temperature 7 and conditions "Rain" show as "Oslo  7°C
				// Rain".
				return new String[] { report.getString("name") + "  " + report.getInt("temperature") + "\u00b0C  "
						+ report.getString("conditions"), report.getString("link") };
			} catch (IOException e) {
				return new String[] { "The weather service can't be reached", null };
			} catch (Exception e) {
				return new String[] { "The weather service gave no report", null };
			}
		}

		@Override
		protected void onPostExecute(String[] result) {
			// onPostExecute runs on the main thread, so it can update page one's view.
			weatherText = result[0];
			weatherLink = result[1];
			postExecuteDone = true;
			updateNewText();
		}
	}
}
