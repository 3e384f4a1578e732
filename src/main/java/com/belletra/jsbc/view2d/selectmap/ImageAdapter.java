/*
 * Supplies the gallery's 13 map pictures, one per position; positions 10 to 12 hold gold maps 50
 * to 52, as Util.galleryID2MapID maps them.
 */
package com.belletra.jsbc.view2d.selectmap;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import ttjsdz.game.js.TG.R;

/**
 * 画廊中每张地图一个图片，顺序与 Util.galleryID2MapID 一致
 */
public class ImageAdapter extends BaseAdapter {
	private static final int[] IMAGES = { R.drawable.map_0, R.drawable.map_1, R.drawable.map_2,
			R.drawable.map_3, R.drawable.map_4, R.drawable.map_5, R.drawable.map_6,
			R.drawable.map_7, R.drawable.map_8, R.drawable.map_9, R.drawable.map_50,
			R.drawable.map_51, R.drawable.map_52 };
	private Context mContext;

	public ImageAdapter(Context context) {
		mContext = context;
	}

	@Override
	public int getCount() {
		return IMAGES.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the drawable resource id, boxed, not a view.
		return IMAGES[position];
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the item id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView iv = new ImageView(mContext);
		iv.setImageResource(IMAGES[position]);
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		// Fixed cell of 240 by 160 pixels; FIT_XY stretches each picture to fill it whatever its
		// aspect ratio.
		iv.setLayoutParams(new Gallery.LayoutParams(240, 160));
		return iv;
	}
}
