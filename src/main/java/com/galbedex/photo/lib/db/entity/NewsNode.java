package com.galbedex.photo.lib.db.entity;

/**
 * Calendar-app entity: a news block of the home page (ICommonMode.getMoreNewsInfo, MainViewNetJson).
 * Only the signatures name it; no code of this app reads a field of it, so it has none.
 */
public class NewsNode {
}
