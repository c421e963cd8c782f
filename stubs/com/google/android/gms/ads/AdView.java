package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ads SDK's banner view, which no registry here serves. It is an empty layout that
 * loads and shows no ad.
 */
public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty in this stub. The real AdView loads and shows an ad here.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
