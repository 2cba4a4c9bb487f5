/*
 * Builds the same label, image-text and rounded-image cell as CustomGrid from three lists read at
 * the same position, but gives newly inflated cells a square image of 22% of the screen width.
 * getView reads the width from display metrics on each call. On first inflation it sets the
 * content, size, MainActivity.ultra typeface and white text colours. A recycled cell keeps that
 * earlier layout and styling and only has its two texts and its image rebound.
 */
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
 * index and labels sets the count.
 */
public class CustomGridFav extends BaseAdapter{
    private Context mContext;
    private final ArrayList<Drawable> images;
    private final ArrayList<String> labels,imageTexts ;
int w;
    DisplayMetrics displayMetrics;



    /**
     * The lists are kept as passed, not copied, so the caller's later edits to them show on the
     * next redraw.
     */
    public CustomGridFav(Context c,ArrayList<String> labels, ArrayList<String> imageTexts,ArrayList<Drawable> images) {
        mContext = c;
        this.imageTexts = imageTexts;
        this.labels = labels;
        this.images=images;
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int position) {
        // With no item object and id 0 for every cell, anything handling clicks has to work by
        // position.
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

        displayMetrics = mContext.getResources().getDisplayMetrics();
        // Width in pixels, read on every call even though only a new cell applies it.
        w = displayMetrics.widthPixels;

        // A new cell is inflated, styled and bound; a recycled convertView is bound again to
        // this position.
        if (convertView == null) {

            grid = inflater.inflate(R.layout.grid_single, null);
            TextView textView = (TextView) grid.findViewById(R.id.grid_text);
            TextView imageText = (TextView)grid.findViewById(R.id.grid_image);
            RoundedImageView roundedImage = (RoundedImageView) grid.findViewById(R.id.roundedonecontact);

            textView.setText(labels.get(position));
            imageText.setText(imageTexts.get(position));
            roundedImage.setImageDrawable(images.get(position));

            // Square image sized to 22% of the screen width
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w*22/100,w*22/100);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            roundedImage.setLayoutParams(params);

            // Any exception here is caught and ignored, so a cell whose styling fails keeps its
            // default font and colour but still has its content.
            try {
                textView.setTypeface(MainActivity.ultra);
                    imageText.setTypeface(MainActivity.ultra);
                textView.setTextColor(Color.WHITE);
                textView.setShadowLayer(1.0f, 1.0f, 1f, Color.BLACK);
                imageText.setTextColor(Color.parseColor("#ffffff"));
            }
            catch (Exception e){

            }

        } else {
            // A recycled cell is not resized or restyled here, so it keeps the image size and
            // colours set when it was first inflated.
            grid = convertView;
            ((TextView) grid.findViewById(R.id.grid_text)).setText(labels.get(position));
            ((TextView) grid.findViewById(R.id.grid_image)).setText(imageTexts.get(position));
            ((RoundedImageView) grid.findViewById(R.id.roundedonecontact)).setImageDrawable(images.get(position));
        }

        return grid;
    }

}
