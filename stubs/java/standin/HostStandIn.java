/*
 * Sets up the apps and contacts a phone would hold, through Robolectric's ShadowPackageManager and
 * the providers it registers. installApp gives each package the platform's default app icon and
 * one activity; installLauncherApp names that activity packageName + ".MainActivity". contact()
 * returns the new row's id from the returned URI, which phone() links to; the sample calls go in
 * dated 1000 to 4000, one with no name.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.CallLog;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for what the host phone holds, for the start and the tests: installed apps with their
 * activities, and contacts and calls in ContactsStandIn.
 */
public class HostStandIn {

	/** Installs a package with one activity that answers the intent filter, when one is given. */
	public static ComponentName installApp(Context context, String packageName, CharSequence label, String activity,
			IntentFilter filter) {
		ShadowPackageManager packages = shadowOf(context.getPackageManager());
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		info.applicationInfo.nonLocalizedLabel = label;
		packages.installPackage(info);
		packages.setApplicationIcon(packageName, context.getResources().getDrawable(android.R.drawable.sym_def_app_icon));
		ComponentName component = new ComponentName(packageName, activity);
		packages.addActivityIfNotPresent(component);
		if (filter != null) {
			packages.addIntentFilterForActivity(component, filter);
		}
		return component;
	}

	/** Installs an app that the user can start: its activity answers MAIN with LAUNCHER. */
	public static ComponentName installLauncherApp(Context context, String packageName, CharSequence label) {
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		return installApp(context, packageName, label, packageName + ".MainActivity", launcher);
	}

	public static void sampleApps(Context context) {
		installLauncherApp(context, "com.example.notes", "Notes");
		installLauncherApp(context, "com.example.calendar", "Calendar");
		installLauncherApp(context, "com.example.music", "Music");
		// A package with no launcher activity, which the app drawer leaves out.
		installApp(context, "com.example.service", "Sync service", "com.example.service.SyncActivity", null);
	}

	/** Registers ContactsStandIn for the Contacts and CallLog authorities. */
	public static ContentResolver contactsProvider(Context context) {
		Robolectric.setupContentProvider(ContactsStandIn.class, ContactsStandIn.CONTACTS);
		Robolectric.setupContentProvider(ContactsStandIn.class, ContactsStandIn.CALL_LOG);
		return context.getContentResolver();
	}

	/** A few contacts (two starred, one with a photo) and calls. */
	public static void sampleContacts(Context context) {
		ContentResolver resolver = contactsProvider(context);
		phone(resolver, contact(resolver, "Ann Archer", true, photo(Color.MAGENTA)), "5550101");
		phone(resolver, contact(resolver, "Ben Brook", true, null), "5550102");
		phone(resolver, contact(resolver, "Cal Cole", false, null), "5550103");
		call(resolver, "5550103", "Cal Cole", 1000);
		call(resolver, "5550199", null, 2000);
		call(resolver, "5550103", "Cal Cole", 3000);
		call(resolver, "5550101", "Ann Archer", 4000);
	}

	public static long contact(ContentResolver resolver, String name, boolean starred, byte[] photo) {
		ContentValues values = new ContentValues();
		values.put(ContactsContract.Contacts.DISPLAY_NAME, name);
		values.put(ContactsContract.Contacts.STARRED, starred ? 1 : 0);
		values.put(ContactsContract.Contacts.Photo.PHOTO, photo);
		return ContentUris.parseId(resolver.insert(ContactsContract.Contacts.CONTENT_URI, values));
	}

	/** A mobile number for the contact. */
	public static void phone(ContentResolver resolver, long contactId, String number) {
		ContentValues values = new ContentValues();
		values.put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, contactId);
		values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
		values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
		resolver.insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, values);
	}

	public static void call(ContentResolver resolver, String number, String cachedName, long date) {
		ContentValues values = new ContentValues();
		values.put(CallLog.Calls.NUMBER, number);
		values.put(CallLog.Calls.CACHED_NAME, cachedName);
		values.put(CallLog.Calls.DATE, date);
		resolver.insert(CallLog.Calls.CONTENT_URI, values);
	}

	public static byte[] photo(int color) {
		Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
		return png.toByteArray();
	}
}
