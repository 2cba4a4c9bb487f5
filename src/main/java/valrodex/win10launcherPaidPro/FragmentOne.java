/*
 * Builds the home screen's quick-settings panel: wifi, bluetooth and ringer toggles, a torch
 * shortcut, a tappable news line and a sticky note restored from preferences. onCreateView
 * inflates the layout and stores the views and system managers in static fields, so the static
 * check methods can refresh the icons without a fragment instance. Each toggle acts on ACTION_UP,
 * sets the icon of the state it enters, then changes the system setting. The check methods instead
 * read the current system state, and checkAccentColor recolours the panel when an accent is
 * stored.
 */
package valrodex.win10launcherPaidPro;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

@SuppressLint("ClickableViewAccessibility")
public class FragmentOne extends Fragment 	
{
	/**
	 * Static fields hold the views and managers of the most recent onCreateView; each new view
	 * creation overwrites them.
	 */
	public static Animation animation;
	static public ImageView wifi,bluetooth,sound,torch;
	public View view;
	RelativeLayout threeNay,uppLayout;
	public static TextView newsOne;
	static public EditText stickyText;
	TextView clearSticky;
	public static WifiManager wifiManager;
	public static BluetoothAdapter mBluetoothAdapter;
	public static AudioManager mAudioManager;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		view = inflater.inflate(R.layout.fragment_one, container, false);
		wifi=(ImageView) view.findViewById(R.id.imageView1);
		bluetooth=(ImageView) view.findViewById(R.id.imageView2);
		sound=(ImageView) view.findViewById(R.id.imageView3);
		torch=(ImageView) view.findViewById(R.id.imageView4);
		threeNay=(RelativeLayout) view.findViewById(R.id.threeNay);
		stickyText=(EditText) view.findViewById(R.id.editText1);
		clearSticky=(TextView) view.findViewById(R.id.textView3);
		uppLayout=(RelativeLayout) view.findViewById(R.id.upperLay);

		newsOne=(TextView) view.findViewById(R.id.none);
		// Opens MainActivity.uri in whatever app views it; any exception from starting it, such as
		// no app able to handle the URI, is ignored.
		newsOne.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				try
				{
					Intent i = new Intent(Intent.ACTION_VIEW,MainActivity.uri);
					startActivity(i);
				}
				catch(Exception e)
				{

				}



			}
		});

		// Sized from the screen: for a 1080 x 1920 screen this gives 1030 x 480 pixels, with 20
		// pixel margins on every side.
		LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams(
				MainActivity.width-50,MainActivity.height/4);
		layoutParams.setMargins(20,20,20,20);

		
		torch.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				 try
					{
					PackageManager manager =getActivity().getPackageManager();
			        // getLaunchIntentForPackage returns null when the package has no launchable
			        // activity, so startActivity throws and the catch opens the store listing
			        // instead.
			        Intent LaunchIntent = manager.getLaunchIntentForPackage("techapp.torch");
			         getActivity().startActivity(LaunchIntent);
					}
			        catch (Exception e)
			        {
			        	Uri uri = Uri.parse("market://details?id=techapp.torch");
			        	Intent it=new Intent(Intent.ACTION_VIEW, uri);
			        	getActivity().startActivity(it);
			        
			        }
			}
		});
		clearSticky.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				stickyText.setText("");
			}
		});
		
		// Only the saved text is loaded here; MainActivity writes the note back to "stickynnote"
		// when the home screen pauses.
		stickyText.setTypeface(MainActivity.ultra);

		try
		{
			// Any exception while reading, such as a non-string value under the key, leaves the
			// note empty.
			stickyText.setText(MainActivity.sharedPreferences.getString("stickynnote", ""));
		}
		catch(Exception e)
		{

		}
		try
		{
			// updateNewText is called only once MainActivity.postExecuteDone is set; any exception
			// it throws is ignored.
			if(MainActivity.postExecuteDone) {
				MainActivity.updateNewText();
			}
		}
		catch(Exception e)
		{

		}
		// The managers must be assigned before the check methods at the end of this method, which
		// read them.
		wifiManager = (WifiManager) getActivity().getSystemService(Context.WIFI_SERVICE);
		// getDefaultAdapter returns null on devices without bluetooth. The touch handler then
		// swallows the exception, and checkBluetoothState shows the toggle off.
		mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		mAudioManager = (AudioManager)getActivity().getSystemService(Context.AUDIO_SERVICE);

		animation = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha);
		// Returning true on ACTION_DOWN is what keeps the rest of the gesture, including
		// ACTION_UP, coming to this listener.
		wifi.setOnTouchListener(new View.OnTouchListener() {
	         @SuppressLint("NewApi")
	         public boolean onTouch(View v, MotionEvent event) {
	             int action = event.getAction();

	             if (action == MotionEvent.ACTION_DOWN)
	             {
	           	  // The on icon serves as press feedback while the finger is down.
	           	  wifi.setImageResource(R.drawable.wifi);
	             }
	             else if (action == MotionEvent.ACTION_UP)
	             {
					 // Reset to off first; each branch below then shows the state being entered,
					 // so if the manager call throws the off icon stays.
					 wifi.setImageResource(R.drawable.wifioff);
	           	   try
	           	   {
	           		   // The else-if re-tests the same condition, so exactly one branch runs:
	           		   // enabled turns off, disabled turns on.
	           		   if(wifiManager.isWifiEnabled())
	           		   {
							wifi.setImageResource(R.drawable.wifioff);
	           		       wifiManager.setWifiEnabled(false);
	           	       }
					   else if (!wifiManager.isWifiEnabled())
					   {
						   wifi.setImageResource(R.drawable.wifi);
	           	           wifiManager.setWifiEnabled(true);
	           	      }


	           	     }
					 catch(Exception e)
					  {

					   }
	             }
	             return true;
	         }
	   });
		bluetooth.setOnTouchListener(new View.OnTouchListener() {
	         @SuppressLint("NewApi")
	         public boolean onTouch(View v, MotionEvent event) {
	             int action = event.getAction();

	             
	             // No press feedback for bluetooth; only ACTION_UP acts.
	             if (action == MotionEvent.ACTION_DOWN) 
	             {
	           	 
	             }
	             else if (action == MotionEvent.ACTION_UP) 
	             {
	             	try
	             	{

	             		// enable() and disable() return before the radio has switched, so the icon
	             		// is set to the target state here rather than read back.
	             		if (mBluetoothAdapter.isEnabled()) 
	             		   {
							 bluetooth.setImageResource(R.drawable.bluetoothoff);
	             		       mBluetoothAdapter.disable();
	             	       } 
	             		   else if (!mBluetoothAdapter.isEnabled())
	             		   {
							   bluetooth.setImageResource(R.drawable.bluetooth);
	             	           mBluetoothAdapter.enable();
	             	      }
	             	   
	             	}
	             	catch(Exception e)
	             	{
	             	}

	             }
	             return true;
	         }
	   });
		 sound.setOnTouchListener(new View.OnTouchListener() {
	         public boolean onTouch(View v, MotionEvent event) {
	             int action = event.getAction();
	             
	             if (action == MotionEvent.ACTION_DOWN) 
	             {
	           	
	             }
	             else if (action == MotionEvent.ACTION_UP) 
	             {
	           	   // A ringer mode outside the three cases below matches nothing and is left
	           	   // unchanged; any exception from the audio manager is ignored.
	           	   try
             	   {
	           		  
	           		// The ringer cycles through normal, vibrate, silent and back to normal. The
	           		// icon shown here is that of the mode being entered, as in checkSoundState.
	           		switch (mAudioManager.getRingerMode())
	           		{
	      	            case AudioManager.RINGER_MODE_NORMAL:
							sound.setImageResource(R.drawable.vibrate);
	      	            	mAudioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);


	      	            	  break;
	      	            case AudioManager.RINGER_MODE_VIBRATE:
							 sound.setImageResource(R.drawable.soundoff);
	      	            	mAudioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
	      	                  break;
	      	            case AudioManager.RINGER_MODE_SILENT:
							 sound.setImageResource(R.drawable.soundon);
	      	            	mAudioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);


	      	          	 break;
	      	        }
	           	   }
             		catch(Exception e)
             		{
             			
             		}
	             }
	             
	             return true;
	         }
	   });
	 // These need the views found above as well as the managers.
	 checkBluetoothState();
	 checkSoundState();
	 checkWifiState();
	 checkAccentColor();
		return view;
	}
	@Override
	public void onResume()
	{
	    super.onResume();

	}
	/**
	 * Requires onCreateView to have run, since it reads the static manager and view; until then
	 * wifiManager is null.
	 */
	public static void checkWifiState()
	{
		if(wifiManager.isWifiEnabled())
		{
			wifi.setImageResource(R.drawable.wifi);
		}
		else if (!wifiManager.isWifiEnabled())
		{
			wifi.setImageResource(R.drawable.wifioff);
		}
	}
	/**
	 * Unlike the touch handler, this shows the adapter's current state, so an enable still in
	 * progress reads as off.
	 */
	public static void checkBluetoothState() 
	{
		if (mBluetoothAdapter == null)
		{
			bluetooth.setImageResource(R.drawable.bluetoothoff);
		}
		else if (mBluetoothAdapter.isEnabled()) 
		{
			bluetooth.setImageResource(R.drawable.bluetooth);
		} 
		else if (!mBluetoothAdapter.isEnabled())
		{
			bluetooth.setImageResource(R.drawable.bluetoothoff);
		}
	}
	/**
	 * Shows the current mode's own icon, while the touch handler shows the next one; an unknown
	 * mode leaves the icon as it was.
	 */
	public static void checkSoundState()
	{
		switch (mAudioManager.getRingerMode())
 		{
            case AudioManager.RINGER_MODE_NORMAL:
            	sound.setImageResource(R.drawable.soundon);
          	  	break;
            case AudioManager.RINGER_MODE_VIBRATE:
            	sound.setImageResource(R.drawable.vibrate);
                  break;
            case AudioManager.RINGER_MODE_SILENT:
            	sound.setImageResource(R.drawable.soundoff);
          	 	break;
        }
	}
	/**
	 * Key "122" holds the accent colour. A stored value of 122, or an absent key, means the accent
	 * is unset, so the default background is kept.
	 */
	void checkAccentColor()
	{
		 // For example, a stored opaque black (-16777216) differs from 122, so six views get a
		 // black background. A colour whose int is exactly 122 can't be kept as an accent.
		 if(MainActivity.sharedPreferences.getInt("122",122)!=122)
		 {
			 stickyText.setBackgroundColor(MainActivity.sharedPreferences.getInt("122",122));
			 wifi.setBackgroundColor(MainActivity.sharedPreferences.getInt("122",122));
			 bluetooth.setBackgroundColor(MainActivity.sharedPreferences.getInt("122",122));
			 sound.setBackgroundColor(MainActivity.sharedPreferences.getInt("122",122));
			 torch.setBackgroundColor(MainActivity.sharedPreferences.getInt("122",122));
			 threeNay.setBackgroundColor(MainActivity.sharedPreferences.getInt("122",122));
		 }
	}
	/**
	 * True when any network whose type name is WIFI or MOBILE, in any case, reports connected; for
	 * example, wifi down and mobile up gives true. Other types, such as ethernet, never count.
	 */
	private boolean haveNetworkConnection() {
	    boolean haveConnectedWifi = false;
	    boolean haveConnectedMobile = false;

	    ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo[] netInfo = cm.getAllNetworkInfo();
	    for (NetworkInfo ni : netInfo) {
	        if (ni.getTypeName().equalsIgnoreCase("WIFI"))
	            if (ni.isConnected())
	                haveConnectedWifi = true;
	        if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
	            if (ni.isConnected())
	                haveConnectedMobile = true;
	    }
	    return haveConnectedWifi || haveConnectedMobile;
	}
}
