/*
 * Builds a scrolling column of the five bundled stills in code, with no layout file. Each still's
 * click listener keeps its own resource id. A tap hands that resource to the WallpaperManager,
 * confirms with a short toast and closes the activity. If setting it fails, the activity stays
 * open and shows the error message instead.
 */
package valrodex.launcher7wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.io.IOException;

import valrodex.win10launcherPaidPro.R;

/**
 * Shows the bundled stills; a tap sets that still as the wallpaper and closes.
 */
public class SplashActivity extends Activity {

	static final int[] STILLS = { R.drawable.one, R.drawable.two, R.drawable.three, R.drawable.four,
			R.drawable.five };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout stills = new LinearLayout(this);
		stills.setOrientation(LinearLayout.VERTICAL);
		// Each row is half the screen width tall (540 px on a 1080 px wide display) and as wide as
		// the list, and CENTER_CROP fills it.
		int side = getResources().getDisplayMetrics().widthPixels / 2;
		for (final int still : STILLS) {
			ImageView image = new ImageView(this);
			image.setImageResource(still);
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			image.setPadding(8, 8, 8, 8);
			image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						WallpaperManager.getInstance(SplashActivity.this).setResource(still);
						Toast.makeText(SplashActivity.this, "Wallpaper set", Toast.LENGTH_SHORT).show();
						finish();
					} catch (IOException e) {
						Toast.makeText(SplashActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
					}
				}
			});
			stills.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, side));
		}
		ScrollView scroll = new ScrollView(this);
		scroll.addView(stills);
		setContentView(scroll);
	}
}
