/*
 * Stand-in for the StartApp ad SDK's banner view: ad services are not rebuilt here, so it is an
 * empty view that takes the banner's place in the layout and shows no ad.
 */
package com.startapp.android.publish.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Banner extends View {
	public Banner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
