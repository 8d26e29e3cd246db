// Stand-in for the ad service's NativeExpressAdView, which no registry serves: a plain, empty
// view group that holds an ad slot's place in the list. It loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressAdView extends FrameLayout {

    public NativeExpressAdView(Context context) {
        super(context);
    }
}
