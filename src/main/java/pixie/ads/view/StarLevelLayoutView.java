/*
 * Builds a row of five star ImageViews inside a LinearLayout, using the selected drawable up to a
 * rating and the normal drawable after it.
 */
package pixie.ads.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import pixie.ads.R;

public class StarLevelLayoutView extends LinearLayout {
    public StarLevelLayoutView(Context context) {
        this(context, null);
    }

    public StarLevelLayoutView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @SuppressLint("NewApi")
    public StarLevelLayoutView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public void setRating(int rating) {
        // A rating of 0 is shown as five filled stars, and any other value is used as-is. So 3
        // fills stars 0 to 2, a negative value fills none, and anything above 5 fills all.
        int ratingImgId = 5;

        if (rating != 0) {
            ratingImgId = rating;
        }

        // Each call appends five new children, sized with -2 (the platform's WRAP_CONTENT), after
        // whatever children the layout already has.
        for (int i = 0; i < 5; i++) {
            ImageView ratingImgView = new ImageView(getContext());
            LayoutParams ratingImgLayoutParams = new LayoutParams(-2, -2);

            if (i < ratingImgId) {
                ratingImgView.setImageResource(R.drawable.star_sel);
            } else {
                ratingImgView.setImageResource(R.drawable.star_nor);
            }

            addView(ratingImgView, ratingImgLayoutParams);
        }

    }
}
