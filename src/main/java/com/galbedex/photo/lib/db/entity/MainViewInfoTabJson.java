package com.galbedex.photo.lib.db.entity;

/**
 * Calendar-app entity: one information tab (GetModel.getInfoTabs, MainViewNetJson.newtypes, ICommonMode.getInfoTabsV1/V2).
 * Only the signatures name it; no code of this app reads a field of it, so it has none.
 */
public class MainViewInfoTabJson {
}
