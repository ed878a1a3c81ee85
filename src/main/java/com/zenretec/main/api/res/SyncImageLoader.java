package com.zenretec.main.api.res;

/**
 * The main screen's image cache type; images are loaded through Universal Image Loader.
 */
public class SyncImageLoader {
}
