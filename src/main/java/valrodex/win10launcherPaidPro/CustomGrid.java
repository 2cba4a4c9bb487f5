package valrodex.win10launcherPaidPro;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

/**
 * Grid adapter whose three lists are read by the same index; bitmap and Imageid must be at least
 * as long as web, which sets the count.
 */
public class CustomGrid extends BaseAdapter{
    private Context mContext;
    private final ArrayList<Drawable> bitmap;
    private final ArrayList<String> web,Imageid ;
int w;
    DisplayMetrics displayMetrics;



    public CustomGrid(Context c,ArrayList<String> web, ArrayList<String> Imageid,ArrayList<Drawable> bit) {
        mContext = c;
        this.Imageid = Imageid;
        this.web = web;
        this.bitmap=bit;
    }

    @Override
    public int getCount() {
        return web.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId carry no data, so click handlers must work from the position
        // alone.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View grid;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Screen width is read on every call so the image size follows the current orientation.
        displayMetrics = mContext.getResources().getDisplayMetrics();
        w = displayMetrics.widthPixels;

        // A new cell is inflated, styled and bound; a recycled convertView is bound again to
        // this position.
        if (convertView == null) {

            grid = new View(mContext);
            grid = inflater.inflate(R.layout.grid_single, null);
            TextView textView = (TextView) grid.findViewById(R.id.grid_text);
            TextView imageView = (TextView)grid.findViewById(R.id.grid_image);
            RoundedImageView roundedImage = (RoundedImageView) grid.findViewById(R.id.roundedonecontact);

            textView.setText(web.get(position));
            imageView.setText(Imageid.get(position));
            roundedImage.setImageDrawable(bitmap.get(position));

            // Square image sized to 16% of the screen width
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w*16/100,w*16/100);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            roundedImage.setLayoutParams(params);

            // Any exception while styling is swallowed, leaving the cell with its layout defaults.
            try {
                textView.setTypeface(MainActivity.ultra);
                    imageView.setTypeface(MainActivity.ultra);

                textView.setTextColor(Color.WHITE);
                textView.setShadowLayer(1.0f, 1.0f, 1f, 0xFF000000);
                imageView.setTextColor(Color.parseColor("#ffffff"));
            }
            catch (Exception e){

            }

        } else {
            grid = (View) convertView;
            ((TextView) grid.findViewById(R.id.grid_text)).setText(web.get(position));
            ((TextView) grid.findViewById(R.id.grid_image)).setText(Imageid.get(position));
            ((RoundedImageView) grid.findViewById(R.id.roundedonecontact)).setImageDrawable(bitmap.get(position));
        }

        return grid;
    }

}
