package android.app.wallpaper;

/**
 * Stand-in for an Android 16 framework class that the SDK 35 jar lacks. Robolectric 4.18.1's
 * WallpaperManager shadow names it in methods that only SDK 36 calls, and the shadow cannot load
 * without it; nothing here uses it.
 */
public final class WallpaperDescription {
}
