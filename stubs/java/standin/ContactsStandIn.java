package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Stand-in for the host's Contacts and CallLog providers, which Robolectric does not have.
 * It keeps contacts, their phone numbers and calls in SQLite under the column names of
 * ContactsContract and CallLog, and answers the queries and the update that the launcher makes.
 * Register it for both authorities with Robolectric.setupContentProvider; the instances share one
 * database file.
 */
public class ContactsStandIn extends ContentProvider {

	public static final String CONTACTS = "com.android.contacts";
	public static final String CALL_LOG = "call_log";
	private static final int ALL_CONTACTS = 1, CONTACT = 2, PHOTO = 3, PHONES = 4, CALLS = 5;
	private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
	static {
		MATCHER.addURI(CONTACTS, "contacts", ALL_CONTACTS);
		MATCHER.addURI(CONTACTS, "contacts/#", CONTACT);
		MATCHER.addURI(CONTACTS, "contacts/#/photo", PHOTO);
		MATCHER.addURI(CONTACTS, "data/phones", PHONES);
		MATCHER.addURI(CALL_LOG, "calls", CALLS);
	}

	private SQLiteOpenHelper helper;

	@Override
	public boolean onCreate() {
		helper = new SQLiteOpenHelper(getContext(), "contacts-standin.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT,"
						+ " starred INTEGER DEFAULT 0, has_phone_number INTEGER DEFAULT 0, data15 BLOB)");
				db.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY, contact_id INTEGER, data1 TEXT, data2 INTEGER)");
				db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY, number TEXT, name TEXT, date INTEGER)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		SQLiteDatabase db = helper.getReadableDatabase();
		switch (MATCHER.match(uri)) {
			case ALL_CONTACTS:
				return db.query("contacts", projection, selection, selectionArgs, null, null, sortOrder);
			case CONTACT:
			case PHOTO:
				// A contact's photo is its data15 column, as ContactsContract.Contacts.Photo.PHOTO names it.
				return db.query("contacts", projection, "_id = ?", new String[] { uri.getPathSegments().get(1) },
						null, null, sortOrder);
			case PHONES:
				return db.query("phones", projection, selection, selectionArgs, null, null, sortOrder);
			case CALLS:
				// The launcher appends its row limit to the sort order, which SQLite takes as it is.
				return db.query("calls", projection, selection, selectionArgs, null, null, sortOrder);
			default:
				return null;
		}
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		SQLiteDatabase db = helper.getWritableDatabase();
		long id;
		switch (MATCHER.match(uri)) {
			case ALL_CONTACTS:
				id = db.insert("contacts", null, values);
				break;
			case PHONES:
				id = db.insert("phones", null, values);
				db.execSQL("UPDATE contacts SET has_phone_number = 1 WHERE _id = ?",
						new Object[] { values.getAsLong("contact_id") });
				break;
			case CALLS:
				id = db.insert("calls", null, values);
				break;
			default:
				throw new IllegalArgumentException("Unknown uri " + uri);
		}
		return ContentUris.withAppendedId(uri, id);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		if (MATCHER.match(uri) != ALL_CONTACTS) {
			throw new IllegalArgumentException("Unknown uri " + uri);
		}
		return helper.getWritableDatabase().update("contacts", values, selection, selectionArgs);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("The launcher deletes no contacts");
	}

	@Override
	public String getType(Uri uri) {
		// Returns null for every uri, where the platform provider gives a MIME type.
		return null;
	}
}
