/*
 * Lists transition effect names with a tick image beside the row whose position equals the index
 * saved under the "slidin" key in MainActivity's shared preferences. Tapping one of rows 0 to 9
 * stores that row's position as a string under the same key, commits it, and sets the matching
 * TransitionEffect on MainActivity.pager. It then calls notifyDataSetChanged so the list redraws
 * and the tick moves to the new row. MainActivity's static preferences, editor, pager and typeface
 * must be set before any row is drawn, and the order of names passed in must match the effect
 * order in the click chain.
 */
package valrodex.win10launcherPaidPro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import valrodex.win10launcherPaidPro.JazzyViewPager.TransitionEffect;

@SuppressLint("ResourceAsColor")
public class CustomAdapterSlidingPanel extends BaseAdapter {
	String [] effectNames;
	Context context;
	int [] imageId;
	private LayoutInflater inflater=null;
	/**
	 * The page is stored as the Context used for inflating rows. tickImages is indexed by the same
	 * position as effectNames, so it must be at least as long.
	 */
	public CustomAdapterSlidingPanel(SlidingPanelCooser page,
			String[] effectNames, int[] tickImages) {
		this.effectNames=effectNames;
		context = page;
		imageId=tickImages;
		inflater = ( LayoutInflater )context.
        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return effectNames.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, boxed, instead of an effect object.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public class Holder
	{
		TextView tv;
		ImageView img,imgleft;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Holder holder=new Holder();
		View rowView;
		// Every call inflates a fresh row and leaves convertView unused, so the holder only groups
		// the views looked up for this call.
		rowView = inflater.inflate(R.layout.program_list_sliding, null);
		holder.tv=(TextView) rowView.findViewById(R.id.textView1);
		holder.img=(ImageView) rowView.findViewById(R.id.imageView1);
		holder.imgleft=(ImageView) rowView.findViewById(R.id.imageView2);
		
		
		holder.tv.setText(effectNames[position]);
		holder.img.setImageResource(imageId[position]);
		holder.tv.setTextColor(Color.WHITE);
		holder.tv.setTypeface(MainActivity.ultra);
		holder.tv.setTextSize(18.0f);
		// Mark the row of the currently saved transition effect; none saved is Standard, row 0
		 String getVal=MainActivity.sharedPreferences.getString("slidin", "0");
		 // Integer.valueOf throws NumberFormatException if the stored value is not a whole number;
		 // the click handler below only ever writes "0" to "9".
		 int getValInt=Integer.valueOf(getVal);
		if(position==getValInt)
		{
			holder.img.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.img.setVisibility(View.INVISIBLE);
		}
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				 ViewGroup.LayoutParams.WRAP_CONTENT,
	                ViewGroup.LayoutParams.MATCH_PARENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		
		rowView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Save the chosen effect and apply it to the pager
				if(position==0)
				{
					 // The stored string is the row position, so the tick check above finds the
					 // same row again: tapping row 2 stores "2", selects CubeIn, and on redraw
					 // only row 2 shows its tick. A tap on a position above 9 stores nothing and
					 // only triggers the refresh.
					 MainActivity.editor.putString("slidin", "0");
					 MainActivity.editor.commit();
					 MainActivity.pager.setTransitionEffect(TransitionEffect.Standard);
				}
				else if(position==1)
				{
					 MainActivity.editor.putString("slidin", "1");
					 MainActivity.editor.commit();
					 MainActivity.pager.setTransitionEffect(TransitionEffect.Tablet);
				}
				
				else if(position==2)
				{
					 MainActivity.editor.putString("slidin", "2");
					 MainActivity.editor.commit();
					 MainActivity.pager.setTransitionEffect(TransitionEffect.CubeIn);
				}
				
				
				else if(position==3)
				{
					 MainActivity.editor.putString("slidin", "3");
					 MainActivity.editor.commit();
					 MainActivity.pager.setTransitionEffect(TransitionEffect.CubeOut);
				}
				
				else if(position==4)
				{
					 MainActivity.editor.putString("slidin", "4");
					 MainActivity.editor.commit();
					 MainActivity.pager.setTransitionEffect(TransitionEffect.FlipVertical);
				}
				
				else if(position==5)
				{
					 MainActivity.editor.putString("slidin", "5");
					 MainActivity.editor.commit();
					 MainActivity.pager.setTransitionEffect(TransitionEffect.FlipHorizontal);
				}
				
				else if(position==6)
				{
					 MainActivity.editor.putString("slidin", "6");
					 MainActivity.editor.commit();
					 MainActivity.pager.setTransitionEffect(TransitionEffect.ZoomIn);
				}
				
				else if(position==7)
				{
					 MainActivity.editor.putString("slidin", "7");
					 MainActivity.editor.commit();
					 MainActivity.pager.setTransitionEffect(TransitionEffect.RotateUp);
				}
				
				
				else if(position==8)
				{
					 MainActivity.editor.putString("slidin", "8");
					 MainActivity.editor.commit();
					 MainActivity.pager.setTransitionEffect(TransitionEffect.RotateDown);
				}
				
				else if(position==9)
				{
					 MainActivity.editor.putString("slidin", "9");
					 MainActivity.editor.commit();
					 MainActivity.pager.setTransitionEffect(TransitionEffect.Accordion);
				}
				
				// commit writes the preference synchronously before this runs, so the getView
				// calls it triggers read the new index.
				notifyDataSetChanged();
			}
		});
		return rowView;
	}

}
