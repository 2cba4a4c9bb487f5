/*
 * Shows ten tiles, each tied to an app package stored in MainActivity.sharedPreferences under
 * "prefone" to "preften" and a color under "1" to "10". onCreateView sizes the tiles from screen
 * width and stores the views in static fields, which the static checkTiles and checkTileColors
 * then fill. A tap launches the stored app or a per-tile fallback; a long press on most tiles
 * opens one shared bottom dialog that either sets MainActivity.chooser and expands its sliding
 * panel or opens a color picker that saves and repaints. A Handler rotates tile seven's background
 * every ten seconds; onResume puts a random contact image on tile eight.
 */
package valrodex.win10launcherPaidPro;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Tile assignments and colors persist only in MainActivity.sharedPreferences; the fields here are
 * view handles that are looked up again and refilled from that store on each onCreateView.
 */
public class FragmentTwo extends Fragment {

	/**
	 * Views inside pinDialog, found after its content view is set; every long-press handler writes
	 * into them, so they show whatever the most recent long press put there.
	 */
	ImageView dialogappImage;
	TextView changeApplication,changeTileColor,appinfoText,showappName;
/**
 * Built once per onCreateView and reused by all long-press handlers rather than created per press.
 */
Dialog pinDialog;
Random random;
LinearLayout llone,lltwo,llthree,llfour;
	/**
	 * Static so that the static checkTiles and checkTileColors can reach them; each onCreateView
	 * overwrites them, so they always refer to the views from the latest call.
	 */
	public static RelativeLayout rrone,rrtwo,rrthree,rrfour,rrfive,rrsix,rrseven,rreight,rrnine,rrten;
	public static TextView oneTxt,twoTxt,threeTxt,fourTxt,fiveTxt,sixTxt,sevenTxt,eightTxt,tenTxt;
	public static ImageView fiveImg,sixImg,twoImg,threeImg,fourImg,eightImg,sevenImg,tenImg,oneImg;
	/**
	 * A TextView, not an ImageView, so setTextSizeType gives it text styling: 30sp, the shared
	 * typeface and a shadow.
	 */
	public static TextView nineImg;
	public static TextView nineTxt;
	/**
	 * Starting color handed to the picker in openDialog; the color the user picks arrives as the
	 * onOk parameter, which shadows this field.
	 */
	int color = Color.YELLOW;
	/**
	 * Screen width and height in pixels; every row and tile size in onCreateView is derived from
	 * these two values.
	 */
	int h,w;
	/**
	 * Drives the tile-seven rotation; onDestroyView clears all of its pending callbacks.
	 */
	Handler handler;
	/**
	 * Static Activity reference set in onCreateView; checkTiles, the tap fallbacks, the toasts and
	 * doesPackageExist all go through it to reach the package manager or start activities.
	 */
	public static Context context;
	 DisplayMetrics displayMetrics;

	    /**
	     * Order matters here: context and every static view must be assigned before
	     * setTextSizeType, checkTiles, onClicks and checkTileColors run, because each of them
	     * dereferences those fields directly.
	     */
	    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view= inflater.inflate(R.layout.fragment_two, container, false);
		// Assigned first because the static checkTiles, called further down, reads the package
		// manager through this field.
		context=getActivity();
		displayMetrics = getActivity().getResources().getDisplayMetrics();
        // Raw pixel size of the display; for example w = 1080 and h = 1920, the values used in the
        // size examples below.
        w = displayMetrics.widthPixels;
        h = displayMetrics.heightPixels;
        llone=(LinearLayout) view.findViewById(R.id.llone);
        lltwo=(LinearLayout) view.findViewById(R.id.lltwo);
        llthree=(LinearLayout) view.findViewById(R.id.llthree);
        llfour=(LinearLayout) view.findViewById(R.id.llfour);

		rrone = (RelativeLayout) view.findViewById(R.id.rrone);
		rrtwo = (RelativeLayout) view.findViewById(R.id.rrtwo);
		rrthree = (RelativeLayout) view.findViewById(R.id.rrthree);
		rrfour = (RelativeLayout) view.findViewById(R.id.rrfour);
		rrfive = (RelativeLayout) view.findViewById(R.id.rrfive);
		rrsix = (RelativeLayout) view.findViewById(R.id.rrsix);
		rrseven = (RelativeLayout) view.findViewById(R.id.rrseven);
		rreight = (RelativeLayout) view.findViewById(R.id.rreight);
		rrnine = (RelativeLayout) view.findViewById(R.id.rrnine);
		rrten = (RelativeLayout) view.findViewById(R.id.rrten);

		oneImg=(ImageView) view.findViewById(R.id.imageView1);
		twoImg=(ImageView) view.findViewById(R.id.imageView2);
		threeImg=(ImageView) view.findViewById(R.id.imageView3);
		fourImg=(ImageView) view.findViewById(R.id.imageView4);
		
		fiveImg=(ImageView) view.findViewById(R.id.imageView5);
		sixImg=(ImageView) view.findViewById(R.id.imageView6);
		sevenImg=(ImageView) view.findViewById(R.id.imageView7);
		eightImg=(ImageView) view.findViewById(R.id.imageView8);
		nineImg=(TextView) view.findViewById(R.id.imageView9);
		tenImg=(ImageView) view.findViewById(R.id.imageView10);
		
		
		
		oneTxt=(TextView) view.findViewById(R.id.textView1);
		twoTxt=(TextView) view.findViewById(R.id.textView2);
		threeTxt=(TextView) view.findViewById(R.id.textView3);
		fourTxt=(TextView) view.findViewById(R.id.textView4);
		
		fiveTxt=(TextView) view.findViewById(R.id.textView5);
		sixTxt=(TextView) view.findViewById(R.id.textView6);
		sevenTxt=(TextView) view.findViewById(R.id.textView7);
		eightTxt=(TextView) view.findViewById(R.id.textView8);
		nineTxt=(TextView) view.findViewById(R.id.textView9);
		tenTxt=(TextView) view.findViewById(R.id.textView10);
		
		
		// Each of the four rows is one sixth of the screen height: with h = 1920 a row is 320 px
		// tall. Margins are raw pixels, not dp. One params object is shared by all four rows, so
		// changing it later changes them all.
		LinearLayout.LayoutParams forLinearLayouts= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, h/6);
		forLinearLayouts.gravity=Gravity.CENTER;
		forLinearLayouts.setMargins(0, 20, 10, 0);
		llone.setLayoutParams(forLinearLayouts);
		lltwo.setLayoutParams(forLinearLayouts);
		llthree.setLayoutParams(forLinearLayouts);
		llfour.setLayoutParams(forLinearLayouts);
			
			// Small tiles are squares of w/3 - w/70; big tiles are two thirds wide at the same
			// height. With w = 1080: 360 - 15 = 345 px square, and 360 + 360 - 15 = 705 by 345 px.
			// Each division truncates on its own.
			LinearLayout.LayoutParams forSmallTile= new LinearLayout.LayoutParams(w/3-w/70, w/3-w/70);
			LinearLayout.LayoutParams forBigTile= new LinearLayout.LayoutParams(w/3+w/3-w/70, w/3-w/70);
		
			forSmallTile.setMargins(10, 10, 10, 10);
			forBigTile.setMargins(10, 10, 10, 10);
			// Tiles one and seven take the wide params; every other tile takes the square one.
			rrone.setLayoutParams(forBigTile);
			rrtwo.setLayoutParams(forSmallTile);
			rrthree.setLayoutParams(forSmallTile);
			rrfour.setLayoutParams(forSmallTile);
			
			rrfive.setLayoutParams(forSmallTile);
			rrsix.setLayoutParams(forSmallTile);
			rrseven.setLayoutParams(forBigTile);
			rreight.setLayoutParams(forSmallTile);
			rrnine.setLayoutParams(forSmallTile);
			rrten.setLayoutParams(forSmallTile);
			// Any exception in this block is swallowed, leaving tile eight with the layout from
			// its XML.
			try {
				// The image fills tile eight, and its label is pinned to the bottom edge over it.
				RelativeLayout.LayoutParams eightImage = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				eightImg.setLayoutParams(eightImage);
				
				RelativeLayout.LayoutParams eightTextView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				eightTextView.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				// Bottom padding of w/25 lifts the label off the edge: 1080 / 25 gives 43 px,
				// since integer division drops the .2.
				eightTxt.setPadding(10, 0, 0, w/25);
				eightTxt.setLayoutParams(eightTextView);
				
			}catch(Exception e){
				
			}
			
	    // Must come after the label lookups above, since it styles every one of them.
	    setTextSizeType();
		// The dialog window spans the full width and wraps its content height; the animation style
		// is set on its window attributes.
		pinDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar);
		pinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		pinDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		
		pinDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		
	    // The findViewById calls below search this layout, so they have to come after it.
	    pinDialog.setContentView(R.layout.tilepintostart);
        
      
	    dialogappImage=(ImageView) pinDialog.findViewById(R.id.imageView1);
	    appinfoText=(TextView) pinDialog.findViewById(R.id.textView2);
	    // INVISIBLE rather than GONE, so the view still takes up its space in the dialog layout.
	    appinfoText.setVisibility(View.INVISIBLE);
	    changeApplication=(TextView) pinDialog.findViewById(R.id.textView3);
	    changeTileColor=(TextView) pinDialog.findViewById(R.id.TextView01);
	    
	    showappName=(TextView) pinDialog.findViewById(R.id.textView4);
		
	    // Anchors the dialog to the bottom edge and clears the dim flag so the tiles behind it are
	    // not darkened; if this fails, the dialog keeps the theme's window defaults.
	    try{
		Window window = pinDialog.getWindow();
		WindowManager.LayoutParams wlp = window.getAttributes();
		wlp.gravity = Gravity.BOTTOM;
		 wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		window.setAttributes(wlp);
	    }catch(Exception e){
	    	
	    }
	    // Text sizes are in sp. A failure on any line skips the rest of this block, so the sizes
	    // after it would not be applied.
	    try{
	    appinfoText.setTypeface(MainActivity.ultra);
	    changeApplication.setTypeface(MainActivity.ultra);
	    changeTileColor.setTypeface(MainActivity.ultra);
	    showappName.setTypeface(MainActivity.ultra);
	    showappName.setTextSize(30);
		appinfoText.setTextSize(15);
		changeApplication.setTextSize(15);
		changeTileColor.setTextSize(15);
	    
	    }catch(Exception e){
	    	
	    }
	    // checkTiles paints icons and names from preferences, onClicks attaches the listeners, and
	    // checkTileColors applies saved backgrounds; all three need the views assigned above.
	    checkTiles();
	    onClicks();
	    checkTileColors();

		// Pool of five images for tile seven's rotating background.
		final int[] images = new int[] {
				R.drawable.one, R.drawable.two,
				R.drawable.three, R.drawable.four,
				R.drawable.five
		};

		handler = new Handler();

/* Start the initial runnable task by posting through the handler */
		int imageId = (int) (Math.random() * images.length);
		// Set synchronously so the tile already has a background when it is first laid out.
		sevenImg.setBackgroundResource(images[imageId]);
		// The runnable reposts itself with a 10000 ms delay on the main thread, so it repeats
		// until onDestroyView removes it. It sets the background, so any app icon that checkTiles
		// set as tile seven's image stays drawn on top.
		handler.post(new Runnable() {
			@Override
			public void run() {
				int imageId = (int) (Math.random() * images.length);
				sevenImg.setBackgroundResource(images[imageId]);
				handler.postDelayed(this, 10000);
			}
		});
		
		return view;
	}
	   /**
	    * Opens the color picker at the color field. On OK the chosen color is stored under the key
	    * that matches MainActivity.choosercolor ("one" to "1" up to "ten" to "10"). The change is
	    * committed, checkTileColors repaints, and choosercolor is cleared so that no branch
	    * matches until a tile sets it again. Callers invoke this before they set choosercolor;
	    * that order works because onOk reads the value only after the user confirms.
	    */
	   void openDialog(boolean supportsAlpha) {
	        AmbilWarnaDialog dialog = new AmbilWarnaDialog(context, color, supportsAlpha,
	                new AmbilWarnaDialog.OnAmbilWarnaListener() {
	                    @Override
	                    public void onOk(AmbilWarnaDialog dialog, int color) {
	                  
	                      

	                    	// These are reference comparisons; they match because the change-color
	                    	// handlers assign the same string literals, which Java interns. Any
	                    	// other value matches no branch, and the color is not saved.
	                    	if(MainActivity.choosercolor=="one"){
	                    		MainActivity.editor.putInt("1", color);
	                    		// commit updates the preferences before returning, so
	                    		// checkTileColors on the next line reads the new value.
	                    		MainActivity.editor.commit();
	                    		checkTileColors();
	                        	MainActivity.choosercolor="";
	                      	
	                    	}else if(MainActivity.choosercolor=="two"){
	                    		MainActivity.editor.putInt("2", color);
	                    		MainActivity.editor.commit();
	                    		checkTileColors();
	                        	MainActivity.choosercolor="";
	                      	
	                    	}else if(MainActivity.choosercolor=="three"){
	                    		MainActivity.editor.putInt("3", color);
	                    		MainActivity.editor.commit();
	                    		checkTileColors();
	                        	MainActivity.choosercolor="";
	                      	
	                    	}else if(MainActivity.choosercolor=="four"){
	                    		MainActivity.editor.putInt("4", color);
	                    		MainActivity.editor.commit();
	                    		checkTileColors();
	                        	MainActivity.choosercolor="";
	                      	
	                    	}else  if(MainActivity.choosercolor=="five"){
	                    		MainActivity.editor.putInt("5", color);
	                    		MainActivity.editor.commit();
	                    		checkTileColors();
	                        	MainActivity.choosercolor="";
	                      	
	                    	}else  if(MainActivity.choosercolor=="six"){
	                    		MainActivity.editor.putInt("6", color);
	                    		MainActivity.editor.commit();
	                    		checkTileColors();
	                        	MainActivity.choosercolor="";
	                      	
	                    	}else if(MainActivity.choosercolor=="seven"){
	                    		MainActivity.editor.putInt("7", color);
	                    		MainActivity.editor.commit();
	                    		checkTileColors();
	                        	MainActivity.choosercolor="";
	                      	
	                    	}else  if(MainActivity.choosercolor=="eight"){
	                    		MainActivity.editor.putInt("8", color);
	                    		MainActivity.editor.commit();
	                    		checkTileColors();
	                        	MainActivity.choosercolor="";
	                      	
	                    	}else  if(MainActivity.choosercolor=="nine"){
	                    		MainActivity.editor.putInt("9", color);
	                    		MainActivity.editor.commit();
	                    		checkTileColors();
	                        	MainActivity.choosercolor="";
	                      	
	                    	}else if(MainActivity.choosercolor=="ten"){
	                    		MainActivity.editor.putInt("10", color);
	                    		MainActivity.editor.commit();
	                    		checkTileColors();
	                        	MainActivity.choosercolor="";
	                      	
	                    	}	                     	                    	
	                      
	                    }
	                    // Cancel leaves both the preferences and choosercolor as they were.
	                    @Override
	                    public void onCancel(AmbilWarnaDialog dialog) {
	                        
	                    }
	                });
	        dialog.show();
	    }
	/**
	 * Gives every tile label 14sp text in MainActivity.ultra with a 1 px black shadow, offset 1 px
	 * right and 1 px down; nineImg gets the same treatment at 30sp. It needs the views from
	 * onCreateView.
	 */
	public void setTextSizeType(){
		oneTxt.setTextSize(14);
    	oneTxt.setTypeface(MainActivity.ultra);
    	oneTxt.setShadowLayer(1, 1, 1, Color.BLACK);
    	nineImg.setTextSize(30);
    	nineImg.setTypeface(MainActivity.ultra);
    	nineImg.setShadowLayer(1, 1, 1, Color.BLACK);
    	twoTxt.setTextSize(14);
    	twoTxt.setTypeface(MainActivity.ultra);
    	twoTxt.setShadowLayer(1, 1, 1, Color.BLACK);
    	threeTxt.setTextSize(14);
    	threeTxt.setTypeface(MainActivity.ultra);
    	threeTxt.setShadowLayer(1, 1, 1, Color.BLACK);
    	fourTxt.setTextSize(14);
    	fourTxt.setTypeface(MainActivity.ultra);
    	fourTxt.setShadowLayer(1, 1, 1, Color.BLACK);
    	fiveTxt.setTextSize(14);
    	fiveTxt.setTypeface(MainActivity.ultra);
    	fiveTxt.setShadowLayer(1, 1, 1, Color.BLACK);
    	sixTxt.setTextSize(14);
    	sixTxt.setTypeface(MainActivity.ultra);
    	sixTxt.setShadowLayer(1, 1, 1, Color.BLACK);
    	eightTxt.setTextSize(14);
    	eightTxt.setTypeface(MainActivity.ultra);
    	eightTxt.setShadowLayer(1, 1, 1, Color.BLACK);
    	sevenTxt.setTextSize(14);
    	sevenTxt.setTypeface(MainActivity.ultra);
    	sevenTxt.setShadowLayer(1, 1, 1, Color.BLACK);
    	nineTxt.setTextSize(14);
    	nineTxt.setTypeface(MainActivity.ultra);
    	nineTxt.setShadowLayer(1, 1, 1, Color.BLACK);
    	tenTxt.setTextSize(14);
    	tenTxt.setTypeface(MainActivity.ultra);
    	tenTxt.setShadowLayer(1, 1, 1, Color.BLACK);

	}	
	/**
	 * For each key from "prefone" to "preften" whose package name is not empty, shows that app's
	 * icon and label on the tile; a tile with an empty key keeps its inflated default. For
	 * "prefnine" the branch makes the package lookup but changes no view. It is static and relies
	 * on context and the views set in onCreateView.
	 */
	public static void checkTiles(){
		
		if(!MainActivity.sharedPreferences.getString("prefone", "").equals("")){

			ApplicationInfo ai = null;
			try {
				ai = context.getPackageManager().getApplicationInfo( MainActivity.sharedPreferences.getString("prefone", ""), 0);
			} catch (NameNotFoundException e) {

			}
			// getApplicationLabel returns a CharSequence, which may be styled; only its text is
			// kept.
			String applicationName = String.valueOf(ai != null ? context.getPackageManager().getApplicationLabel(ai) : "(unknown)");
			try {
				// The icon is fetched before the label is set, so a package that is gone throws
				// here and the "(unknown)" name never reaches the tile; both views keep their old
				// contents.
				oneImg.setImageDrawable(context.getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("prefone", "")));
				oneTxt.setText(applicationName);
			} catch (NameNotFoundException e) {

				e.printStackTrace();
			}
			
			
		}	if(!MainActivity.sharedPreferences.getString("preftwo", "").equals("")){
			ApplicationInfo ai = null;
			try {
				ai = context.getPackageManager().getApplicationInfo( MainActivity.sharedPreferences.getString("preftwo", ""), 0);
			} catch (NameNotFoundException e) {

			}
			String applicationName = String.valueOf(ai != null ? context.getPackageManager().getApplicationLabel(ai) : "(unknown)");
			try {
				twoImg.setImageDrawable(context.getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("preftwo", "")));
				twoTxt.setText(applicationName);
			} catch (NameNotFoundException e) {

				e.printStackTrace();
			}
			
			
		}	if(!MainActivity.sharedPreferences.getString("prefthree", "").equals("")){
			ApplicationInfo ai = null;
			try {
				ai = context.getPackageManager().getApplicationInfo( MainActivity.sharedPreferences.getString("prefthree", ""), 0);
			} catch (NameNotFoundException e) {

			}
			String applicationName = String.valueOf(ai != null ? context.getPackageManager().getApplicationLabel(ai) : "(unknown)");
			try {
				threeImg.setImageDrawable(context.getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("prefthree", "")));
				threeTxt.setText(applicationName);
			} catch (NameNotFoundException e) {

				e.printStackTrace();
			}
			
			
		}	if(!MainActivity.sharedPreferences.getString("preffour", "").equals("")){
			ApplicationInfo ai = null;
			try {
				ai = context.getPackageManager().getApplicationInfo( MainActivity.sharedPreferences.getString("preffour", ""), 0);
			} catch (NameNotFoundException e) {

			}
			String applicationName = String.valueOf(ai != null ? context.getPackageManager().getApplicationLabel(ai) : "(unknown)");
			try {
				fourImg.setImageDrawable(context.getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("preffour", "")));
				fourTxt.setText(applicationName);
			} catch (NameNotFoundException e) {

				e.printStackTrace();
			}
			
			
		}	if(!MainActivity.sharedPreferences.getString("preffive", "").equals("")){
			ApplicationInfo ai = null;
			try {
				ai = context.getPackageManager().getApplicationInfo( MainActivity.sharedPreferences.getString("preffive", ""), 0);
			} catch (NameNotFoundException e) {

			}
			String applicationName = String.valueOf(ai != null ? context.getPackageManager().getApplicationLabel(ai) : "(unknown)");
			try {
				fiveImg.setImageDrawable(context.getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("preffive", "")));
				fiveTxt.setText(applicationName);
			} catch (NameNotFoundException e) {

				e.printStackTrace();
			}
			
			
		}	if(!MainActivity.sharedPreferences.getString("prefsix", "").equals("")){
			ApplicationInfo ai = null;
			try {
				ai = context.getPackageManager().getApplicationInfo( MainActivity.sharedPreferences.getString("prefsix", ""), 0);
			} catch (NameNotFoundException e) {

			}
			String applicationName = String.valueOf(ai != null ? context.getPackageManager().getApplicationLabel(ai) : "(unknown)");
			try {
				sixImg.setImageDrawable(context.getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("prefsix", "")));
				sixTxt.setText(applicationName);
			} catch (NameNotFoundException e) {

				e.printStackTrace();
			}
			
			
		}	if(!MainActivity.sharedPreferences.getString("prefseven", "").equals("")){
			ApplicationInfo ai = null;
			try {
				ai = context.getPackageManager().getApplicationInfo( MainActivity.sharedPreferences.getString("prefseven", ""), 0);
			} catch (NameNotFoundException e) {

			}
			String applicationName = String.valueOf(ai != null ? context.getPackageManager().getApplicationLabel(ai) : "(unknown)");
			try {
				sevenImg.setImageDrawable(context.getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("prefseven", "")));
				sevenTxt.setText(applicationName);
			} catch (NameNotFoundException e) {

				e.printStackTrace();
			}
			
			
		}	if(!MainActivity.sharedPreferences.getString("prefeight", "").equals("")){
			ApplicationInfo ai = null;
			try {
				ai = context.getPackageManager().getApplicationInfo( MainActivity.sharedPreferences.getString("prefeight", ""), 0);
			} catch (NameNotFoundException e) {

			}
			String applicationName = String.valueOf(ai != null ? context.getPackageManager().getApplicationLabel(ai) : "(unknown)");
			try {
				eightImg.setImageDrawable(context.getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("prefeight", "")));
				eightTxt.setText(applicationName);
			} catch (NameNotFoundException e) {

				e.printStackTrace();
			}
			
			
		}	if(!MainActivity.sharedPreferences.getString("prefnine", "").equals("")){
			try {
				context.getPackageManager().getApplicationInfo( MainActivity.sharedPreferences.getString("prefnine", ""), 0);
			} catch (NameNotFoundException e) {

			}
			
			
			
			
		}	if(!MainActivity.sharedPreferences.getString("preften", "").equals("")){
			ApplicationInfo ai = null;
			try {
				ai = context.getPackageManager().getApplicationInfo( MainActivity.sharedPreferences.getString("preften", ""), 0);
			} catch (NameNotFoundException e) {

			}
			String applicationName = String.valueOf(ai != null ? context.getPackageManager().getApplicationLabel(ai) : "(unknown)");
			try {
				tenImg.setImageDrawable(context.getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("preften", "")));
				tenTxt.setText(applicationName);
			} catch (NameNotFoundException e) {

				e.printStackTrace();
			}
			
			
		}	

	}public static void checkTileColors(){
		
		// Repaints each tile whose key "1" to "10" holds a color. Because 1 doubles as the
		// default, a stored value of exactly 1 (ARGB 0x00000001, nearly transparent) counts as
		// unset, and that tile keeps its current background. This method only sets backgrounds and
		// never resets them, so a removed key leaves the last color in place until the view is
		// rebuilt.
		if(MainActivity.sharedPreferences.getInt("1", 1)!=1){
			
			rrone.setBackgroundColor(MainActivity.sharedPreferences.getInt("1", 1));
			
			
		}if(MainActivity.sharedPreferences.getInt("2", 1)!=1){
			
			rrtwo.setBackgroundColor(MainActivity.sharedPreferences.getInt("2", 1));
			
			
		}if(MainActivity.sharedPreferences.getInt("3", 1)!=1){
			
			rrthree.setBackgroundColor(MainActivity.sharedPreferences.getInt("3", 1));
			
			
		}if(MainActivity.sharedPreferences.getInt("4", 1)!=1){
			
			rrfour.setBackgroundColor(MainActivity.sharedPreferences.getInt("4", 1));
			
			
		}if(MainActivity.sharedPreferences.getInt("5", 1)!=1){
			
			rrfive.setBackgroundColor(MainActivity.sharedPreferences.getInt("5", 1));
			
			
		}if(MainActivity.sharedPreferences.getInt("6", 1)!=1){
			
			rrsix.setBackgroundColor(MainActivity.sharedPreferences.getInt("6", 1));
			
			
		}if(MainActivity.sharedPreferences.getInt("7", 1)!=1){
			
			rrseven.setBackgroundColor(MainActivity.sharedPreferences.getInt("7", 1));
			
			
		}if(MainActivity.sharedPreferences.getInt("8", 1)!=1){
			
			rreight.setBackgroundColor(MainActivity.sharedPreferences.getInt("8", 1));
			
			
		}if(MainActivity.sharedPreferences.getInt("9", 1)!=1){
			
			rrnine.setBackgroundColor(MainActivity.sharedPreferences.getInt("9", 1));
			
			
		}if(MainActivity.sharedPreferences.getInt("10", 1)!=1){
			
			rrten.setBackgroundColor(MainActivity.sharedPreferences.getInt("10", 1));
			
			
		}
		
	}
	/**
	 * A null token removes every pending callback and message, which ends the self-reposting
	 * rotation; without this, the runnable would keep setting sevenImg's background after the view
	 * is destroyed and would keep this fragment referenced.
	 */
	@Override
	public void onDestroyView() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroyView();
	}
	@Override
	public void onPause() {
	
		super.onPause();
	}
	/**
	 * Picks a fresh random contact image for tile eight on every resume, including the first one
	 * after onCreateView.
	 */
	@Override
	public void onResume() {
		setContactImage();
	
		super.onResume();
	}
	/**
	 * Attaches a tap listener to all ten tiles and a long-press listener to all but six and seven.
	 * Each tap first tries the launch intent of the app stored for that tile, and a tile-specific
	 * fallback runs when there is none. The long presses share pinDialog and rebind its two action
	 * buttons, so those buttons act for the tile pressed most recently.
	 */
	void onClicks(){
		
		rrone.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				
				try {
					// When no app is stored, or the stored one can no longer be launched, this
					// yields no intent and the messaging fallback chain below runs.
					Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(MainActivity.sharedPreferences.getString("prefone", ""));
					if (intent != null) {
					    startActivity( intent );
					} else {  
						  
						try{
						
							try{
				        	// Fallback chain: an explicit component of the platform messaging app;
				        	// if starting that throws, a MAIN intent typed for SMS and MMS; if
				        	// that also throws, a VIEW on an empty sms: URI. A failure in the last
				        	// step reaches the catch below and shows up as a toast.
				        	Intent intentMessage=new Intent(Intent.ACTION_MAIN);
							intentMessage.addCategory(Intent.CATEGORY_LAUNCHER);
							intentMessage.setClassName("com.android.mms", "com.android.mms.ui.ConversationList");
				            context.startActivity(intentMessage);
				        	}catch(Exception e){
				        		try {
									Intent mmsIntent = new Intent(Intent.ACTION_MAIN);
									mmsIntent.addCategory(Intent.CATEGORY_DEFAULT);
									mmsIntent.setType("vnd.android-dir/mms-sms");
									context.startActivity(mmsIntent);
								} catch(Exception e2){  
									Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
									smsIntent.putExtra("sms_body", "");
									context.startActivity(smsIntent);
								}

				        	}
							
						}catch(ActivityNotFoundException e){
							Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							 Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
				    	}
					    
					}
				} catch (ActivityNotFoundException e) {
					Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
				} catch (Exception e) {
					 Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		    	}
				
			}
		});
		// Shows the dialog, then fills it in. With no app stored it shows a built-in icon and the
		// name "Message"; otherwise the stored app's icon and label, each looked up in its own
		// try. If the package is gone, both lookups fail and the dialog keeps what the previous
		// long press left.
		rrone.setOnLongClickListener(new OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				pinDialog.show();

				if(MainActivity.sharedPreferences.getString("prefone", "").equals("")){
					dialogappImage.setImageResource(R.drawable.sms);
					showappName.setText("Message");
				}else{
				try {
					Drawable icon = getActivity().getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("prefone", ""));
					dialogappImage.setImageDrawable(icon);	
				} catch (NameNotFoundException e) {
					
					e.printStackTrace();
				}
				 final PackageManager pm = getActivity().getApplicationContext().getPackageManager();
	            try {
	                // GET_META_DATA only adds the metadata bundle to the returned info; the label
	                // is read from that info either way.
	                final String applicationName = pm.getApplicationLabel(pm.getApplicationInfo( MainActivity.sharedPreferences.getString("prefone", ""), PackageManager.GET_META_DATA)).toString();
	                showappName.setText(applicationName);
	            } catch (final NameNotFoundException e1) {
	                e1.printStackTrace();
	            }
				}
				
				// Reassigned on every long press so that the button carries this tile's id; it
				// expands MainActivity's sliding panel, stores "one" in MainActivity.chooser
				// (which this class never reads) and closes the dialog.
				changeApplication.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						 
						MainActivity.slidingUpPanelLayout.setPanelState(PanelState.EXPANDED);
						 MainActivity.chooser="one";
						 pinDialog.dismiss();

						 
						 
					}
				});
				
				// openDialog runs before choosercolor is set; onOk reads choosercolor only after
				// the user confirms, and by then this handler has stored "one".
				changeTileColor.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						openDialog(true);
						 MainActivity.choosercolor="one";
						 pinDialog.dismiss();
					}
				});
				
				// Returning true consumes the long press, so the tap listener does not also launch
				// the app.
				return true;
			}
		});
		
		// The fallback opens the image-capture intent; if no activity handles it, the
		// ActivityNotFoundException is shown as a toast.
		rrtwo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				try {
					
				
				Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(MainActivity.sharedPreferences.getString("preftwo", ""));
				if (intent != null) {
				    startActivity( intent );
				} else {    
					 Intent cameraIntent =
						         new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						         context.startActivity(cameraIntent);  
				}
				} catch (ActivityNotFoundException e) {
					Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
				} catch (Exception e) {
					 Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		    	}
			}
		});
		// Same dialog flow as tile one; the default is the camera icon with the name "Camera".
		rrtwo.setOnLongClickListener(new OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				pinDialog.show();

				if(MainActivity.sharedPreferences.getString("preftwo", "").equals("")){
					dialogappImage.setImageResource(R.drawable.camera);
					showappName.setText("Camera");

					
				}else{
				try {
					Drawable icon = getActivity().getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("preftwo", ""));
					dialogappImage.setImageDrawable(icon);	
				} catch (NameNotFoundException e) {
					
					e.printStackTrace();
				}
				 final PackageManager pm = getActivity().getApplicationContext().getPackageManager();
	            try {
	                final String applicationName = pm.getApplicationLabel(pm.getApplicationInfo( MainActivity.sharedPreferences.getString("preftwo", ""), PackageManager.GET_META_DATA)).toString();
	                showappName.setText(applicationName);
	            } catch (final NameNotFoundException e1) {
	                e1.printStackTrace();
	            }
				}
				changeApplication.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
					
						 MainActivity.slidingUpPanelLayout.setPanelState(PanelState.EXPANDED);
						 MainActivity.chooser="two";
						 pinDialog.dismiss();
					}
				});
				
				changeTileColor.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						openDialog(true);
						 MainActivity.choosercolor="two";
						 pinDialog.dismiss();
					}
				});
				return true;
			}
		});
		
		// The fallback launches a fixed package through its launch intent; anything that throws
		// other than ActivityNotFoundException is dropped by the empty catch, with no toast.
		rrthree.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(MainActivity.sharedPreferences.getString("prefthree", ""));
					if (intent != null) {
					    startActivity( intent );
					} else {  
						
						try{
							 Intent LaunchIntent = context.getPackageManager().getLaunchIntentForPackage(
								     "com.facebook.katana");
								    context.startActivity(LaunchIntent);
						
						}catch(ActivityNotFoundException e){
							Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
						} catch (Exception e) {
				    	}
					}
				} catch (ActivityNotFoundException e) {
					Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
				} catch (Exception e) {
					 Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		    	}
			}
		});
		
		// Same dialog flow as tile one, with this tile's built-in icon and name as the default and
		// "three" as the id.
		rrthree.setOnLongClickListener(new OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				pinDialog.show();

				if(MainActivity.sharedPreferences.getString("prefthree", "").equals("")){
					dialogappImage.setImageResource(R.drawable.facebookwhite);
					showappName.setText("Facebook");
				}else{
				try {
					Drawable icon = getActivity().getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("prefthree", ""));
					dialogappImage.setImageDrawable(icon);	
				} catch (NameNotFoundException e) {
					
					e.printStackTrace();
				}
				 final PackageManager pm = getActivity().getApplicationContext().getPackageManager();
	            try {
	                final String applicationName = pm.getApplicationLabel(pm.getApplicationInfo( MainActivity.sharedPreferences.getString("prefthree", ""), PackageManager.GET_META_DATA)).toString();
	                showappName.setText(applicationName);
	            } catch (final NameNotFoundException e1) {
	                e1.printStackTrace();
	            }
				}
				changeApplication.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						 MainActivity.slidingUpPanelLayout.setPanelState(PanelState.EXPANDED);
						
						 MainActivity.chooser="three";
						 pinDialog.dismiss();
						 
						 
					}
				});
				
				changeTileColor.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						openDialog(true);
						 MainActivity.choosercolor="three";
						 pinDialog.dismiss();
					}
				});
				return true;
			}
		});
		

		
		// Same pattern as tile three, with a different fixed package as the fallback.
		rrfour.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(MainActivity.sharedPreferences.getString("preffour", ""));
					if (intent != null) {
					    startActivity( intent );
					} else {  
						
						try{
							 Intent LaunchIntent = context.getPackageManager().getLaunchIntentForPackage(
								     "com.whatsapp");
								    context.startActivity(LaunchIntent);
						
						}catch(ActivityNotFoundException e){
							Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
						} catch (Exception e) {
				    	}
					}
				} catch (ActivityNotFoundException e) {
					Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
				} catch (Exception e) {
					 Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		    	}
			}
		});
		
// Same dialog flow as tile one, with its own default icon and name and "four" as the id.
rrfour.setOnLongClickListener(new OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				pinDialog.show();

				if(MainActivity.sharedPreferences.getString("preffour", "").equals("")){
					dialogappImage.setImageResource(R.drawable.whatsapp);
					showappName.setText("Whatsapp");
				}else{
				try {
					Drawable icon = getActivity().getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("preffour", ""));
					dialogappImage.setImageDrawable(icon);	
				} catch (NameNotFoundException e) {
					
					e.printStackTrace();
				}
				 final PackageManager pm = getActivity().getApplicationContext().getPackageManager();
	            try {
	                final String applicationName = pm.getApplicationLabel(pm.getApplicationInfo( MainActivity.sharedPreferences.getString("preffour", ""), PackageManager.GET_META_DATA)).toString();
	                showappName.setText(applicationName);
	            } catch (final NameNotFoundException e1) {
	                e1.printStackTrace();
	            }
				}
				changeApplication.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						 MainActivity.slidingUpPanelLayout.setPanelState(PanelState.EXPANDED);
						
						 MainActivity.chooser="four";
						 pinDialog.dismiss();

					}
				});
				
				changeTileColor.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						openDialog(true);
						 MainActivity.choosercolor="four";
						 pinDialog.dismiss();
					}
				});
				return true;
			}
		});
		
// Same pattern as tile three, with another fixed package as the fallback.
rrfive.setOnClickListener(new OnClickListener() {

	@Override
	public void onClick(View v) {
		try {
			Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(MainActivity.sharedPreferences.getString("preffive", ""));
			if (intent != null) {
			    startActivity( intent );
			} else {  
				
				try{
					 Intent LaunchIntent = context.getPackageManager().getLaunchIntentForPackage(
						     "com.instagram.android");
						    context.startActivity(LaunchIntent);
				
				}catch(ActivityNotFoundException e){
					Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
				} catch (Exception e) {
			    	}
			}
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			 Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
    	}
	}
});

// Same dialog flow as tile one, with its own default icon and name and "five" as the id.
rrfive.setOnLongClickListener(new OnLongClickListener() {

	@Override
	public boolean onLongClick(View v) {
		pinDialog.show();

		if(MainActivity.sharedPreferences.getString("preffive", "").equals("")){
			dialogappImage.setImageResource(R.drawable.instagram);
			showappName.setText("Instagram");
		}else{
		try {
			Drawable icon = getActivity().getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("preffive", ""));
			dialogappImage.setImageDrawable(icon);	
		} catch (NameNotFoundException e) {
			
			e.printStackTrace();
		}
		 final PackageManager pm = getActivity().getApplicationContext().getPackageManager();
        try {
            final String applicationName = pm.getApplicationLabel(pm.getApplicationInfo( MainActivity.sharedPreferences.getString("preffive", ""), PackageManager.GET_META_DATA)).toString();
            showappName.setText(applicationName);
        } catch (final NameNotFoundException e1) {
            e1.printStackTrace();
        }
		}
		changeApplication.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				 MainActivity.slidingUpPanelLayout.setPanelState(PanelState.EXPANDED);
				
				 MainActivity.chooser="five";
				 pinDialog.dismiss();
				 
				  
			}
		});
		
		changeTileColor.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				openDialog(true);
				 MainActivity.choosercolor="five";
				 pinDialog.dismiss();
			}
		});
		return true;
	}
});

rrsix.setOnClickListener(new OnClickListener() {

	@Override
	public void onClick(View v) {
		try {
			Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(MainActivity.sharedPreferences.getString("prefsix", ""));
			if (intent != null) {
			    startActivity( intent );
			} else {  
				// Looks up clock activities from a fixed table of package and class names. Each
				// entry whose activity exists overwrites the intent's component, so the last match
				// in table order wins; if entries two and six both resolve, entry six is launched.
				// With no match nothing starts, and any failure in this block is dropped silently.
				try{
				PackageManager pm = context.getPackageManager();
				
				Intent alarmClockIntent = null;
				boolean foundClockImpl = false;

				String[][] clockImpls= {
				  //Known Clock impl array
				  {"HTC Alarm Clock", "com.htc.android.worldclock", "com.htc.android.worldclock.WorldClockTabControl" },
				  {"Standar Alarm Clock", "com.android.deskclock", "com.android.deskclock.AlarmClock"},                                            
				  {"Froyo Nexus Alarm Clock", "com.google.android.deskclock", "com.android.deskclock.DeskClock"},
				  {"Moto Blur Alarm Clock", "com.motorola.blur.alarmclock",  "com.motorola.blur.alarmclock.AlarmClock"},
				  {"Samsung Galaxy Clock", "com.sec.android.app.clockpackage","com.sec.android.app.clockpackage.ClockPackage"},
				  {"Standar Alarm Clock2", "com.google.android.deskclock", "com.android.deskclock.AlarmClock"},

				};

				alarmClockIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

				for(int i = 0; i < clockImpls.length; i++) {
				  String vendor = clockImpls[i][0];
				  String packageName = clockImpls[i][1];
				  String className = clockImpls[i][2];
				  try {
				    ComponentName cn = new ComponentName(packageName, className);
				    // getActivityInfo throws NameNotFoundException when the component is absent,
				    // which skips the two assignments below for that entry.
				    pm.getActivityInfo(cn, PackageManager.GET_META_DATA);

				    alarmClockIntent.setComponent(cn);
				    foundClockImpl = true;
				  } catch (NameNotFoundException e) {
				  }
				}
				if(foundClockImpl){
				PendingIntent.getActivity(context, 0, alarmClockIntent,0);
				context.startActivity(alarmClockIntent);
				}
				
				
				
				}catch(Exception e){
					
				}
			      
				
			}
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			 Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
    	}
	}
});

rrseven.setOnClickListener(new OnClickListener() {

	@Override
	public void onClick(View v) {
		try {
			Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(MainActivity.sharedPreferences.getString("prefseven", ""));
			if (intent != null) {
			    startActivity( intent );
			} else {    
					
					try{
						 // The checks run in order and each match overwrites the class name, so
						 // the last installed package in this list wins. If none is installed, the
						 // intent names no component; if starting it throws, the catch below tries
						 // the generic app-gallery category instead.
						 Intent newIntent = new Intent();
						    if (doesPackageExist("com.google.android.gallery3d")) {
						        newIntent.setClassName("com.google.android.gallery3d",
						                "com.android.gallery3d.app.Gallery");
						    }
						    if (doesPackageExist("com.android.gallery3d")) {
						        newIntent.setClassName("com.android.gallery3d",
						                "com.android.gallery3d.app.Gallery");
						    }
						    if (doesPackageExist("com.htc.album")) {
						        newIntent.setClassName("com.htc.album",
						                "com.htc.album.AlbumMain.ActivityMainCarousel");
						    }
						    if (doesPackageExist("com.cooliris.media")) {
						        newIntent.setClassName("com.cooliris.media",
						                "com.cooliris.media.Gallery");
						        
						       
						    }
						    context.startActivity(newIntent);
						  
					}catch(Exception e2){
					
			 try{
				 // Second fallback: a MAIN intent in the app-gallery category. An
				 // ActivityNotFoundException here is ignored silently, while other exceptions show
				 // a toast.
				 Intent intent2 = new Intent(Intent.ACTION_MAIN, null);
				 intent2.addCategory(Intent.CATEGORY_APP_GALLERY);
				 PackageManager pm = context.getPackageManager();
				 pm.queryIntentActivities(intent2, 0);
				 context.startActivity(intent2);
				 
			}catch(ActivityNotFoundException e){
			} catch (Exception e) {
				 Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();

	    	}
				}
				
			}
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			 Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
    	}
	}
});

rreight.setOnClickListener(new OnClickListener() {

	@Override
	public void onClick(View v) {
		try {
			Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(MainActivity.sharedPreferences.getString("prefeight", ""));
			if (intent != null) {
			    startActivity( intent );
			} else {  
			
				try{
				// Opens the dialer with no number; any failure to start it is ignored without a
				// toast.
				Intent in = new Intent(Intent.ACTION_DIAL);
	            startActivity(in);
				
				}catch(Exception e1){
					
				}
					
					
				
			}
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			 Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
    	}
	}
});
// With no app assigned, tile eight's dialog sets the name but keeps the previous icon.
rreight.setOnLongClickListener(new OnLongClickListener() {

	@Override
	public boolean onLongClick(View v) {
		pinDialog.show();

		// With no app stored, only the name is set to "Contact"; the icon stays as it was.
		if(MainActivity.sharedPreferences.getString("prefeight", "").equals("")){
			showappName.setText("Contact");
		}else{
		try {
			Drawable icon = getActivity().getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("prefeight", ""));
			dialogappImage.setImageDrawable(icon);	
		} catch (NameNotFoundException e) {
			
			e.printStackTrace();
		}
		 final PackageManager pm = getActivity().getApplicationContext().getPackageManager();
        try {
            final String applicationName = pm.getApplicationLabel(pm.getApplicationInfo( MainActivity.sharedPreferences.getString("prefeight", ""), PackageManager.GET_META_DATA)).toString();
            showappName.setText(applicationName);
        } catch (final NameNotFoundException e1) {
            e1.printStackTrace();
        }
		}
		changeApplication.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				 MainActivity.slidingUpPanelLayout.setPanelState(PanelState.EXPANDED);
				
				 MainActivity.chooser="eight";
				 pinDialog.dismiss();
				 
				  
			}
		});
		
		changeTileColor.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				openDialog(true);
				 MainActivity.choosercolor="eight";
				 pinDialog.dismiss();
			}
		});
		return true;
	}
});

rrnine.setOnClickListener(new OnClickListener() {

	@Override
	public void onClick(View v) {
		try {
			Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(MainActivity.sharedPreferences.getString("prefnine", ""));
			if (intent != null) {
			    
					startActivity( intent );
					
						
				
			} else {  
				try {
				
					// When tile nine has no launchable app, a DummyFragment is shown as a dialog
					// through the fragment manager under the tag "Dialog Fragment"; any failure to
					// show it is ignored.
					DummyFragment dFragment = new DummyFragment();
					  dFragment.show(getFragmentManager(), "Dialog Fragment");
				  
				} catch(Exception e2){
				
				
				}
					
					
				
			}
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			 Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
    	}
	}
});

// Same dialog flow as tile one, with its own default icon and name and "nine" as the id.
rrnine.setOnLongClickListener(new OnLongClickListener() {

	@Override
	public boolean onLongClick(View v) {
		pinDialog.show();

		if(MainActivity.sharedPreferences.getString("prefnine", "").equals("")){
			dialogappImage.setImageResource(R.drawable.messenger);
			showappName.setText("Messenger");
		}else{
		try {
			Drawable icon = getActivity().getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("prefnine", ""));
			dialogappImage.setImageDrawable(icon);	
		} catch (NameNotFoundException e) {
			
			e.printStackTrace();
		}
		 final PackageManager pm = getActivity().getApplicationContext().getPackageManager();
        try {
            final String applicationName = pm.getApplicationLabel(pm.getApplicationInfo( MainActivity.sharedPreferences.getString("prefnine", ""), PackageManager.GET_META_DATA)).toString();
            showappName.setText(applicationName);
        } catch (final NameNotFoundException e1) {
            e1.printStackTrace();
        }
		}
		changeApplication.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				 MainActivity.slidingUpPanelLayout.setPanelState(PanelState.EXPANDED);
				
				 MainActivity.chooser="nine";
				 pinDialog.dismiss();
				 
				  
			}
		});
		
		changeTileColor.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				openDialog(true);
				 MainActivity.choosercolor="nine";
				 pinDialog.dismiss();
			}
		});
		return true;
	}
});

// Same pattern as tile three, with another fixed package as the fallback.
rrten.setOnClickListener(new OnClickListener() {

	@Override
	public void onClick(View v) {
		try {
			Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(MainActivity.sharedPreferences.getString("preften", ""));
			if (intent != null) {
			    startActivity( intent );
			} else {  
				
				try{
					 Intent LaunchIntent = context.getPackageManager().getLaunchIntentForPackage(
						     "com.facebook.orca");
						    context.startActivity(LaunchIntent);
				
				}catch(ActivityNotFoundException e){
					Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
				} catch (Exception e) {
			    	}
			}
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			 Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
    	}
	}
});

// Here the icon and label are set inside one try, and the label lookup passes flag 0, so a missing
// package leaves both unchanged. With no app stored, the default is the gift icon with
// "Promotional app".
rrten.setOnLongClickListener(new OnLongClickListener() {

	@Override
	public boolean onLongClick(View v) {
		pinDialog.show();

		if(MainActivity.sharedPreferences.getString("preften", "").equals("")){
			dialogappImage.setImageResource(R.drawable.gift);
			showappName.setText("Promotional app");
		}else{
		try {
			dialogappImage.setImageDrawable(getActivity().getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("preften", "")));
			showappName.setText(getActivity().getPackageManager().getApplicationLabel(getActivity().getPackageManager().getApplicationInfo(MainActivity.sharedPreferences.getString("preften", ""), 0)));
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		}
		changeApplication.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				 MainActivity.slidingUpPanelLayout.setPanelState(PanelState.EXPANDED);
				
				 MainActivity.chooser="ten";
				 pinDialog.dismiss();
			}
		});
		
		changeTileColor.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				openDialog(true);
				 MainActivity.choosercolor="ten";
				 pinDialog.dismiss();
			}
		});

		return true;
	}
});

	}
	 /**
	  * Returns true when the package manager knows the package and false when getPackageInfo
	  * throws NameNotFoundException; tile seven's gallery fallback uses it to choose a class name.
	  */
	 public boolean doesPackageExist(String targetPackage){
         PackageManager pm = context.getPackageManager();
         try {
         pm.getPackageInfo(targetPackage, PackageManager.GET_META_DATA);
         } catch (NameNotFoundException e) {
         return false;
         }
         return true;
	}
	
	/**
	 * Scans every network the ConnectivityManager reports and returns true if at least one whose
	 * type name is WIFI or MOBILE, compared ignoring case, is connected. Other type names do not
	 * count, and an empty list gives false.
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
	 /**
	  * Puts a random entry of MainActivity.contactImages on tile eight. nextInt(max - min) + min
	  * with min = 0 gives an index from 0 to size - 1; with three images that is 0, 1 or 2. The
	  * isEmpty check matters because nextInt(0) throws IllegalArgumentException; any other failure
	  * leaves the current image in place.
	  */
	 void setContactImage(){
			
			if(!MainActivity.contactImages.isEmpty()){
				
		
			try{
			final int max = MainActivity.contactImages.size();

			final int min = 0;
			final Random r = new Random();
			final int i1 = r.nextInt(max - min) + min;
			eightImg.setImageDrawable(MainActivity.contactImages.get(i1));
		
		
			}catch(Exception e){
				
			}
				
			}
			
		}
	
}
