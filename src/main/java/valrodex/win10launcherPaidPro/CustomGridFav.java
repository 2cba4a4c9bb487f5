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
 * Same grid adapter as CustomGrid but with a larger image; the three lists are read by the same
 * index and web sets the count.
 */
public class CustomGridFav extends BaseAdapter{
    private Context mContext;
    private final ArrayList<Drawable> bitmap;
    private final ArrayList<String> web,Imageid ;
int w;
    DisplayMetrics displayMetrics;



    public CustomGridFav(Context c,ArrayList<String> web, ArrayList<String> Imageid,ArrayList<Drawable> bit) {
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
        // getItem and getItemId carry no data, so callers must work from the position alone.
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

        // Width is re-read on each call so sizing follows rotation.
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

            // Square image sized to 22% of the screen width
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w*22/100,w*22/100);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            roundedImage.setLayoutParams(params);

            // Failures while applying the font or colours are ignored and the cell keeps its
            // layout defaults.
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
