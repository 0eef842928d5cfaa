/*
 * Static access point that returns the image loader held by NetLib; the private constructor stops
 * anyone creating instances.
 */
package com.galbedex.photo.lib.net.loader;

import com.galbedex.photo.lib.net.NetLib;
import com.galbedex.photo.lib.net.loader.glide.IImageLoader;

public class ImageLoader {

	private ImageLoader() {
	}

	public static IImageLoader getInstance() {
		return NetLib.getImageLoader();
	}
}
