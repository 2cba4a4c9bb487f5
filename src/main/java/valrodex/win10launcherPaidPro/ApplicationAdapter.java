package valrodex.win10launcherPaidPro;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Adapter over a live list of installed apps that can be narrowed by a search string; the full
 * list is kept apart in allApps so the search can be cleared.
 */
public class ApplicationAdapter extends ArrayAdapter<ApplicationInfo> {

	private Context context;
	public static TextView appName;
	public static ImageView iconview;
	private PackageManager packageManager;
	public ArrayList<ApplicationInfo> appsList = null;
	ArrayList<ApplicationInfo> allApps=new ArrayList<ApplicationInfo>();
	LinearLayout.LayoutParams forIcon;
	public ApplicationAdapter(Context context, int textViewResourceId,
			ArrayList<ApplicationInfo> appsList) {
		super(context, textViewResourceId, appsList);
		this.packageManager = context.getPackageManager();
		this.context = context;
		this.appsList = appsList;
	    // The snapshot is copied before any filtering, so allApps always holds every app passed in,
	    // while appsList is what the view shows.
	    this.allApps.addAll(appsList);
	    // Only the snapshot is sorted by label, so the first display keeps the caller's order and
	    // any filter result comes out alphabetical.
	    Collections.sort(allApps, new ApplicationInfo.DisplayNameComparator(packageManager));	
	}

	@Override
	public int getCount() {
		return ((null != appsList) ? appsList.size() : 0);
	}

	@Override
	public ApplicationInfo getItem(int position) {
		return ((null != appsList) ? appsList.get(position) : null);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (null == view) {
			LayoutInflater layoutInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = layoutInflater.inflate(R.layout.list_row_getapps, null);
		}

		// Reads appsList directly rather than through getItem, so a null list here throws instead
		// of giving an empty row.
		ApplicationInfo data = appsList.get(position);
		if (null != data) {
			
			// These static fields are overwritten on every row bound, so they only ever point at
			// the most recently bound row's views.
			appName = (TextView) view.findViewById(R.id.app_name);
			iconview = (ImageView) view.findViewById(R.id.app_icon);
			
			
			appName.setText(data.loadLabel(packageManager));
			appName.setTypeface(MainActivity.ultra);	
			iconview.setImageDrawable(data.loadIcon(packageManager));
			
			// Key "122" holds a picked colour; a missing key reads as 122 and, like one stored as
			// exactly 122, is taken as unset, so neither recolours the icon background.
			if(MainActivity.sharedPreferences.getInt("122", 122)!=122)
			{
				iconview.setBackgroundColor(MainActivity.sharedPreferences.getInt("122", 122));
			}
			
	
		}
		return view;
	}
	/**
	 * Keeps apps whose label contains the text, ignoring case in the default locale; an empty
	 * string restores the whole snapshot.
	 */
	public void filter(String charText) {
	    charText = charText.toLowerCase(Locale.getDefault());
	    // Clearing appsList also empties the adapter's data, since the same list was handed to the
	    // superclass.
	    appsList.clear();
	    if (charText.length() == 0) {
	    	appsList.addAll(allApps);
	    } 
	    else
	    {
	        for (ApplicationInfo app : allApps) 
	        {
	            if (app.loadLabel(packageManager).toString().toLowerCase(Locale.getDefault()).contains(charText)) 
	            {
	            	appsList.add(app);
	            }
	        }
	    }
	    notifyDataSetChanged();
	}
}
