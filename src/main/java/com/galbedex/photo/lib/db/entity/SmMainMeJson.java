package com.galbedex.photo.lib.db.entity;

/**
 * Calendar-app entity: the "me" page tool list (GetModel.getMainMeToolList, MainMeView).
 * Only the signatures name it; no code of this app reads a field of it, so it has none.
 */
public class SmMainMeJson {
}
