package com.galbedex.photo.lib.db.entity;

/**
 * Agriculture-app entity: a crop registration's details (ICommonMode.cropsregdetail).
 * Only the signatures name it; no code of this app reads a field of it, so it has none.
 */
public class NongCheckDetail {
}
