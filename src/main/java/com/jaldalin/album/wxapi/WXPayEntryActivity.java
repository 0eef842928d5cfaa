/*
 * Exposes the inherited activity under this package; onCreate only calls the superclass.
 */
package com.jaldalin.album.wxapi;

import android.app.Activity;
import android.os.Bundle;

public class WXPayEntryActivity extends com.galbedex.photo.wxapi.WXPayEntryActivity{

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
		}

}
