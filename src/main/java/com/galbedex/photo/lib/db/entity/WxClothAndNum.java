package com.galbedex.photo.lib.db.entity;

/**
 * Weather-app entity: the clothing advice for a day (ICommonMode.loadWxCloth).
 * Only the signatures name it; no code of this app reads a field of it, so it has none.
 */
public class WxClothAndNum {
}
