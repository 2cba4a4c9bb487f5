/*
 * Fills a grid with one cell per label, each showing the label, a second text in the image-text
 * view, and a rounded image, all read from three parallel lists at the same position. getView
 * reads the screen width on each call and gives a newly inflated cell a centred square image sized
 * from it. The typeface and colours from MainActivity.ultra and white text are set only when a
 * cell is first inflated. A recycled cell keeps its earlier size and styling and gets only new
 * text and image.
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
 * Grid adapter whose three lists are read by the same index; images and imageTexts must be at
 * least as long as labels, which sets the count.
 */
public class CustomGrid extends BaseAdapter{
    private Context mContext;
    private final ArrayList<Drawable> images;
    private final ArrayList<String> labels,imageTexts ;
int w;
    DisplayMetrics displayMetrics;



    /**
     * The lists are kept by reference, so the caller's later changes to them show up the next time
     * the grid redraws.
     */
    public CustomGrid(Context c,ArrayList<String> labels, ArrayList<String> imageTexts,ArrayList<Drawable> images) {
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
        // With no item object and id 0 for every cell, click handling has to go by position.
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
        // Width in pixels, read again on each call. Only newly inflated cells use it.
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

            // Square image sized to 16% of the screen width
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w*16/100,w*16/100);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            roundedImage.setLayoutParams(params);

            // Any exception while styling is swallowed, so the cell still shows its text and image
            // even without the custom font and colours.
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
            // The recycled cell keeps the image size and styling from when it was first inflated.
            // Only the content for this position is replaced.
            grid = convertView;
            ((TextView) grid.findViewById(R.id.grid_text)).setText(labels.get(position));
            ((TextView) grid.findViewById(R.id.grid_image)).setText(imageTexts.get(position));
            ((RoundedImageView) grid.findViewById(R.id.roundedonecontact)).setImageDrawable(images.get(position));
        }

        return grid;
    }

}
