package com.galbedex.photo.lib.db.entity;

/**
 * Calendar-app entity: a shopping list page (ICommonMode.loadShoppingList).
 * Only the signatures name it; no code of this app reads a field of it, so it has none.
 */
public class ShopListJson {
}
