/*
 * Shows two grids of contacts: up to six starred contacts, and up to five distinct numbers from
 * the newest call-log entries. Either grid opens a bottom sheet for calling or texting the tapped
 * entry. The add image starts the system contact picker, and the picked contact is marked starred
 * in the contacts provider. Each grid reads from a set of parallel lists (names, numbers,
 * drawables) that are filled in onCreate and cleared and refilled in place on every onResume. The
 * adapters built in onCreateView keep those same list objects.
 */
package valrodex.win10launcherPaidPro;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class FavCotactsFragRedone extends Fragment {

	private static final String TAG = MainActivity.class.getSimpleName();	
	/**
	 * The favourite lists are parallel. Index i in favPhoneNumbers, favContactNames and favBitmap
	 * all describe one starred contact, and each list stops growing at six entries.
	 */
	ArrayList<String>favPhoneNumbers;
	ArrayList<String>favContactNames;
	/**
	 * Parallel lists for the call-log grid, indexed by grid position. A position chosen in the
	 * grid reads the name and number at that same index.
	 */
	ArrayList<String> recentContactNames;
	ArrayList<String> recentPhoneNumbers;
	ArrayList<Drawable> favBitmap,callLogBitmap;
	/**
	 * Request code that onActivityResult matches to recognise the contact picker's reply.
	 */
	int PICK_CONTACT = 100;
	TextView favContacts,recentContacts;
	GridView recentGrid;
	ImageView addMoreImg;
	Cursor managedCursor;
	CustomGridFav customGridFav;
	RelativeLayout callmessagerel;
	GridView favGrid;
	CustomGrid customGrid;
	int clickedContactNum = 0;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fav_contacts_frag, container, false);


		// The grid sizes below are fractions of the screen width in pixels.
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;


		favContacts=(TextView) view.findViewById(R.id.textView1);
		recentContacts=(TextView) view.findViewById(R.id.textView2);

		// Styling failures are ignored, so a missing shared typeface leaves the default text look
		// in place.
		try {
			favContacts.setTextColor(Color.WHITE);
			recentContacts.setTextColor(Color.WHITE);
			favContacts.setShadowLayer(1,1,1,Color.BLACK);
			recentContacts.setShadowLayer(1,1,1,Color.BLACK);
			favContacts.setTypeface(MainActivity.ultra);
			recentContacts.setTypeface(MainActivity.ultra);
		}catch (Exception e){}


		recentGrid = (GridView) view.findViewById(R.id.gridView1);
		favGrid = (GridView) view.findViewById(R.id.gridView2);
		addMoreImg = (ImageView) view.findViewById(R.id.imageView3);
		callmessagerel=(RelativeLayout) view.findViewById(R.id.callmessage);
		callmessagerel.setVisibility(View.INVISIBLE);


		// The name list is passed for both of the first two adapter arguments. The adapters hold
		// the list objects themselves, which onResume later clears and refills.
		customGridFav = new CustomGridFav(getActivity(), favContactNames,
				favContactNames, favBitmap);

		customGrid = new CustomGrid(getActivity(), recentContactNames,
				recentContactNames, callLogBitmap);
		recentGrid.setAdapter(customGrid);

		favGrid.setAdapter(customGridFav);

		// With a 1080 px wide screen, the recent grid is 1026 x 360 px and the favourites grid is
		// 1026 x 756 px.
		LinearLayout.LayoutParams forgrids = new LinearLayout.LayoutParams((screenWidth*95/100), (screenWidth/3));
		LinearLayout.LayoutParams forgridsfav = new LinearLayout.LayoutParams((screenWidth*95/100), (screenWidth*70/100));
		recentGrid.setLayoutParams(forgrids);
		favGrid.setLayoutParams(forgridsfav);

		addMoreImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// A size above five means six favourites are already loaded. getFavoriteContacts
				// never keeps more than six, so a newly starred contact would not appear in the
				// grid.
				if(favPhoneNumbers.size()>5){
					Toast.makeText(getActivity(), "Only 6 favorite contacts can be shown", 2).show();
				}

				else{
					Intent intentaddcontact = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
					startActivityForResult(intentaddcontact,PICK_CONTACT);
				}
			}
		});



		recentGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, final View view,
			                        final int position, long id) {

				// The same tile sheet layout is reused with its labels changed to Call and
				// Message; the tile colour entry and the tile image are hidden.
				final Dialog dialog = new Dialog(getActivity(),android.R.style.Theme_Black_NoTitleBar);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				// Full width with wrapped height, together with the bottom gravity set later,
				// makes the dialog a strip along the bottom of the screen.
				dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
				dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
				dialog.setContentView(R.layout.tilepintostart);

				TextView callButton=(TextView)dialog.findViewById(R.id.textView2);
				TextView messageButton=(TextView)dialog.findViewById(R.id.textView3);
				TextView changeTileColor=(TextView)dialog.findViewById(R.id.TextView01);
				changeTileColor.setVisibility(View.GONE);


				TextView labelName=(TextView)dialog.findViewById(R.id.textView4);

				ImageView tileImage=(ImageView)dialog.findViewById(R.id.imageView1);
				tileImage.setVisibility(View.INVISIBLE);
				callButton.setText("Call");
				messageButton.setText("Message");
				labelName.setText(recentContactNames.get(position));


				callButton.setTypeface(MainActivity.ultra);
				messageButton.setTypeface(MainActivity.ultra);
				labelName.setTypeface(MainActivity.ultra);
				labelName.setTextSize(30);
				callButton.setTextSize(15);
				messageButton.setTextSize(15);


				callButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						try{
							// The number comes from the list at the same position as the tapped
							// name; "#" entries are dialled as they are.
							// ACTION_CALL places the call directly rather than opening the dialer.
							Intent intent = new Intent(Intent.ACTION_CALL);
							intent.setData(Uri.parse("tel:"+recentPhoneNumbers.get(position)));
							startActivity(intent);
						}
						catch (Exception e){
							// A SecurityException, thrown when the call permission is not granted,
							// or a missing handler surfaces here as a toast with the exception
							// message.
							Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();

						}
					}
				});


				messageButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						try{
							// This type, with an "address" extra, asks a messaging app to open a
							// compose screen for the number with an empty body. A "#" entry is
							// passed unchanged.
							Intent sendIntent = new Intent(Intent.ACTION_VIEW);
							sendIntent.setType("vnd.android-dir/mms-sms");
							sendIntent.putExtra("address", recentPhoneNumbers.get(position));
							sendIntent.putExtra("sms_body", "");
							startActivity(sendIntent);

						}

						catch (Exception e){}
					}

				});



				try {
					Window window = dialog.getWindow();
					WindowManager.LayoutParams wlp = window.getAttributes();
					wlp.gravity = Gravity.BOTTOM;
					// Clearing the dim flag leaves the screen behind the sheet at full brightness.
					wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;

					window.setAttributes(wlp);
				}
				catch (Exception e) {
				}


				dialog.show();
			}


		});


		favGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, final View view,
			                        final int position, long id) {

				final Dialog dialog = new Dialog(getActivity(),android.R.style.Theme_Black_NoTitleBar);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
				dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
				dialog.setContentView(R.layout.tilepintostart);

				TextView callButton=(TextView)dialog.findViewById(R.id.textView2);
				TextView messageButton=(TextView)dialog.findViewById(R.id.textView3);
				TextView changeTileColor=(TextView)dialog.findViewById(R.id.TextView01);
				changeTileColor.setVisibility(View.GONE);


				TextView labelName=(TextView)dialog.findViewById(R.id.textView4);

				ImageView tileImage=(ImageView)dialog.findViewById(R.id.imageView1);
				tileImage.setVisibility(View.INVISIBLE);
				callButton.setText("Call");
				messageButton.setText("Message");

				// Same sheet as the recent grid, but it reads the favourite lists at the tapped
				// position.
				labelName.setText(favContactNames.get(position));


				callButton.setTypeface(MainActivity.ultra);
				messageButton.setTypeface(MainActivity.ultra);
				labelName.setTypeface(MainActivity.ultra);
				labelName.setTextSize(30);
				callButton.setTextSize(15);
				messageButton.setTextSize(15);


				callButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						// Unlike the recent grid, a failed call here is dropped silently with no
						// toast.
						try{
							Intent intent = new Intent(Intent.ACTION_CALL);
							intent.setData(Uri.parse("tel:"+favPhoneNumbers.get(position)));
							startActivity(intent);
						}
						catch (Exception e){


						}
					}
				});


				messageButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						try{
							Intent sendIntent = new Intent(Intent.ACTION_VIEW);
							sendIntent.setType("vnd.android-dir/mms-sms");
							sendIntent.putExtra("address", favPhoneNumbers.get(position));
							sendIntent.putExtra("sms_body", "");
							startActivity(sendIntent);

						}

						catch (Exception e){}
					}

				});



				try {
					Window window = dialog.getWindow();
					WindowManager.LayoutParams wlp = window.getAttributes();
					wlp.gravity = Gravity.BOTTOM;
					wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;

					window.setAttributes(wlp);
				}
				catch (Exception e) {
				}


				dialog.show();
			}


		});


		return view;

	}


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The lists must exist before the two loaders append to them and before onCreateView hands
		// them to the adapters.
		recentPhoneNumbers = new ArrayList<String>();
		recentContactNames=new ArrayList<String>();
		favPhoneNumbers = new ArrayList<String>();
		favContactNames=new ArrayList<String>();
		callLogBitmap=new ArrayList<Drawable>();
		favBitmap=new ArrayList<Drawable>();
		getFavoriteContacts();
		getRecentContacts();


	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}


	void getRecentContacts() {
		Uri contacts = CallLog.Calls.CONTENT_URI;
		String[] projection = {
				CallLog.Calls._ID,
				CallLog.Calls._ID,
				CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME,
				CallLog.Calls.DATE,};


		// the row limit is appended to the sort order
		String orderBy = String.format("%s limit 50 ", CallLog.Calls.DATE + " DESC");

		Cursor cursor=getActivity().getContentResolver().query(contacts,
				projection, 
				null,
				null,
				orderBy);

		// Rows arrive newest first. The loop stops after five entries are kept, or earlier if the
		// log runs out.
		while (cursor.moveToNext()) {		

			String number = cursor.getString(cursor.getColumnIndex(android.provider.CallLog.Calls.NUMBER));
			String name = cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME));

			// The size is checked before the current row is handled. For example, calls to A, A,
			// B, C, A, D, E, F keep A, B, C, D, E, and the loop breaks on F.
			if(recentPhoneNumbers.size()>4)
			{
				break;
			}
			else if(!recentPhoneNumbers.contains(number))
			{

				if(number !=null)
				recentPhoneNumbers.add(number);
				else
					recentPhoneNumbers.add("#");	
				
				// A null cached name becomes "#" so recentContactNames stays the same length as
				// recentPhoneNumbers and callLogBitmap; the grid and the tap handlers index all of
				// them by position.
				if(name==null)
					recentContactNames.add("#");
				else
					recentContactNames.add(name);


				// Every recent entry gets the same placeholder drawable. This keeps callLogBitmap
				// the same length as the name and number lists.
				callLogBitmap.add(getResources().getDrawable(R.drawable.rounded_bkg));	

			}


		}
		cursor.close();		        
	}	



	void getFavoriteContacts() {
		Uri contacts = ContactsContract.Contacts.CONTENT_URI;
		String[] projection = {
				ContactsContract.Contacts._ID,
				ContactsContract.Contacts.DISPLAY_NAME,
				ContactsContract.Contacts.STARRED
		};
		// Only contacts flagged as starred are returned; onActivityResult sets the same flag.
		String selection = ContactsContract.Contacts.STARRED + "='1'";
		Cursor cursor = getActivity().getContentResolver().query(contacts, projection, selection, null, null);
		Bitmap contactImage = BitmapFactory.decodeResource(getResources(), R.drawable.con1);

		while (cursor.moveToNext()) {


			String contactID=cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));


			String title=cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
			String contactNumber = null;						

			Cursor phCur;
			// Only numbers of mobile type are looked up, and the first one wins. A starred contact
			// with no mobile number is stored as "#".
			phCur = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[] {
					ContactsContract.CommonDataKinds.Phone.NUMBER },

					ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? AND " + ContactsContract.CommonDataKinds.Phone.TYPE
					+" = " + ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE , new String[] { contactID },
					null);
			if(phCur.moveToFirst()) {
				contactNumber = phCur.getString(
						phCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
			}         

			phCur.close();



			try {


				// A null stream means the contact has no photo, and the rounded placeholder is
				// used instead.
				InputStream inputStream = ContactsContract.Contacts
						.openContactPhotoInputStream(
								getActivity() .getContentResolver(),
								ContentUris.withAppendedId(
										ContactsContract.Contacts.CONTENT_URI,
										Long.parseLong(contactID)));


				if ( inputStream != null ) {
					 contactImage = BitmapFactory
							.decodeStream(inputStream);

					// The size is checked before the add. Once six drawables are held, later
					// starred contacts add nothing.
					if(favBitmap.size()<=5){
						Drawable imgDraw=new BitmapDrawable(getResources(),contactImage);
						favBitmap.add(imgDraw);
					}

					inputStream.close();
				}
				else {
					if(favBitmap.size()<=5){
						favBitmap.add(getResources().getDrawable(R.drawable.rounded_bkg));
					}

				}
			} catch (IOException e) {
				e.printStackTrace();
			}

			// Names and numbers use the same cap of six checked before the add. This keeps them
			// aligned with the drawables for the first six contacts.
			if(favContactNames.size()<=5) {
				if (title != null)
					favContactNames.add(title);
				else
					favContactNames.add("#");

			}

			if(favPhoneNumbers.size()<=5)
			{
				if(contactNumber !=null)
					favPhoneNumbers.add(contactNumber);
				else
					favPhoneNumbers.add("#");

			}




		}
		cursor.close();
	}


	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == PICK_CONTACT && resultCode == Activity.RESULT_OK) {
			// The picker returns the URI of the chosen contact row. That row is then queried for
			// its _ID and HAS_PHONE_NUMBER columns.
			Uri contactData = data.getData();

			Cursor c = getActivity().getContentResolver().query(contactData, null, null, null, null);

			if (c.moveToFirst()) {

				String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));

				String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
				String number = null;

				if (hasPhone.equalsIgnoreCase("1"))
				{
					Cursor phones = getActivity().getContentResolver().query( 
							ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
							ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = "  + id,
							null, null);

					// Only the first phone row for the contact is read. The number is printed and
					// not stored, because favourite numbers are reloaded from the provider.
					phones.moveToFirst();
					number  = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));			
					phones.close();
					System.out.println("number is:" + number);
				}
				String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));


				ContentValues cv = new ContentValues();
				cv.put(ContactsContract.Contacts.STARRED, 1); //to favorite
				// Setting STARRED to 1 makes the contact match the selection in
				// getFavoriteContacts. The grid shows it after onResume rebuilds the lists.
				getActivity().getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, cv, ContactsContract.Contacts._ID + "= ?", new String[]{id});



			}
			c.close();

		}

	}


	@Override
	public void onResume() {

		// The lists must be cleared first. Both loaders append, and they stop adding once six
		// favourites or five recents are present, so lists still full from onCreate would never
		// change.
		favBitmap.clear();
		favContactNames.clear();
		favPhoneNumbers.clear();
		getFavoriteContacts();

		recentPhoneNumbers.clear();
		recentContactNames.clear();
		callLogBitmap.clear();
		getRecentContacts();




		// The same adapter objects are set again so each grid rebuilds its cells from the refilled
		// lists.
		recentGrid.setAdapter(customGrid);

		favGrid.setAdapter(customGridFav);


		super.onResume();
	}

	
}
