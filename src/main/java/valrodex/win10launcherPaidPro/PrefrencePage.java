/*
 * Full-screen settings screen that lists 18 rows in a ListView through CustomAdapterPrefrence.
 * Each row is built from three static arrays in the same order: a left icon, a name and a right
 * arrow. The activity only builds the list.
 */
package valrodex.win10launcherPaidPro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class PrefrencePage extends Activity 
{
	ListView lv;
	ArrayList prgmName;
	Context context;
	/**
	 * Same right-arrow icon for all 18 rows. Its length must match rowNames.
	 */
	public static int[] rightImages = {R.drawable.arrowright,R.drawable.arrowright,R.drawable.arrowright,
		R.drawable.arrowright,R.drawable.arrowright,R.drawable.arrowright,R.drawable.arrowright,
		R.drawable.arrowright,R.drawable.arrowright,R.drawable.arrowright,R.drawable.arrowright,
		R.drawable.arrowright,R.drawable.arrowright,R.drawable.arrowright,R.drawable.arrowright,
		R.drawable.arrowright,R.drawable.arrowright,R.drawable.arrowright
};
	
	
/**
 * Kept in the same order as rowNames: index 1 is the wallpaper icon for "Wallpaper" and index 2
 * the accent icon for "Accent Color". ic_launcher appears at 0 and 4, and prefdata at 10 and 14.
 */
public static int[] leftImages = {R.drawable.ic_launcher,R.drawable.prefwallpapericon,R.drawable.accentcolor,
		R.drawable.prefpagesliding,R.drawable.ic_launcher,R.drawable.prefdisplay,
		R.drawable.prefsound,R.drawable.prefwifi,R.drawable.prefairplane,
		R.drawable.prefbluetooth,R.drawable.prefdata,R.drawable.preflocation,
		R.drawable.prefapplicationmanager,R.drawable.prefbattery,R.drawable.prefdata,
		R.drawable.prefrate,R.drawable.prefshare,R.drawable.preffeedback
};
	/**
	 * Row order on screen follows this array; moving an entry means moving the matching entry in
	 * leftImages too.
	 */
	public static String[] rowNames = {"Launcher Settings","Wallpaper","Accent Color","Page Sliding Effects","Weather","Display",
			"Sounds","Wifi","Airplane Mode","Bluetooth","Data","Location",
			"Application Manager","Battery","Feedback and Review","Rate Application","Share Application","Feedback"};
	

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		WindowManager.LayoutParams.FLAG_FULLSCREEN);      
		setContentView(R.layout.pref_page);
		context=this;
		 LayoutInflater inflater = LayoutInflater.from(this);
		View v = inflater.inflate(R.layout.custom_actionbar,null);
		
		TextView mTitleTextView = (TextView) v.findViewById(R.id.title_text);
		mTitleTextView.setText("Settings");
		mTitleTextView.setTypeface(MainActivity.ultra);
		
		lv = (ListView) findViewById(R.id.listView);
	    // All three arrays are passed together, so their lengths must stay equal at 18.
	    lv.setAdapter(new CustomAdapterPrefrence(this, rowNames, rightImages,leftImages));
	}
	  
}
