package com.meltenex.qhzgyz.utils.picture.engine.impl;

/**
 * The image engine a pick names (SelectionCreator.imageEngine). The system picker loads its own
 * thumbnails, and the screens load the chosen files with Glide themselves (GlideUtil), so the
 * engine has nothing to load here.
 */
public class GlideEngine {
}
