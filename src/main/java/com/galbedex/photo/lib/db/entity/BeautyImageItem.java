package com.galbedex.photo.lib.db.entity;

/**
 * Calendar-app entity: one picture of the beauty-image list (ICommonMode.loadBeautyImages).
 * Only the signatures name it; no code of this app reads a field of it, so it has none.
 */
public class BeautyImageItem {
}
