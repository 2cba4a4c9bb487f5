/*
 * Builds the rows of a settings list from parallel arrays of row titles and right and left image
 * ids, and maps each row position to an action. Positions 0 and 14 are drawn as centred headers
 * with no images. Tapping a row opens a system settings screen, the store page, a share sheet, a
 * feedback email, a colour picker or a city prompt, depending on its position. State is shared
 * through MainActivity's static preferences, editor and mainLayout, so the order of rowNames must
 * match the positions tested in getView.
 */
package valrodex.win10launcherPaidPro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceActivity;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import yuku.ambilwarna.AmbilWarnaDialog;

@SuppressLint("ResourceAsColor")
public class CustomAdapterPrefrence extends BaseAdapter {

	public static final int ADMIN_INTENT = 15;
	private static final String description = "Sample Administrator description";
	String[] rowNames;
	Context context;
	int[] imageId;
	int[] imageIdLeft;
	private LayoutInflater inflater = null;
	Bitmap bitmap, blurrBitmap;
	WallpaperManager wallpaperManager;
	private ProgressDialog progress;
	/**
	 * Initial colour shown by the picker in openDialog; onOk's parameter shadows this field and
	 * the choice is saved to preferences instead, so each picker opens at yellow.
	 */
	int color = Color.YELLOW;
	Activity activity;
	@SuppressWarnings("deprecation")
	public CustomAdapterPrefrence(PrefrencePage page,
			String[] rowNames, int[] rightImages, int[] leftSideImage) {

		this.rowNames = rowNames;
		context = page;
		imageId = rightImages;
		imageIdLeft = leftSideImage;
		
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		activity = new PreferenceActivity() {
		};
		
	}

	@Override
	public int getCount() {
		// The count comes from rowNames alone, so imageId and imageIdLeft must be at least as long
		// or getView throws ArrayIndexOutOfBoundsException.
		return rowNames.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call and convertView is ignored, so each listener below
		// captures only this row's own holder and final position.
		final Holder holder = new Holder();
		View rowView = inflater.inflate(R.layout.program_list, null);
		holder.tv = (TextView) rowView.findViewById(R.id.textView1);
		holder.img = (ImageView) rowView.findViewById(R.id.imageView1);
		holder.imgleft = (ImageView) rowView.findViewById(R.id.imageView2);

		holder.tv.setText(rowNames[position]);
		holder.img.setImageResource(imageId[position]);
		holder.imgleft.setImageResource(imageIdLeft[position]);
		holder.tv.setTextColor(Color.parseColor("#f6f4f4"));
		holder.tv.setTypeface(MainActivity.ultra);
		holder.tv.setTextSize(18);
		
		//for Centre Text
		RelativeLayout.LayoutParams forcentreText=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.MATCH_PARENT);
		// Shared by both header rows so their title sits centred in the row instead of beside the
		// images.
		forcentreText.addRule(RelativeLayout.CENTER_IN_PARENT);
		
		// Header row: bigger white text, with both images hidden but still taking up their space.
		if (position == 0) 
		{
			
		
			holder.tv.setLayoutParams(forcentreText);
			holder.tv.setTextSize(25);
			
			try{
				holder.tv.setTextColor(Color.parseColor("#ffffff"));
			}
			catch(Exception e)
			{
				
			}
			holder.img.setVisibility(View.INVISIBLE);
			holder.imgleft.setVisibility(View.INVISIBLE);
			
		}

		// Row 4 reapplies the same size, colour and typeface already set above for every row.
		if (position == 4) 
		{
			
			holder.tv.setTextSize(18);
			holder.tv.setTextColor(Color.parseColor("#f6f4f4"));
			holder.tv.setTypeface(MainActivity.ultra);
		}
		if (position == 14) {
		

			holder.tv.setLayoutParams(forcentreText);
			holder.tv.setTextSize(25);
			
			
			holder.img.setVisibility(View.INVISIBLE);
			holder.imgleft.setVisibility(View.INVISIBLE);
			try
			{
				holder.tv.setTextColor(Color.parseColor("#ffffff"));
			}
			catch(Exception e)
			{
				
			}
		}

		// Only the switch image on row 2 reacts. A missing DIMPREF reads as "", which is not
		// "OFF", so the first tap takes the else branch, shows switchoff, stores "OFF" and clears
		// the overlay; the next tap turns it on.
		holder.img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (position == 2) 
				{
					if(MainActivity.sharedPreferences.getString(MainActivity.DIMPREF, "").equals("OFF")){
						holder.img.setImageResource(R.drawable.switchon);
						MainActivity.editor.putString(MainActivity.DIMPREF, "ON");
						MainActivity.editor.commit();
						// The semi-transparent black drawn over MainActivity's main layout is what
						// dims the home screen.
						MainActivity.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.BlackTrans));
					}
					else{
						holder.img.setImageResource(R.drawable.switchoff);
						MainActivity.editor.putString(MainActivity.DIMPREF, "OFF");
						MainActivity.editor.commit();
						MainActivity.mainLayout.setBackgroundColor(Color.TRANSPARENT);
					}
				}
			}
		});

		// Positions 0, 13 and 14, and any above 17, have no branch here, so tapping them does
		// nothing.
		rowView.setOnClickListener(new View.OnClickListener() 
		{			
			@Override
			public void onClick(View v) 
			{
				if (position == 1) 
				{
					context.startActivity(new Intent(context,WallpaperClassChoose.class));
				}
				else if (position == 2)
				{
				// Tapping the row itself opens the alpha-enabled colour picker, while the switch
				// image only toggles dimming.
				openDialog(true);
				}
				else if (position == 3)
				{	
					context.startActivity(new Intent(context,SlidingPanelCooser.class));
				}
				
				else if (position == 4) {
				showInputDialog();
				}
				else if (position == 5) {
					// The settings launches are wrapped because a device without that screen
					// throws ActivityNotFoundException; the exception is swallowed so nothing
					// happens.
					try
					{
						context.startActivity(new Intent(
								android.provider.Settings.ACTION_DISPLAY_SETTINGS));
					}
					catch(Exception e)
					{
						
					}
				}

				else if (position == 6) 
				{
					try
					{
					context.startActivity(new Intent(
							android.provider.Settings.ACTION_SOUND_SETTINGS));
					}
					catch(Exception e)
					{
						
					}
				}

				else if (position == 7)
				{
					try
					{
					context.startActivity(new Intent(
							android.provider.Settings.ACTION_WIFI_SETTINGS));
					}
					catch(Exception e)
					{
						
					}
				} 
				else if (position == 8) 
				{
					try
					{
					context.startActivity(new Intent(
							android.provider.Settings.ACTION_AIRPLANE_MODE_SETTINGS));
					}
					catch(Exception e)
					{
						
					}
				}

				else if (position == 9)
				{
					try
					{
					context.startActivity(new Intent(
							android.provider.Settings.ACTION_BLUETOOTH_SETTINGS));
					}
					catch(Exception e)
					{
						
					}
				}

				else if (position == 10) {
					try
					{
					context.startActivity(new Intent(
							android.provider.Settings.ACTION_DATA_ROAMING_SETTINGS));
					}
					catch(Exception e)
					{
						
					}
				}

				else if (position == 11)
				{
					try {
						context.startActivity(new Intent(
								android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
					} catch (Exception e) {
					}
				} 
				else if (position == 12) 
				{
					try {
						context.startActivity(new Intent(
								android.provider.Settings.ACTION_APPLICATION_SETTINGS));
					} catch (Exception e) {
					}
				}
			
				else if (position == 15) {
					// A market: URI needs a store app to handle it; without one the exception is
					// caught and the tap is ignored.
					try {
						Uri ur = Uri
								.parse("market://details?id=valrodex.win10launcherPaidPro");
						Intent iR = new Intent(Intent.ACTION_VIEW, ur);
						context.startActivity(iR);
					} catch (Exception e) {

					}
				}
				else if (position ==16) 
				{
					try {
						Intent i = new Intent(Intent.ACTION_SEND);
						i.setType("text/plain");
						i.putExtra(Intent.EXTRA_SUBJECT, "Titan Launcher 10");
						String sAux = "\nCheck this app on playstore\n\n";
						sAux = sAux
								+ "https://play.google.com/store/apps/details?id=valrodex.win10launcherPaidPro \n\n";
						i.putExtra(Intent.EXTRA_TEXT, sAux);
						context.startActivity(Intent.createChooser(i,
								"choose one"));
					} catch (Exception e) {

					}
				} 
				else if (position ==17)
				{
					try
					{
						sendEmail();

					} catch (Exception e) {

					}
				}
			}
		});

		// Every row slides in again each time getView runs, including rows scrolled back into
		// view, since views are never reused.
		Animation animation = AnimationUtils.loadAnimation(context,
				R.anim.slide_top_to_bottom);
		animation.setDuration(500);
		rowView.startAnimation(animation);
		return rowView;
	}
	
	/**
	 * Shows an indeterminate progress dialog and, 1500 ms later, dismisses it, shows a toast and
	 * finishes the host; the cast requires context to be an Activity.
	 */
	public void download(){

		progress = new ProgressDialog(context);
		progress.setMessage("Blurring Background");
		progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progress.setIndeterminate(true);
		progress.setProgress(0);
		progress.show();
        Handler handler = new Handler();

	    // Closes the dialog and finishes the activity after a short delay
       handler.postDelayed(new Runnable() {
			public void run() {
				progress.setProgress(100);
				progress.dismiss();
				Toast.makeText(context, "Wallpaper Blurred", Toast.LENGTH_LONG)
						.show();
				((Activity)context).finish();
			}
		}, 1500);
	}

	/**
	 * The inner catch tells the user when no app can take the email, and the outer catch swallows
	 * any other failure while building the intent.
	 */
	protected void sendEmail() {// opens an email client for feedback

		try
		{
		Intent email = new Intent(Intent.ACTION_SEND, Uri.parse("mailto:"));

		email.setType("message/rfc822");

		String[] recipients = { "feedback@launcher-support.example" };

		email.putExtra(Intent.EXTRA_EMAIL, recipients);

		email.putExtra(Intent.EXTRA_SUBJECT, "Feedback Win 10 Launcher");

		email.putExtra(Intent.EXTRA_TEXT, "..");

		try {

			
			context.startActivity(Intent.createChooser(email,
					"Choose an email client from..."));

		} catch (ActivityNotFoundException ex) {

			Toast.makeText(context,

					"No email client installed.", Toast.LENGTH_LONG).show();

		}
		}
		catch(Exception e)
		{
			
		}

	}

	/**
	 * supportsAlpha lets the picker return a colour with transparency, which ApplicationAdapter
	 * later applies as the icon background via key "122".
	 */
	void openDialog(boolean supportsAlpha) {
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(context, color,
				supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
					@Override
					public void onOk(AmbilWarnaDialog dialog, int color) {
						// color is the color selected by the user
						MainActivity.editor.putInt("122",
								color);
						// commit writes synchronously, so the colour is on disk before System.exit
						// below ends the process.
						MainActivity.editor.commit();

						// MainActivity is relaunched 100 ms later by AlarmManager, after the
						// process exits, so it starts fresh and reads the new colour.
						// FLAG_CANCEL_CURRENT replaces any pending restart with the same request
						// code.
						Intent mStartActivity = new Intent(context,
								MainActivity.class);
						int mPendingIntentId = 123456;
						PendingIntent mPendingIntent = PendingIntent
								.getActivity(context, mPendingIntentId,
										mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
						AlarmManager mgr = (AlarmManager) context
								.getSystemService(Context.ALARM_SERVICE);
						mgr.set(AlarmManager.RTC,
								System.currentTimeMillis() + 100,
								mPendingIntent);
						System.exit(0);
					}

					@Override
					public void onCancel(AmbilWarnaDialog dialog) {
						// cancel was selected by the user
					}
				});

		dialog.show();
	}

	/**
	 * Holds one row's views so the click listeners can change the switch image after getView
	 * returns.
	 */
	public class Holder {
		TextView tv;
		ImageView img, imgleft;
		
	}
	
	/**
	 * A single-line text prompt with only a Set button; any text, empty included, is handed to
	 * MainActivity.changeCity, and dismissing the dialog changes nothing.
	 */
	void showInputDialog() {
		final EditText input = new EditText(context);
		input.setInputType(InputType.TYPE_CLASS_TEXT);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
	    builder.setTitle("Please set the city name you want weather report of..");
		builder.setView(input);
		 
		builder
			.setPositiveButton("Set",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int id) {
						MainActivity.changeCity(input.getText().toString());
					}
				  });
			builder.show();
	}

	
	

}
