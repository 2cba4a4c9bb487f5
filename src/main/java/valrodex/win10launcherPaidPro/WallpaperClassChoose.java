/*
 * Lets the user pick a wallpaper source. The "Stills" label opens SplashActivity, and the list
 * shows every activity that answers ACTION_SET_WALLPAPER, sorted by display name. Tapping a row
 * starts that activity as a launcher entry in its own task, and the back image closes this screen.
 * AppAdapter fills each row with the app's label and icon, loaded through the PackageManager.
 */
package valrodex.win10launcherPaidPro;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import valrodex.launcher7wallpaper.SplashActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WallpaperClassChoose extends Activity
{
	PackageManager pm;  
	ListView listView;
	TextView still,choose,localwallpaper,wallpaperfromphone;
	AppAdapter adapter = null;  
	ImageView backImage,stillView;
	int textlength = 0;   
    ImageView icon;
	@Override  
	protected void onCreate(Bundle savedInstanceState)
	{  
		super.onCreate(savedInstanceState);
		// getActionBar returns null when the theme has no action bar; the resulting exception is
		// caught so the screen still opens.
		try
		{
			getActionBar().hide();
		}
		catch(Exception e)
		{
			
		}
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);   
		setContentView(R.layout.wallpaper_class);  
		listView = (ListView) findViewById(R.id.listView1);  
		pm = getPackageManager();  
		 
		// Used only as a query below; it carries no data and is never started itself.
		Intent wallpaperIntent = new Intent(Intent.ACTION_SET_WALLPAPER, null);  
		
		still=(TextView)findViewById(R.id.textView3);  
		choose=(TextView)findViewById(R.id.textView1); 
		localwallpaper=(TextView)findViewById(R.id.textView2);
		wallpaperfromphone=(TextView)findViewById(R.id.textView5);  
		// Styling stops at the first failure, so labels after it keep their layout text and size.
		try
		{
		still.setText("Stills");
		choose.setText("Choose");
		localwallpaper.setText("Local Wallpapers");
		wallpaperfromphone.setText("Wallpaper From Phone");
		choose.setTextSize(20);
		still.setTextSize(18);
		localwallpaper.setTextSize(20);
		wallpaperfromphone.setTextSize(20);
		choose.setTypeface(MainActivity.ultra);
		still.setTypeface(MainActivity.ultra);
		localwallpaper.setTypeface(MainActivity.ultra);
		wallpaperfromphone.setTypeface(MainActivity.ultra);
		}
		catch(Exception e)
		{
			
		}
		still.setOnClickListener(new View.OnClickListener() 
		{
			  
		    @Override    
		    public void onClick(View arg0) 
		    {  
		    	
		    	Intent i=new Intent(WallpaperClassChoose.this,SplashActivity.class); 
		    	startActivity(i);

		    }
		});  
		// Flags 0 does not limit results to activities in the default category.
		List<ResolveInfo> launchables = pm.queryIntentActivities(wallpaperIntent,  
				0);  
			  
		// Sorts in place by label, so list positions follow alphabetical order.
		Collections.sort(launchables,  
				new ResolveInfo.DisplayNameComparator(pm));  
			  
		adapter = new AppAdapter(pm, launchables);  
		listView.setAdapter(adapter);  
			  
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{  
			  
			public void onItemClick(AdapterView<?> parent, View view,  
					int position, long id) 
			{  
				// position indexes the sorted list the adapter was built on.
				ResolveInfo launchable = adapter.getItem(position);  
				ActivityInfo activity = launchable.activityInfo;  
				ComponentName name = new ComponentName(activity.applicationInfo.packageName,  
						activity.name);  
				// The started intent is a plain MAIN/LAUNCHER one aimed at the matched component;
				// the wallpaper action is not passed on.
				Intent i = new Intent(Intent.ACTION_MAIN);  
			  
				i.addCategory(Intent.CATEGORY_LAUNCHER);  
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|  
						Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);  
				i.setComponent(name);  
			  
				startActivity(i);  
			}  
		});    
		
		backImage=(ImageView) findViewById(R.id.imageView1);
		stillView=(ImageView) findViewById(R.id.imageView2);
		stillView.setOnClickListener(new View.OnClickListener() 
		{
			  
		    @Override    
		    public void onClick(View arg0) 
		    {  

		    }
		});
		// Finishing returns to the screen that started this activity.
		backImage.setOnClickListener(new View.OnClickListener() 
		{
			  
		    @Override    
		    public void onClick(View arg0) 
		    {  
		    	WallpaperClassChoose.this.finish();
		    }
		});
	}  
			  
	/**
	 * Wraps the same list object passed in, so positions match the sorted order used by the click
	 * handler.
	 */
	class AppAdapter extends ArrayAdapter<ResolveInfo> {  
		Filter filter;
		private PackageManager pm = null;
		private ArrayList<ResolveInfo> newlist=null;
		List<ResolveInfo> apps;  
			  
		AppAdapter(PackageManager pm, List<ResolveInfo> apps) 
		{  
			super(WallpaperClassChoose.this, R.layout.layout_appinfo_wallpaper, apps);  
			this.pm = pm;  
			this.apps=apps;
			
		}  
			  
		@Override  
		public View getView(int position, View convertView, ViewGroup parent)
		{  
			// A layout is inflated only when no recycled row is offered; bindView then rewrites
			// the label and icon, so a reused row never shows another app's data.
			if (convertView == null)
			{  
				convertView = newView(parent);  
			}  
			bindView(position, convertView);  
			return(convertView);  
	}  
			  
	private View newView(ViewGroup parent) 
	{  
		return(getLayoutInflater().inflate(R.layout.layout_appinfo_wallpaper,parent,false));  
	}  
			  
	private void bindView(int position, View row) 
	{  
		TextView label = (TextView) row.findViewById(R.id.tvName);
		// loadLabel resolves the activity's label through the PackageManager and falls back to
		// other names when none is set.
		label.setText(getItem(position).loadLabel(pm));  
		
		  label.setTypeface(MainActivity.ultra);
		  label.setTextSize(18);
		  label.setTextColor(Color.parseColor("#ffffff"));
			  
		 // icon is a field of the activity, so after each bind it holds the view of the row bound
		 // last.
		 icon = (ImageView) row.findViewById(R.id.ivIcon);  
		 icon.setImageDrawable(getItem(position).loadIcon(pm));  
	}  
	// end of Adapter class  
	}  
}
