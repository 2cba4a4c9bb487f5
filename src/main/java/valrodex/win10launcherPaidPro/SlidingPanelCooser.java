package valrodex.win10launcherPaidPro;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ListView;

import valrodex.win10launcherPaidPro.JazzyViewPager.TransitionEffect;

/**
 * Lists the page sliding effects in TransitionEffect's order; the saved one is ticked and a tap
 * saves another and sets it on the home screen's pager.
 */
public class SlidingPanelCooser extends Activity
{
	ListView lv;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.pref_page);

		// List positions follow TransitionEffect's declared order, which is the index MainActivity
		// reads back from "slidin".
		TransitionEffect[] effects = TransitionEffect.values();
		String[] names = new String[effects.length];
		int[] marks = new int[effects.length];
		for (int i = 0; i < effects.length; i++) {
			// The shown text is the constant's name as declared, e.g. "CubeOut", so renaming a
			// constant changes the list.
			names[i] = effects[i].name();
			marks[i] = R.drawable.switchon;
		}
		lv = (ListView) findViewById(R.id.listView);
		lv.setAdapter(new CustomAdapterSlidingPanel(this, names, marks));
	}
}
