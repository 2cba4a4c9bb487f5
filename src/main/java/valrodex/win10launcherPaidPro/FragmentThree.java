/*
 * Builds a start-screen page of ten app tiles laid out in four rows. Each tile opens the app whose
 * package name is stored in MainActivity.sharedPreferences, or runs its own fixed fallback when
 * nothing can be launched. onCreateView sizes rows and tiles from the screen's pixel size, builds
 * one bottom dialog that every tile reuses, then calls checkTiles to show names and icons,
 * onClicks to attach listeners and checkTileColors to paint backgrounds. A long-press opens the
 * dialog. From there the user either puts the tile's tag in MainActivity.chooser and expands the
 * sliding panel, or picks a colour, which is saved under the tile's key and repainted. The tile
 * views and context are static so the static helpers can reach them, and those helpers work only
 * after onCreateView has run.
 */
package valrodex.win10launcherPaidPro;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import yuku.ambilwarna.AmbilWarnaDialog;

public class FragmentThree extends Fragment {
    /**
     * Read once in onCreateView; w and h are the display's width and height in raw pixels and size
     * every row and tile below.
     */
    DisplayMetrics displayMetrics;
    int w, h;
    /**
     * These views live inside pinDialog, not the fragment layout, and all ten tiles share them;
     * each long-press replaces the click listeners on changeApplication and changeTileColor.
     */
    TextView appinfoText, changeApplication, changeTileColor, showappName;
    /**
     * Created once per onCreateView and reused by every tile's long-press, so any text or image
     * the current press does not overwrite still shows what the previous tile put there.
     */
    Dialog pinDialog;
    ImageView dialogappImage;
    /**
     * Set to the hosting activity in onCreateView and read by the static helpers and by the click
     * fallbacks; being static, it keeps that activity reference until the next onCreateView
     * replaces it.
     */
    public static Context context;
    /**
     * Tile containers, numbered one to ten as in the layout ids; static so checkTiles and
     * checkTileColors can run without an instance, but they stay null until onCreateView has
     * looked them up.
     */
    public static RelativeLayout rrone, rrtwo, rrthree, rrfour, rrfive, rrsix, rrseven, rreight, rrnine, rrten;
    /**
     * Icon views for the ten tiles, matched by number to the containers above; checkTiles replaces
     * their images with installed app icons.
     */
    public static ImageView oneImg, twoImg, threeImg, fourImg, fiveImg, sixImg, sevenImg, eightImg, nineImg, tenImg;
    /**
     * Label views for the ten tiles; setTextSizeType styles them and checkTiles writes application
     * labels into them.
     */
    public static TextView oneTxt, twoTxt, threeTxt, fourTxt, fiveTxt, sixTxt, sevenTxt, eightTxt, nineTxt, tenTxt;

    /**
     * Row containers; all four are given the same height-based layout params in onCreateView.
     */
    LinearLayout llone,lltwo,llthree,llfour;
    /**
     * Starting colour passed to the picker in openDialog; nothing in this file reassigns it,
     * because onOk's parameter of the same name shadows it, so every picker opens at yellow.
     */
    int color = Color.YELLOW;

    /**
     * Steps run in a fixed order: find the views, size them, build the dialog, style it, and only
     * then call checkTiles, onClicks and checkTileColors, which all need the looked-up views; the
     * inflated view is returned without being attached to container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_three, container, false);

        // Must be set before checkTiles at the end of this method, which calls
        // context.getPackageManager() through the static field.
        context = getActivity();
        // widthPixels and heightPixels give the current display size in pixels, so tile sizes
        // follow the orientation in effect when the view is created.
        displayMetrics = getActivity().getResources().getDisplayMetrics();
        w = displayMetrics.widthPixels;
        h = displayMetrics.heightPixels;
        llone = (LinearLayout) view.findViewById(R.id.llone);

        lltwo = (LinearLayout) view.findViewById(R.id.lltwo);
        llthree = (LinearLayout) view.findViewById(R.id.llthree);
        llfour = (LinearLayout) view.findViewById(R.id.llfour);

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

        oneImg = (ImageView) view.findViewById(R.id.imageView1);
        twoImg = (ImageView) view.findViewById(R.id.imageView2);
        threeImg = (ImageView) view.findViewById(R.id.imageView3);
        fourImg = (ImageView) view.findViewById(R.id.imageView4);
        fiveImg = (ImageView) view.findViewById(R.id.imageView5);
        sixImg = (ImageView) view.findViewById(R.id.imageView6);
        sevenImg = (ImageView) view.findViewById(R.id.imageView7);
        eightImg = (ImageView) view.findViewById(R.id.imageView8);
        nineImg = (ImageView) view.findViewById(R.id.imageView9);
        tenImg = (ImageView) view.findViewById(R.id.imageView10);

        oneTxt = (TextView) view.findViewById(R.id.textView1);
        twoTxt = (TextView) view.findViewById(R.id.textView2);
        threeTxt = (TextView) view.findViewById(R.id.textView3);
        fourTxt = (TextView) view.findViewById(R.id.textView4);
        fiveTxt = (TextView) view.findViewById(R.id.textView5);
        sixTxt = (TextView) view.findViewById(R.id.textView6);
        sevenTxt = (TextView) view.findViewById(R.id.textView7);
        eightTxt = (TextView) view.findViewById(R.id.textView8);
        nineTxt = (TextView) view.findViewById(R.id.textView9);
        tenTxt = (TextView) view.findViewById(R.id.textView10);

        // Row height is a sixth of screen height in pixels; for example, h = 1920 gives rows 320
        // px tall. One params object is shared by all four rows, so changing it later would change
        // every row together.
        LinearLayout.LayoutParams forLinearLayouts = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (h/6));
        forLinearLayouts.gravity = Gravity.CENTER;
        // Margins here are raw pixels (left 0, top 20, right 10, bottom 0), not density-scaled
        // units, so spacing looks smaller on denser screens.
        forLinearLayouts.setMargins(0,20,10,0);
        llone.setLayoutParams(forLinearLayouts);
        lltwo.setLayoutParams(forLinearLayouts);
        llthree.setLayoutParams(forLinearLayouts);
        llfour.setLayoutParams(forLinearLayouts);

        // Square small tile: a third of the width minus a seventieth, each term truncated by
        // integer division; with w = 1080 that is 360 - 15 = 345 px per side.
        LinearLayout.LayoutParams forSmallTile = new LinearLayout.LayoutParams(w/3-w/70,w/3-w/70);

        // Big tile is two small-tile widths wide but one small-tile high; with w = 1080 it is 360
        // + 360 - 15 = 705 px by 345 px.
        LinearLayout.LayoutParams forBigTile = new LinearLayout.LayoutParams(w/3+w/3-w/70,w/3-w/70);
        // Ten-pixel margins on every side of each tile; like the row margins, these are pixels,
        // not density units.
        forSmallTile.setMargins(10,10,10,10);
        forBigTile.setMargins(10,10,10,10);


        // Tiles one and seven get the wide params and the rest get square ones; each params object
        // is shared, so editing one later resizes every tile that uses it.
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

        // Called only after all ten label views have been found above, since it styles them
        // directly.
        setTextSizeType();
        // A full-screen theme without a title bar; the window is then resized and moved to the
        // bottom below, so it shows as a strip rather than a full screen.
        pinDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar);
        pinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full width, height wrapped to the dialog content.
        pinDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Edits the window attributes object in place to pick the enter and exit animation style
        // for the dialog.
        pinDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Must come before the findViewById calls below, which search this dialog layout; ids like
        // imageView1 and textView2 here belong to the dialog layout, not the tile views with the
        // same ids.
        pinDialog.setContentView(R.layout.tilepintostart);    //using custom xml for dialog

        dialogappImage = (ImageView) pinDialog.findViewById(R.id.imageView1);
        appinfoText = (TextView) pinDialog.findViewById(R.id.textView2);
        // INVISIBLE hides the text but keeps its space in the dialog layout, unlike GONE.
        appinfoText.setVisibility(View.INVISIBLE);
        changeApplication = (TextView) pinDialog.findViewById(R.id.textView3);
        changeTileColor = (TextView) pinDialog.findViewById(R.id.TextView01);
        showappName = (TextView) pinDialog.findViewById(R.id.textView4);

        // Pins the dialog window to the bottom of the screen and clears FLAG_DIM_BEHIND so the
        // tiles behind stay undimmed; any exception is swallowed and the dialog keeps its default
        // placement.
        try {
            Window window = pinDialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();

            wlp.gravity = Gravity.BOTTOM;
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(wlp);
        }catch (Exception e){}

        // Typefaces come first and text sizes (in scaled pixels) after; an exception on any line
        // skips every later line silently, so a failure at the first setTypeface would leave all
        // four sizes at their layout values.
        try {
            appinfoText.setTypeface(MainActivity.ultra);
            changeApplication.setTypeface(MainActivity.ultra);
            changeTileColor.setTypeface(MainActivity.ultra);
            showappName.setTypeface(MainActivity.ultra);
            showappName.setTextSize(30);
            appinfoText.setTextSize(15);
            changeApplication.setTextSize(15);
            changeTileColor.setTextSize(15);
        }catch (Exception e){}

        // Tile contents, listeners and colours are applied only now, after every view field they
        // touch has been assigned.
        checkTiles();
        onClicks();
        checkTileColors();
        return view;
    }
    /**
     * Opens the colour picker starting at the color field, with supportsAlpha passed straight
     * through. The picker's OK arrives later, on a separate user event, so the tile tag the caller
     * puts into MainActivity.choosercolor just after this call is already set when onOk reads it.
     */
    void openDialog(boolean supportsAlpha) {
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(context, color, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                if(MainActivity.choosercolor == "one2"){
                    // MainActivity.editor writes to the same preferences that checkTileColors
                    // reads, under key "11" for tile one.
                    MainActivity.editor.putInt("11", color);
                    // commit writes synchronously, so the checkTileColors call right after already
                    // sees the new value.
                    MainActivity.editor.commit();
                    // Repaints all ten tiles, not only the one just changed.
                    checkTileColors();
                    // Clearing the tag means a later OK without a new tile selection matches no
                    // branch and stores nothing.
                    MainActivity.choosercolor = "";
                }
                else if(MainActivity.choosercolor == "two2"){
                    // Tile two's colour key is "21"; the same store, repaint and clear steps
                    // follow for each tile.
                    MainActivity.editor.putInt("21", color);
                    MainActivity.editor.commit();
                    checkTileColors();
                    MainActivity.choosercolor = "";
                }
                else if(MainActivity.choosercolor == "three2"){
                    MainActivity.editor.putInt("31", color);
                    MainActivity.editor.commit();
                    checkTileColors();
                    MainActivity.choosercolor = "";
                }
                else if(MainActivity.choosercolor == "four2"){
                    MainActivity.editor.putInt("41", color);
                    MainActivity.editor.commit();
                    checkTileColors();
                    MainActivity.choosercolor = "";
                }
                else if(MainActivity.choosercolor == "five2"){
                    MainActivity.editor.putInt("51", color);
                    MainActivity.editor.commit();
                    checkTileColors();
                    MainActivity.choosercolor = "";
                }
                else if(MainActivity.choosercolor == "six2"){
                    MainActivity.editor.putInt("61", color);
                    MainActivity.editor.commit();
                    checkTileColors();
                    MainActivity.choosercolor = "";
                }
                else if(MainActivity.choosercolor == "seven2"){
                    // Tile seven, one of the two wide tiles, uses key "71".
                    MainActivity.editor.putInt("71", color);
                    MainActivity.editor.commit();
                    checkTileColors();
                    MainActivity.choosercolor = "";
                }
                else if(MainActivity.choosercolor == "eight2"){
                    MainActivity.editor.putInt("81", color);
                    MainActivity.editor.commit();
                    checkTileColors();
                    MainActivity.choosercolor = "";
                }
                else if(MainActivity.choosercolor == "nine2"){
                    MainActivity.editor.putInt("91", color);
                    MainActivity.editor.commit();
                    checkTileColors();
                    MainActivity.choosercolor = "";
                }
                else if(MainActivity.choosercolor == "ten2"){
                    // Tile ten's key has three characters, "101", still tile number plus "1";
                    // checkTileColors reads the same string.
                    MainActivity.editor.putInt("101", color);
                    MainActivity.editor.commit();
                    checkTileColors();
                    MainActivity.choosercolor = "";
                }
            }
        });
        // The picker is shown right away; the long-press handler that called this then dismisses
        // pinDialog, leaving the picker on screen.
        dialog.show();
    }
    /**
     * Applies one style to all ten labels: 14 scaled-pixel text, MainActivity.ultra as typeface
     * and a black shadow of radius 1 offset one pixel right and down. It must run after the label
     * fields are assigned; the order of tiles inside (eight before seven) has no effect.
     */
    public void setTextSizeType(){
        oneTxt.setTextSize(14);
        oneTxt.setTypeface(MainActivity.ultra);
        oneTxt.setShadowLayer(1, 1, 1, Color.BLACK);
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
     * For each tile with a stored package, shows that app's icon and label. Tile n reads key
     * "pref" + number word + "2", from "prefone2" to "preften2", and an unset key reads as "" and
     * leaves the tile as the layout drew it. Being static, it relies on context and the tile views
     * set by onCreateView; called earlier, the first dereference of a null static field throws
     * NullPointerException.
     */
    public static void checkTiles(){

        // Skips the tile when nothing is stored for it, so the layout's default icon and text
        // stay.
        if(!MainActivity.sharedPreferences.getString("prefone2","").equals("")) {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = null;
            // A lookup failure is swallowed and leaves ai null, which the label line turns into
            // "(unknown)".
            try {
                ai = pm.getApplicationInfo(MainActivity.sharedPreferences.getString("prefone2",""), 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            // getApplicationLabel returns a CharSequence, which may be styled; only its text is kept.
            String applicationName = String.valueOf(ai != null ? pm.getApplicationLabel(ai) : "(unknown)");
            // The icon lookup throws NameNotFoundException for the same missing package, so in
            // that case setText is never reached and the tile keeps its earlier icon and label;
            // "(unknown)" only shows if the info lookup failed but the icon lookup succeeded.
            try {
                // Icon before text: if the icon lookup throws, the label is not updated either, so
                // icon and label never come from different packages.
                oneImg.setImageDrawable(context.getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("prefone2","")));

                oneTxt.setText(applicationName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
       // Same steps for tile two, keyed by "preftwo2"; each of the ten blocks differs only in key
       // and in the icon and label views it writes.
       if(!MainActivity.sharedPreferences.getString("preftwo2","").equals("")) {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = null;
            try {
                ai = pm.getApplicationInfo(MainActivity.sharedPreferences.getString("preftwo2",""), 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            String applicationName = String.valueOf(ai != null ? pm.getApplicationLabel(ai) : "(unknown)");
            try {
                twoImg.setImageDrawable(context.getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("preftwo2","")));

                twoTxt.setText(applicationName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
       // Tile three, key "prefthree2".
       if(!MainActivity.sharedPreferences.getString("prefthree2","").equals("")) {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = null;
            try {
                ai = pm.getApplicationInfo(MainActivity.sharedPreferences.getString("prefthree2",""), 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            String applicationName = String.valueOf(ai != null ? pm.getApplicationLabel(ai) : "(unknown)");
            try {
                threeImg.setImageDrawable(context.getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("prefthree2","")));

                threeTxt.setText(applicationName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
       if(!MainActivity.sharedPreferences.getString("preffour2","").equals("")) {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = null;
            try {
                ai = pm.getApplicationInfo(MainActivity.sharedPreferences.getString("preffour2",""), 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            String applicationName = String.valueOf(ai != null ? pm.getApplicationLabel(ai) : "(unknown)");
            try {
                fourImg.setImageDrawable(context.getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("preffour2","")));

                fourTxt.setText(applicationName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
       if(!MainActivity.sharedPreferences.getString("preffive2","").equals("")) {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = null;
            try {
                ai = pm.getApplicationInfo(MainActivity.sharedPreferences.getString("preffive2",""), 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            String applicationName = String.valueOf(ai != null ? pm.getApplicationLabel(ai) : "(unknown)");
            try {
                fiveImg.setImageDrawable(context.getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("preffive2","")));

                fiveTxt.setText(applicationName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
       if(!MainActivity.sharedPreferences.getString("prefsix2","").equals("")) {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = null;
            try {
                ai = pm.getApplicationInfo(MainActivity.sharedPreferences.getString("prefsix2",""), 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            String applicationName = String.valueOf(ai != null ? pm.getApplicationLabel(ai) : "(unknown)");
            try {
                sixImg.setImageDrawable(context.getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("prefsix2","")));

                sixTxt.setText(applicationName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
       // Tile seven, key "prefseven2"; its container is one of the two wide tiles but is handled
       // the same way.
       if(!MainActivity.sharedPreferences.getString("prefseven2","").equals("")) {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = null;
            try {
                ai = pm.getApplicationInfo(MainActivity.sharedPreferences.getString("prefseven2",""), 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            String applicationName = String.valueOf(ai != null ? pm.getApplicationLabel(ai) : "(unknown)");
            try {
                sevenImg.setImageDrawable(context.getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("prefseven2","")));

                sevenTxt.setText(applicationName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
       if(!MainActivity.sharedPreferences.getString("prefeight2","").equals("")) {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = null;
            try {
                ai = pm.getApplicationInfo(MainActivity.sharedPreferences.getString("prefeight2",""), 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            String applicationName = String.valueOf(ai != null ? pm.getApplicationLabel(ai) : "(unknown)");
            try {
                eightImg.setImageDrawable(context.getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("prefeight2","")));

                eightTxt.setText(applicationName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
       if(!MainActivity.sharedPreferences.getString("prefnine2","").equals("")) {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = null;
            try {
                ai = pm.getApplicationInfo(MainActivity.sharedPreferences.getString("prefnine2",""), 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            String applicationName = String.valueOf(ai != null ? pm.getApplicationLabel(ai) : "(unknown)");
            try {
                nineImg.setImageDrawable(context.getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("prefnine2","")));

                nineTxt.setText(applicationName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
       // Tile ten, key "preften2", the last of the ten blocks.
       if(!MainActivity.sharedPreferences.getString("preften2","").equals("")) {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = null;
            try {
                ai = pm.getApplicationInfo(MainActivity.sharedPreferences.getString("preften2",""), 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            String applicationName = String.valueOf(ai != null ? pm.getApplicationLabel(ai) : "(unknown)");
            try {
                tenImg.setImageDrawable(context.getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("preften2","")));

                tenTxt.setText(applicationName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * Paints each tile container with its stored colour, keyed by tile number plus "1". The
     * default 1 marks a key that was never written, so that tile keeps its layout background; a
     * stored colour whose int value is exactly 1 is skipped the same way. Color.YELLOW, for
     * example, is 0xFFFFFF00, which as an int is -256, so it is applied. Each key is read twice,
     * once to test and once to apply, and no branch restores a default background.
     */
    public static void checkTileColors(){
            // Tile one reads key "11", the same key onOk writes for tag "one2".
            if(!(MainActivity.sharedPreferences.getInt("11",1) == 1)){
                rrone.setBackgroundColor(MainActivity.sharedPreferences.getInt("11",1));
            }
        if(!(MainActivity.sharedPreferences.getInt("21",1) == 1)){
            rrtwo.setBackgroundColor(MainActivity.sharedPreferences.getInt("21",1));
        }
        if(!(MainActivity.sharedPreferences.getInt("31",1) == 1)){
            rrthree.setBackgroundColor(MainActivity.sharedPreferences.getInt("31",1));
        }
        if(!(MainActivity.sharedPreferences.getInt("41",1) == 1)){
            rrfour.setBackgroundColor(MainActivity.sharedPreferences.getInt("41",1));
        }
        if(!(MainActivity.sharedPreferences.getInt("51",1) == 1)){
            rrfive.setBackgroundColor(MainActivity.sharedPreferences.getInt("51",1));
        }
        if(!(MainActivity.sharedPreferences.getInt("61",1) == 1)){
            rrsix.setBackgroundColor(MainActivity.sharedPreferences.getInt("61",1));
        }
        // Tile seven, the second wide tile, reads key "71".
        if(!(MainActivity.sharedPreferences.getInt("71",1) == 1)){
            rrseven.setBackgroundColor(MainActivity.sharedPreferences.getInt("71",1));
        }
        if(!(MainActivity.sharedPreferences.getInt("81",1) == 1)){
            rreight.setBackgroundColor(MainActivity.sharedPreferences.getInt("81",1));
        }
        if(!(MainActivity.sharedPreferences.getInt("91",1) == 1)){
            rrnine.setBackgroundColor(MainActivity.sharedPreferences.getInt("91",1));
        }
        // Tile ten reads key "101", the last key that onOk writes.
        if(!(MainActivity.sharedPreferences.getInt("101",1) == 1)){
            rrten.setBackgroundColor(MainActivity.sharedPreferences.getInt("101",1));
        }
    }


    /**
     * Attaches a tap and a long-press listener to each of the ten tiles. A tap asks the package
     * manager for a launch intent for the stored package and starts it, or runs that tile's own
     * fallback when the result is null. A long-press shows pinDialog with the tile's app and
     * re-points the dialog's two buttons at that tile. getActivity() inside the listeners is
     * evaluated at click time, not when they are attached.
     */
    void onClicks(){
        rrone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(),"rrone",Toast.LENGTH_LONG).show();
                try {
                    // getLaunchIntentForPackage returns null when the package has no launchable
                    // activity or is not installed, which sends the tap to the fallback branch.
                    Intent intent =   getActivity().getPackageManager().getLaunchIntentForPackage(MainActivity.sharedPreferences.getString("prefone2", ""));
                    if (intent != null) {
                        startActivity(intent);
                    }else{
                        try {
                            // Fallback for tile one launches a fixed package; any exception here
                            // is swallowed by the inner catch, so a failed fallback gives no
                            // message.
                            Intent LaunchIntent = context.getPackageManager()
                                    .getLaunchIntentForPackage("com.google.android.youtube");
                            context.startActivity(LaunchIntent);
                        }catch (Exception ex) {
                        }
                    }
                }catch (android.content.ActivityNotFoundException anfe) {
                    Toast.makeText(context, anfe.getMessage(), Toast.LENGTH_LONG).show();
                }catch (Exception ex) {
                    Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
                }

            }
        });
        // Returning true consumes the long-press, so the tap listener does not also fire and
        // launch the app.
        rrone.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The dialog is shown first and filled in afterwards; it is the same instance for
                // every tile.
                pinDialog.show();
                // With no stored package the preview shows a bundled drawable and a fixed label
                // for the tile's default app.
                if(MainActivity.sharedPreferences.getString("prefone2","").equals("")){
                    dialogappImage.setImageResource(R.drawable.youtube);
                    showappName.setText("Youtube");
                }else {
                    // Icon and label are looked up in separate try blocks, so a failed icon lookup
                    // still lets the label be tried; if both fail for a missing package, the
                    // dialog keeps the icon and name left by the previous long-press.
                    try {
                        Drawable icon = getActivity().getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("prefone2",""));
                        dialogappImage.setImageDrawable(icon);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    try {
                        PackageManager packageManager = getActivity().getApplicationContext().getPackageManager();
                        // GET_META_DATA also loads the app's meta-data bundle, but only the label
                        // is used.
                        ApplicationInfo ai2 = packageManager.getApplicationInfo(MainActivity.sharedPreferences.getString("prefone2",""), PackageManager.GET_META_DATA);
                        final String applicationName2 = packageManager.getApplicationLabel(ai2).toString();
                        showappName.setText(applicationName2);
                    } catch (final PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                // The listener is replaced on every long-press, so the dialog button always acts
                // on the tile pressed last.
                changeApplication.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Opens MainActivity's sliding panel and records this tile's tag in
                        // MainActivity.chooser, then closes the dialog.
                        MainActivity.slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                        MainActivity.chooser = "one2";
                        pinDialog.dismiss();

                    }
                });
                // Opens the colour picker first and then sets the tag; onOk only runs after the
                // user presses OK, by which time the tag is set.
                changeTileColor.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        openDialog(true);
                        MainActivity.choosercolor = "one2";
                        pinDialog.dismiss();
                    }
                });
                // true consumes the long-press event.
                return true;
            }
        });
        // Tile two's fallback has no fixed package; it searches the installed packages for a name
        // match.
        rrtwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent =   getActivity().getPackageManager().getLaunchIntentForPackage(MainActivity.sharedPreferences.getString("preftwo2", ""));
                    if (intent != null) {
                        startActivity(intent);
                    }else{


                        try {
                            ArrayList<HashMap<String, Object>> items;
                            items = new ArrayList<HashMap<String, Object>>();
                            PackageManager pm = context.getPackageManager();
                            // Flag 0 asks for basic package info on every installed package
                            // visible to this app.
                            List<PackageInfo> packs = pm.getInstalledPackages(0);
                            Intent i;
                            for (PackageInfo pi : packs) {

                                // Matching is on the lowercased package name containing "calcul",
                                // so "com.example.Calculator" matches. Only the first match in the
                                // package manager's order is used; the list is not sorted.
                                if(
                                        (pi.packageName.toLowerCase().contains("calcul")))
                                {
                                    HashMap<String, Object> map = new HashMap<String, Object>();
                                    // appName is stored with each match, but only packageName is
                                    // read below.
                                    map.put("appName", pi.applicationInfo.loadLabel(pm));
                                    map.put("packageName", pi.packageName);
                                    items.add(map);
                                }
                            }
                            // With no match, or a match with no launch intent, the block ends
                            // without launching anything or showing a message.
                            if(items.size()>=1) {
                                String packageName = (String) items.get(0).get("packageName");
                                i = pm.getLaunchIntentForPackage(packageName);
                                if (i != null) {
                                    context.startActivity(i);
                                    // Ends the click handler once the matching app has been
                                    // started.
                                    return;
                                }

                            }
                        }catch (Exception e){
                            // Reached only when the search throws, not when it finds nothing; it
                            // names an exact activity class. If this start fails too, the
                            // exception leaves the catch block and reaches the outer handlers,
                            // which show a toast.
                            Intent i = new Intent();
                            i.setClassName("com.android.calculator2", "com.android.calculator2.Calculator");
                            context.startActivity(i);
                        }
                    }
                }catch (android.content.ActivityNotFoundException anfe) {
                    Toast.makeText(context, anfe.getMessage(), Toast.LENGTH_LONG).show();
                }catch (Exception ex) {
                    Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
        // Same long-press behaviour as tile one, using key "preftwo2", a bundled calculator
        // drawable as default preview and tag "two2".
        rrtwo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pinDialog.show();
                if(MainActivity.sharedPreferences.getString("preftwo2","").equals("")){
                    dialogappImage.setImageResource(R.drawable.calculator);
                    showappName.setText("Calculator");
                }else {
                    try {
                        Drawable icon = getActivity().getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("preftwo2",""));
                        dialogappImage.setImageDrawable(icon);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    try {
                        PackageManager packageManager = getActivity().getApplicationContext().getPackageManager();
                        ApplicationInfo ai2 = packageManager.getApplicationInfo(MainActivity.sharedPreferences.getString("preftwo2",""), PackageManager.GET_META_DATA);
                        final String applicationName2 = packageManager.getApplicationLabel(ai2).toString();
                        showappName.setText(applicationName2);
                    } catch (final PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                changeApplication.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        MainActivity.slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                        // Tag "two2" is the value paired with colour key "21" in onOk.
                        MainActivity.chooser = "two2";
                        pinDialog.dismiss();

                    }
                });
                changeTileColor.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        openDialog(true);
                        MainActivity.choosercolor = "two2";
                        pinDialog.dismiss();
                    }
                });
                return true;
            }
        });
        // Tile three's fallback opens the store listing for this launcher's own package and asks
        // for a rating.
        rrthree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    Intent intent =   getActivity().getPackageManager().getLaunchIntentForPackage(MainActivity.sharedPreferences.getString("prefthree2", ""));
                    if (intent != null) {
                        startActivity(intent);
                    }else{

                        // The package name of this app itself, not of any tile app.
                        String appPackageName = getActivity().getPackageName();


                        // Tries the store app's URI scheme first; if no activity handles it,
                        // retries with the web address. If that also fails, the
                        // ActivityNotFoundException reaches the outer handler, which shows a
                        // toast, and the rating toast below is skipped.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + appPackageName)));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                        // Shown only after one of the two store intents has started without
                        // throwing.
                        Toast.makeText(context, "While you here please rate this app", Toast.LENGTH_LONG).show();
                    }
                }catch (android.content.ActivityNotFoundException anfe) {
                    Toast.makeText(context, anfe.getMessage(), Toast.LENGTH_LONG).show();
                }catch (Exception ex) {
                    Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
        // Long-press for tile three uses key "prefthree2" and tag "three2", with a store icon as
        // default preview.
        rrthree.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pinDialog.show();
                if(MainActivity.sharedPreferences.getString("prefthree2","").equals("")){
                    dialogappImage.setImageResource(R.drawable.playstore);
                    showappName.setText("Play Store");
                }else {
                    try {
                        Drawable icon = getActivity().getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("prefthree2",""));
                        dialogappImage.setImageDrawable(icon);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    try {
                        PackageManager packageManager = getActivity().getApplicationContext().getPackageManager();
                        ApplicationInfo ai2 = packageManager.getApplicationInfo(MainActivity.sharedPreferences.getString("prefthree2",""), PackageManager.GET_META_DATA);
                        final String applicationName2 = packageManager.getApplicationLabel(ai2).toString();
                        showappName.setText(applicationName2);
                    } catch (final PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                changeApplication.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        MainActivity.slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                        MainActivity.chooser = "three2";
                        pinDialog.dismiss();

                    }
                });
                changeTileColor.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        openDialog(true);
                        MainActivity.choosercolor = "three2";
                        pinDialog.dismiss();
                    }
                });
                return true;
            }
        });
        // Tile four's fallback launches one fixed package; a failure is swallowed, so the tap then
        // does nothing.
        rrfour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent =   getActivity().getPackageManager().getLaunchIntentForPackage(MainActivity.sharedPreferences.getString("preffour2", ""));
                    if (intent != null) {
                        startActivity(intent);
                    }else{
                        try {
                            Intent LaunchIntent = context.getPackageManager()
                                    .getLaunchIntentForPackage("com.google.android.gm");
                            context.startActivity(LaunchIntent);
                        }catch (Exception ex) {
                        }
                    }
                }catch (android.content.ActivityNotFoundException anfe) {
                    Toast.makeText(context, anfe.getMessage(), Toast.LENGTH_LONG).show();
                }catch (Exception ex) {
                    Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
        // Long-press for tile four uses key "preffour2" and tag "four2".
        rrfour.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pinDialog.show();
                if(MainActivity.sharedPreferences.getString("preffour2","").equals("")){
                    dialogappImage.setImageResource(R.drawable.gmail);
                    showappName.setText("Gmail");
                }else {
                    try {
                        Drawable icon = getActivity().getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("preffour2",""));
                        dialogappImage.setImageDrawable(icon);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    try {
                        PackageManager packageManager = getActivity().getApplicationContext().getPackageManager();
                        ApplicationInfo ai2 = packageManager.getApplicationInfo(MainActivity.sharedPreferences.getString("preffour2",""), PackageManager.GET_META_DATA);
                        final String applicationName2 = packageManager.getApplicationLabel(ai2).toString();
                        showappName.setText(applicationName2);
                    } catch (final PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                changeApplication.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        MainActivity.slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                        MainActivity.chooser = "four2";
                        pinDialog.dismiss();

                    }
                });
                changeTileColor.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        openDialog(true);
                        MainActivity.choosercolor = "four2";
                        pinDialog.dismiss();
                    }
                });
                return true;
            }
        });
        // Tile five follows the same pattern with key "preffive2" and its own fixed fallback
        // package.
        rrfive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent =   getActivity().getPackageManager().getLaunchIntentForPackage(MainActivity.sharedPreferences.getString("preffive2", ""));
                    if (intent != null) {
                        startActivity(intent);
                    }else{
                        try {
                            Intent LaunchIntent = context.getPackageManager()
                                    .getLaunchIntentForPackage("com.evernote");
                            context.startActivity(LaunchIntent);
                        }catch (Exception ex) {
                        }
                    }
                }catch (android.content.ActivityNotFoundException anfe) {
                    Toast.makeText(context, anfe.getMessage(), Toast.LENGTH_LONG).show();
                }catch (Exception ex) {
                    Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
        // Long-press for tile five uses key "preffive2" and tag "five2".
        rrfive.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pinDialog.show();
                if(MainActivity.sharedPreferences.getString("preffive2","").equals("")){
                    dialogappImage.setImageResource(R.drawable.evernote);
                    showappName.setText("Evernote");
                }else {
                    try {
                        Drawable icon = getActivity().getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("preffive2",""));
                        dialogappImage.setImageDrawable(icon);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    try {
                        PackageManager packageManager = getActivity().getApplicationContext().getPackageManager();
                        ApplicationInfo ai2 = packageManager.getApplicationInfo(MainActivity.sharedPreferences.getString("preffive2",""), PackageManager.GET_META_DATA);
                        final String applicationName2 = packageManager.getApplicationLabel(ai2).toString();
                        showappName.setText(applicationName2);
                    } catch (final PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                changeApplication.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        MainActivity.slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                        MainActivity.chooser = "five2";
                        pinDialog.dismiss();

                    }
                });
                changeTileColor.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        openDialog(true);
                        MainActivity.choosercolor = "five2";
                        pinDialog.dismiss();
                    }
                });
                return true;
            }
        });
        // Tile six follows the same pattern with key "prefsix2" and its own fixed fallback
        // package.
        rrsix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent =   getActivity().getPackageManager().getLaunchIntentForPackage(MainActivity.sharedPreferences.getString("prefsix2", ""));
                    if (intent != null) {
                        startActivity(intent);
                    }else{
                        try {
                            Intent LaunchIntent = context.getPackageManager()
                                    .getLaunchIntentForPackage("com.skype.raider");
                            context.startActivity(LaunchIntent);
                        }catch (Exception ex) {
                        }
                    }
                }catch (android.content.ActivityNotFoundException anfe) {
                    // Toast is written with its full class name here; it is the same class
                    // imported at the top.
                    android.widget.Toast.makeText(context, anfe.getMessage(), android.widget.Toast.LENGTH_LONG).show();
                }catch (Exception ex) {
                    Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
        // Long-press for tile six uses key "prefsix2" and tag "six2".
        rrsix.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pinDialog.show();
                if(MainActivity.sharedPreferences.getString("prefsix2","").equals("")){
                    dialogappImage.setImageResource(R.drawable.skype);
                    showappName.setText("Skype");
                }else {
                    try {
                        Drawable icon = getActivity().getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("prefsix2",""));
                        dialogappImage.setImageDrawable(icon);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    try {
                        PackageManager packageManager = getActivity().getApplicationContext().getPackageManager();
                        ApplicationInfo ai2 = packageManager.getApplicationInfo(MainActivity.sharedPreferences.getString("prefsix2",""), PackageManager.GET_META_DATA);
                        final String applicationName2 = packageManager.getApplicationLabel(ai2).toString();
                        showappName.setText(applicationName2);
                    } catch (final PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                changeApplication.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        MainActivity.slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                        MainActivity.chooser = "six2";
                        pinDialog.dismiss();

                    }
                });
                changeTileColor.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        openDialog(true);
                        MainActivity.choosercolor = "six2";
                        pinDialog.dismiss();
                    }
                });
                return true;
            }
        });
        // Tile seven, a wide tile, falls back to opening a web address with ACTION_VIEW, leaving
        // the system to choose which app handles it.
        rrseven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent =   getActivity().getPackageManager().getLaunchIntentForPackage(MainActivity.sharedPreferences.getString("prefseven2", ""));
                    if (intent != null) {
                        startActivity(intent);
                    }else{
                        try {

                            // Any failure to start this view intent is swallowed, so the tap then
                            // does nothing.
                            String url = "http://www.google.com";
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            context.startActivity(i);
                        } catch (Exception ex2) {


                        }
                    }
                }catch (android.content.ActivityNotFoundException anfe) {
                    Toast.makeText(context, anfe.getMessage(), Toast.LENGTH_LONG).show();
                }catch (Exception ex) {
                    Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
        // Long-press for tile seven uses key "prefseven2" and tag "seven2", with a browser icon as
        // default preview.
        rrseven.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pinDialog.show();
                if(MainActivity.sharedPreferences.getString("prefseven2","").equals("")){
                    dialogappImage.setImageResource(R.drawable.internet);
                    showappName.setText("Browser");
                }else {
                    try {
                        Drawable icon = getActivity().getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("prefseven2",""));
                        dialogappImage.setImageDrawable(icon);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    try {
                        PackageManager packageManager = getActivity().getApplicationContext().getPackageManager();
                        ApplicationInfo ai2 = packageManager.getApplicationInfo(MainActivity.sharedPreferences.getString("prefseven2",""), PackageManager.GET_META_DATA);
                        final String applicationName2 = packageManager.getApplicationLabel(ai2).toString();
                        showappName.setText(applicationName2);
                    } catch (final PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                changeApplication.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        MainActivity.slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                        MainActivity.chooser = "seven2";
                        pinDialog.dismiss();

                    }
                });
                changeTileColor.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        openDialog(true);
                        MainActivity.choosercolor = "seven2";
                        pinDialog.dismiss();
                    }
                });
                return true;
            }
        });
        // Tile eight's fallback has two steps: launch a fixed package and, if that throws, open
        // the store listing for the same package; if both fail, nothing is shown. Unlike tile
        // three, there is no web-address retry.
        rreight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent =   getActivity().getPackageManager().getLaunchIntentForPackage(MainActivity.sharedPreferences.getString("prefeight2", ""));
                    if (intent != null) {
                        startActivity(intent);
                    }else{
                        try {
                            Intent LaunchIntent = context.getPackageManager()
                                    .getLaunchIntentForPackage("valrodex.ilauncher7new");
                            context.startActivity(LaunchIntent);
                        }catch (Exception ex) {
                            try {
                                // Only the store app's URI scheme is tried; without a handler for
                                // it the exception goes to the empty catch below.
                                Uri ur = Uri.parse("market://details?id=valrodex.ilauncher7new");
                                Intent iR = new Intent(Intent.ACTION_VIEW, ur);
                                context.startActivity(iR);
                            } catch (Exception ex2) {


                            }
                        }
                    }
                }catch (android.content.ActivityNotFoundException anfe) {
                    Toast.makeText(context, anfe.getMessage(), Toast.LENGTH_LONG).show();
                }catch (Exception ex) {
                    Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
        // Long-press for tile eight uses key "prefeight2" and tag "eight2".
        rreight.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pinDialog.show();
                if(MainActivity.sharedPreferences.getString("prefeight2","").equals("")){
                    dialogappImage.setImageResource(R.drawable.launchertitan);
                    showappName.setText("iLauncher 7");
                }else {
                    try {
                        Drawable icon = getActivity().getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("prefeight2",""));
                        dialogappImage.setImageDrawable(icon);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    try {
                        PackageManager packageManager = getActivity().getApplicationContext().getPackageManager();
                        ApplicationInfo ai2 = packageManager.getApplicationInfo(MainActivity.sharedPreferences.getString("prefeight2",""), PackageManager.GET_META_DATA);
                        final String applicationName2 = packageManager.getApplicationLabel(ai2).toString();
                        showappName.setText(applicationName2);
                    } catch (final PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                changeApplication.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        MainActivity.slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                        MainActivity.chooser = "eight2";
                        pinDialog.dismiss();

                    }
                });
                changeTileColor.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        openDialog(true);
                        MainActivity.choosercolor = "eight2";
                        pinDialog.dismiss();
                    }
                });
                return true;
            }
        });
        // Tile nine has the same two-step fallback as tile eight, for its own fixed package.
        rrnine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent =   getActivity().getPackageManager().getLaunchIntentForPackage(MainActivity.sharedPreferences.getString("prefnine2", ""));
                    if (intent != null) {
                        startActivity(intent);
                    }else{
                        try {
                            Intent LaunchIntent = context.getPackageManager()
                                    .getLaunchIntentForPackage("valrodex.launcher10");
                            context.startActivity(LaunchIntent);
                        }catch (Exception ex) {
                            try {
                                Uri ur = Uri.parse("market://details?id=valrodex.launcher10");
                                Intent iR = new Intent(Intent.ACTION_VIEW, ur);
                                context.startActivity(iR);
                            } catch (Exception ex2) {


                            }
                        }
                    }
                }catch (android.content.ActivityNotFoundException anfe) {
                    Toast.makeText(context, anfe.getMessage(), Toast.LENGTH_LONG).show();
                }catch (Exception ex) {
                    Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
        // Long-press for tile nine uses key "prefnine2" and tag "nine2".
        rrnine.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
               pinDialog.show();
                if(MainActivity.sharedPreferences.getString("prefnine2","").equals("")){
                    dialogappImage.setImageResource(R.drawable.launcherten);
                    showappName.setText("Launcher 10");
                }else {
                    try {
                        Drawable icon = getActivity().getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("prefnine2",""));
                        dialogappImage.setImageDrawable(icon);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    try {
                        PackageManager packageManager = getActivity().getApplicationContext().getPackageManager();
                        ApplicationInfo ai2 = packageManager.getApplicationInfo(MainActivity.sharedPreferences.getString("prefnine2",""), PackageManager.GET_META_DATA);
                        final String applicationName2 = packageManager.getApplicationLabel(ai2).toString();
                        showappName.setText(applicationName2);
                    } catch (final PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                changeApplication.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        MainActivity.slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                        MainActivity.chooser = "nine2";
                        pinDialog.dismiss();

                    }
                });
                changeTileColor.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        openDialog(true);
                        MainActivity.choosercolor = "nine2";
                        pinDialog.dismiss();
                    }
                });
                return true;
            }
        });
        // Tile ten has the same two-step fallback as tiles eight and nine, for its own fixed
        // package.
        rrten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent =   getActivity().getPackageManager().getLaunchIntentForPackage(MainActivity.sharedPreferences.getString("preften2", ""));
                    if (intent != null) {
                        startActivity(intent);
                    }else{
                        try {
                            Intent LaunchIntent = context.getPackageManager()
                                    .getLaunchIntentForPackage("valrodex.ilockscreennew");
                            context.startActivity(LaunchIntent);
                        }catch (Exception ex) {
                            try {
                                // Store-listing step for tile ten; its failure is swallowed like
                                // the other two store fallbacks.
                                Uri ur = Uri.parse("market://details?id=valrodex.ilockscreennew");
                                Intent iR = new Intent(Intent.ACTION_VIEW, ur);
                                context.startActivity(iR);
                            } catch (Exception ex2) {


                            }
                        }
                    }
                }catch (android.content.ActivityNotFoundException anfe) {
                    Toast.makeText(context, anfe.getMessage(), Toast.LENGTH_LONG).show();
                }catch (Exception ex) {
                    Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
        // Long-press for tile ten uses key "preften2" and tag "ten2", the tag onOk maps to colour
        // key "101".
        rrten.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pinDialog.show();
                if(MainActivity.sharedPreferences.getString("preften2","").equals("")){
                    dialogappImage.setImageResource(R.drawable.lockscreennine);
                    showappName.setText("Lockscreen");
                }else {
                    try {
                        Drawable icon = getActivity().getPackageManager().getApplicationIcon(MainActivity.sharedPreferences.getString("preften2",""));
                        dialogappImage.setImageDrawable(icon);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    try {
                        PackageManager packageManager = getActivity().getApplicationContext().getPackageManager();
                        ApplicationInfo ai2 = packageManager.getApplicationInfo(MainActivity.sharedPreferences.getString("preften2",""), PackageManager.GET_META_DATA);
                        final String applicationName2 = packageManager.getApplicationLabel(ai2).toString();
                        showappName.setText(applicationName2);
                    } catch (final PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                changeApplication.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        MainActivity.slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                        // Tag "ten2" is the last of the ten values MainActivity.chooser can
                        // receive from this page.
                        MainActivity.chooser = "ten2";
                        pinDialog.dismiss();

                    }
                });
                changeTileColor.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        openDialog(true);
                        // onOk maps tag "ten2" to colour key "101" once the user confirms a
                        // colour.
                        MainActivity.choosercolor = "ten2";
                        pinDialog.dismiss();
                    }
                });
                return true;
            }
        });

    }
}
