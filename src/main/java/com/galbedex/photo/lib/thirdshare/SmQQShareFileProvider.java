/*
 * Inherits all behavior from FileProvider unchanged and adds no members.
 */
package com.galbedex.photo.lib.thirdshare;

import androidx.core.content.FileProvider;

public class SmQQShareFileProvider extends FileProvider {
}
