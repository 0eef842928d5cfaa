/*
 * Stand-in for ijkplayer's IjkLibLoader (tv.danmaku.ijk.media.player), which no registry serves:
 * the interface alone, as the app implements it to load the player's native libraries.
 */
package tv.danmaku.ijk.media.player;

public interface IjkLibLoader {
    void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException;
}
